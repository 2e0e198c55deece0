/*
 * Checks the invoice-title form against replies from the rule's server. Saving a new title posts a
 * JSON body to the save path and closes the screen. A company title needs a tax number and a
 * person title does not, and the type sent shows which was chosen. Opening with "titleId" first
 * loads the title from the info path into the form, and saving then goes to the update path with
 * the loaded id and never to the save path. The setup method signs a user in and sets the save
 * reply before the activity is built.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.EditText;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Invoices, planB: adding an invoice title (opened from the title list without extras) and editing one ("titleId"). */
@RunWith(RobolectricTestRunner.class)
public class AddInvoiceTitleActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    /**
     * Path of the save URL; the create tests read its recorded JSON bodies.
     */
    private String save;
    private AddInvoiceTitleActivity activity;

    @Before
    public void open() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        save = new URL(UrlStore.DDY.dindo_invoice.app_save_invoice_title).getPath();
        // Replying before the activity is built means any save the tests trigger gets a success
        // reply.
        server.answer(save, "{\"success\":true}");
        activity = Robolectric.buildActivity(AddInvoiceTitleActivity.class).setup().get();
    }

    /**
     * Sets a field's text directly, the same way a typed value would be read when saving.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void savesACompanyTitleAsJsonAndCloses() {
        type(R.id.edt_invoice_title, "九江物业有限公司");
        type(R.id.edt_invoice_taxpayerNo, "91360400MA00000000");
        type(R.id.edt_invoice_email, "a@b.cn");
        // One tap on the default switch; with it the saved body carries status "0".
        activity.findViewById(R.id.switch_default_invoice).performClick();

        activity.findViewById(R.id.tv_save_invoice_btn).performClick();
        StandInServerRule.waitFor(activity::isFinishing);

        // The title is sent as a JSON body, not as form parameters, so the body is parsed and read
        // field by field.
        JsonObject sent = JsonParser.parseString(server.requests(save).get(0).body).getAsJsonObject();
        // With no type row tapped the form sends type "1", the company case, and that case needs
        // the tax number entered above.
        assertEquals("1", sent.get("type").getAsString());
        assertEquals("九江物业有限公司", sent.get("title").getAsString());
        assertEquals("91360400MA00000000", sent.get("taxpayerNo").getAsString());
        assertEquals("a@b.cn", sent.get("email").getAsString());
        // Status "0" is the value that follows the single tap on the default switch.
        assertEquals("0", sent.get("status").getAsString());
        assertTrue(LatestToast.shown("添加成功"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void companyNeedsATaxNumberButAPersonDoesNot() {
        type(R.id.edt_invoice_title, "李雷");
        type(R.id.edt_invoice_email, "a@b.cn");

        // No tax number is entered and the default company type is still selected, so this save
        // must be stopped before any request.
        activity.findViewById(R.id.tv_save_invoice_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LatestToast.shown("请输入税号"));
        assertTrue(server.requests(save).isEmpty());

        // Tapping the person row switches the type, after which a missing tax number no longer
        // blocks saving.
        activity.findViewById(R.id.ll_person_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Resets the double-click guard so the second save tap is not dropped.
        DoubleClick.lastClickTime = 0; // the user waits before tapping again
        activity.findViewById(R.id.tv_save_invoice_btn).performClick();
        StandInServerRule.waitFor(activity::isFinishing);

        // After the person row the same form saves with type "2".
        assertEquals("2", JsonParser.parseString(server.requests(save).get(0).body).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void editingLoadsTheTitleAndSavesItAsAnUpdate() throws Exception {
        String info = new URL(UrlStore.DDY.dindo_invoice.app_info_invoice_title).getPath();
        String update = new URL(UrlStore.DDY.dindo_invoice.app_update_invoice_title).getPath();
        // The loaded title has id t5 and type 2; the update body must send both back unchanged.
        server.answer(info, "{\"success\":true,\"data\":{\"id\":\"t5\",\"title\":\"李雷\",\"email\":\"l@b.cn\",\"type\":2,\"status\":0}}");
        server.answer(update, "{\"success\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                AddInvoiceTitleActivity.class).putExtra("titleId", "t5");
        AddInvoiceTitleActivity edit = Robolectric.buildActivity(AddInvoiceTitleActivity.class, intent).setup().get();
        EditText title = edit.findViewById(R.id.edt_invoice_title);
        // The form is filled only once the info reply has been handled, so the test waits for the
        // loaded title text before editing it.
        StandInServerRule.waitFor(() -> "李雷".contentEquals(title.getText()));

        // The id from the "titleId" extra is sent as the titleId parameter of the info request.
        assertEquals("t5", server.requests(info).get(0).param("titleId"));
        title.setText("李雷工作室");
        edit.findViewById(R.id.tv_save_invoice_btn).performClick();
        StandInServerRule.waitFor(edit::isFinishing);

        // The update body carries the loaded id together with the edited title and the loaded type
        // and status.
        JsonObject sent = JsonParser.parseString(server.requests(update).get(0).body).getAsJsonObject();
        assertEquals("t5", sent.get("id").getAsString());
        assertEquals("李雷工作室", sent.get("title").getAsString());
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("0", sent.get("status").getAsString());
        assertTrue(LatestToast.shown("修改成功"));
        // Editing must not create a second title, so nothing may go to the save path.
        assertTrue(server.requests(save).isEmpty());
    }
}
