/*
 * Three tests cover invoice titles and history. The first loads two titles into the ListView,
 * checks their text and default boxes, deletes the second and waits for the list to reload. The
 * second hosts the history fragment in OpenInvoiceActivity, checks one row's texts and opens the
 * invoice viewer. The third lets the first list load fail, adds a title through the add screen's
 * result and checks that the reloaded list shows it.
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.fragment.mine.InvoiceHistoryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Invoice titles: the merchant's titles load, and one is deleted; the invoice history lists and an invoice opens; a title added after the list failed to load shows up. */
@RunWith(RobolectricTestRunner.class)
public class ChooseTitleActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void titlesLoadAndOneIsDeleted() {
        // Both paths are built once, so each serves for registering answers and for reading
        // recorded requests.
        String list = MerchantSession.path("adaccount/dindoadsen/invoice/queryInvoicePayable");
        String delete = MerchantSession.path("adaccount/dindoadsen/invoice/deleteInvoicePayable");
        server.answer(list, "{\"state\":true,\"code\":\"200\",\"data\":["
                + "{\"id\":\"t-1\",\"unitName\":\"某某公司\",\"dutyParagraph\":\"91330000X\",\"isDefault\":1},"
                + "{\"id\":\"t-2\",\"unitName\":\"另一公司\",\"dutyParagraph\":\"91440000Y\",\"isDefault\":0}]}");
        // The delete answer is registered up front, so the request sent after the row's delete
        // button succeeds.
        server.answer(delete, "{\"state\":true,\"code\":\"200\"}");
        MerchantSession.signIn("tk-1", "shop-7");

        ChooseTitleActivity activity = Robolectric.buildActivity(ChooseTitleActivity.class).setup().get();
        ListView listView = activity.findViewById(R.id.listView);
        // The adapter is set only once the list data has arrived, so a non-null adapter means
        // loading is done.
        StandInServerRule.waitFor(() -> listView.getAdapter() != null);

        assertEquals(2, listView.getAdapter().getCount());
        // getView with a null convertView creates and binds a fresh row, so row contents can be
        // read without a layout pass.
        View first = listView.getAdapter().getView(0, null, listView);
        View second = listView.getAdapter().getView(1, null, listView);
        assertEquals("某某公司", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("税号：91330000X", ((TextView) first.findViewById(R.id.tv_tax_number)).getText().toString());
        // isDefault 1 checks the row's default box, and isDefault 0 leaves it unchecked.
        assertTrue(((CheckBox) first.findViewById(R.id.cb_to_default)).isChecked());
        assertFalse(((CheckBox) second.findViewById(R.id.cb_to_default)).isChecked());

        // The delete button on the second row sends the request straight away; this screen shows
        // no confirmation dialog.
        second.findViewById(R.id.tv_delete).performClick();
        // A second list request is the reload after the delete, so waiting on it means the delete
        // has finished.
        StandInServerRule.waitFor(() -> server.requests(list).size() == 2);

        assertEquals("t-2", server.requests(delete).get(0).param("id"));
        assertTrue(ShadowToast.showedToast("删除成功"));
    }

    @Test
    public void historyListsAndAnInvoiceOpens() {
        server.answer(MerchantSession.path("adaccount/dindoadsen/invoice/queryInvoice"), "{\"state\":true,\"code\":\"200\",\"data\":["
                + "{\"id\":\"i-5\",\"invoiceAmount\":\"100.0\",\"applyTime\":\"2024-01-02\",\"invoiceHeadType\":1,\"invoiceState\":1}]}");
        MerchantSession.signIn("tk-1", "shop-7");
        OpenInvoiceActivity host = Robolectric.buildActivity(OpenInvoiceActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its list request starts before the
        // wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InvoiceHistoryFragment()).commitNow();
        ListView listView = host.findViewById(R.id.listView);
        StandInServerRule.waitFor(() -> listView.getAdapter() != null);
        View row = listView.getAdapter().getView(0, null, listView);
        // invoiceHeadType 1 is shown as the personal title type, and invoiceState 1 as the
        // in-progress status.
        assertEquals("个人", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("开票中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookInvoiceActivity.class).putExtra("url", "https://invoice.example/i-5.png");
        // Only checks that the viewer built from a "url" extra sets its imageView field during
        // setup.
        assertNotNull(Robolectric.buildActivity(LookInvoiceActivity.class, intent).setup().get().imageView);
    }

    @Test
    public void aTitleAddedAfterTheListFailedToLoadShowsUp() {
        String list = MerchantSession.path("adaccount/dindoadsen/invoice/queryInvoicePayable");
        MerchantSession.signIn("tk-1", "shop-7");
        // No answer is registered yet for the list path, so the first load fails.
        ChooseTitleActivity activity = Robolectric.buildActivity(ChooseTitleActivity.class).setup().get();
        // the list request fails (no data yet), so no adapter is set
        StandInServerRule.waitFor(() -> ShadowToast.showedToast("获取数据失败，请检查网络状态"));

        // Registering the answer only now means only the reload after adding can succeed.
        server.answer(list, "{\"state\":true,\"code\":\"200\",\"data\":["
                + "{\"id\":\"t-1\",\"unitName\":\"某某公司\",\"dutyParagraph\":\"91330000X\",\"isDefault\":1}]}");
        // The confirm button starts the add-title screen for a result.
        activity.findViewById(R.id.tv_ensure).performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Returning result code 2, the code AddTitleActivity sets on success, makes this screen
        // request its list again.
        shadowOf(activity).receiveResult(add, 2, new Intent());
        ListView listView = activity.findViewById(R.id.listView);
        StandInServerRule.waitFor(() -> listView.getAdapter() != null);

        // One row shows that the adapter was created by the reload, even though the first load
        // never set one.
        assertEquals(1, listView.getAdapter().getCount());
    }
}
