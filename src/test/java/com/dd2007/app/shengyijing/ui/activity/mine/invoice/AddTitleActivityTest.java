/*
 * Covers adding an invoice title. A helper signs in, opens the screen, fills the tax number and
 * title, checks the default box and taps confirm. A missing tax number is refused with a toast and
 * no request. A full title is sent with its name, tax number and default flag, and the screen
 * finishes with result code 2.
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** New invoice title: a title without a tax number is refused; a full one is added as default. */
@RunWith(RobolectricTestRunner.class)
public class AddTitleActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    private final String path = MerchantSession.path("adaccount/dindoadsen/invoice/saveInvoicePayable");

    /**
     * Returns the activity so a caller can wait for it to finish and read its result.
     */
    private AddTitleActivity submit(String taxNumber, String title) {
        MerchantSession.signIn("tk-1", "shop-7");
        AddTitleActivity activity = Robolectric.buildActivity(AddTitleActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_tax_number)).setText(taxNumber);
        ((EditText) activity.findViewById(R.id.et_invoice_title)).setText(title);
        ((CheckBox) activity.findViewById(R.id.cb_default)).setChecked(true);
        activity.findViewById(R.id.tv_ensure).performClick();
        return activity;
    }

    @Test
    public void missingTaxNumberIsRefusedWithoutARequest() {
        // An empty tax number with a filled title isolates the tax-number check.
        submit("", "某某公司");
        // Idling lets the refusal toast show before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("请填写税号"));
        // No answer is registered here, and an empty request list shows the refusal happens before
        // anything is sent.
        assertTrue(server.requests(path).isEmpty());
    }

    @Test
    public void titleIsAddedAsDefault() {
        server.answer(path, "{\"state\":true,\"code\":\"200\"}");

        AddTitleActivity activity = submit("91330000X", "某某公司");
        // The screen finishes after a successful save, which marks the request as done.
        StandInServerRule.waitFor(activity::isFinishing);

        StandInServer.Request request = server.requests(path).get(0);
        assertEquals("某某公司", request.param("unitName"));
        assertEquals("91330000X", request.param("dutyParagraph"));
        // The checked default box is sent as "1".
        assertEquals("1", request.param("isDefault"));
        // Result code 2 is the code ChooseTitleActivity reacts to by reloading its list, as its
        // last test shows.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertTrue(ShadowToast.showedToast("添加成功"));
    }
}
