/*
 * Tests the after-sales screens against the StandInServer. The list test sets the App's current
 * shop and answers the refund list with one state-0 and one state-1 refund, plus the agree
 * endpoint. It reads the first page's RecyclerView, confirms the shown refund through an
 * AlertDialog and expects the list to be queried again. The details tests start
 * RefundDetailsActivity either with a RefundListBean under data, to refuse it through a popup with
 * a reason, or with only an orderNo extra. listQueriesFor counts recorded list requests by their
 * refundState parameter.
 */
package com.dd2007.app.shengyijing.ui.activity.aftermarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.api.ApiService;
import com.dd2007.app.shengyijing.bean.RefundListBean;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import standin.StandInServer;

/** After-sales: the first tab lists refunds (state-0 ones left out) and a refund is agreed to; a refund is refused from its details, which also open from an order number alone. */
@RunWith(RobolectricTestRunner.class)
public class AftermarketActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void listShowsRefundsAndOneIsAgreed() throws Exception {
        String base = new URL(ApiService.BASE_URL).getPath();
        // The screen starts with a current shop set; only its id, s1, is filled.
        App.getInstance().setShopListBean(GsonUtils.getInstance().fromJson("{\"id\":\"s1\"}", ShopBean.DataBean.ShopListBean.class));
        // r0 has refundState 0 and r1 has state 1; only r1 is expected as row 0, so the first tab
        // leaves the state-0 entry out.
        server.answer(base + "order/order/refund/queryRefundDataList", "{\"code\":\"200\",\"state\":true,\"pageCount\":1,\"data\":["
                + "{\"refundId\":\"r0\",\"refundState\":0,\"refundType\":0,\"userName\":\"甲\"},"
                + "{\"refundId\":\"r1\",\"refundState\":1,\"refundType\":0,\"userName\":\"乙\"}]}");
        server.answer(base + "order/order/refund/agreedToRefund", "{\"code\":\"200\",\"state\":true}");
        AftermarketActivity activity = Robolectric.buildActivity(AftermarketActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_aftermarket_type);
        // The ViewPager's first child is the first tab's page, and its recyclerView is the refund
        // list.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerView);
        // More than one adapter item is taken as the list answer having been applied.
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() > 1);
        // Measure and layout so findViewByPosition(0) returns a bound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);
        // the next tab (refundState "1") loads beside it, and either request may arrive first
        assertEquals(1, listQueriesFor("0"));
        assertEquals("乙", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // Tapping the agree action opens an AlertDialog, whose message is checked before its
        // positive button confirms.
        row.findViewById(R.id.tv_consent_refund).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确认同意退款吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A second state-0 list query shows that the list reloaded after the agree answer; the
        // first was the load on open.
        StandInServerRule.waitFor(() -> listQueriesFor("0") == 2);

        // The agree request names the refund of the clicked row, r1.
        assertEquals("r1", server.requests("agreedToRefund").get(0).param("refundId"));
        assertTrue(ShadowToast.showedToast("同意退款成功"));
    }

    @Test
    public void refundIsRefusedFromItsDetails() throws Exception {
        server.answer(new URL(ApiService.BASE_URL).getPath() + "order/order/refund/refuseToRefund", "{\"code\":\"200\",\"state\":true}");
        // The bean passed under data carries refundId r1, which the refuse request must echo.
        RefundListBean data = GsonUtils.getInstance().fromJson("{\"refundId\":\"r1\",\"refundState\":0,\"refundType\":0}", RefundListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundDetailsActivity.class).putExtra("data", data);
        RefundDetailsActivity activity = Robolectric.buildActivity(RefundDetailsActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_refuse_refund).performClick();
        // The refuse action opens a PopupWindow, and the reason is typed into its et_refuse_cause
        // field before confirm is clicked.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_refuse_cause)).setText("已发货");
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        StandInServerRule.waitFor(() -> !server.requests("refuseToRefund").isEmpty());

        assertEquals("r1", server.requests("refuseToRefund").get(0).param("refundId"));
        // The typed reason is sent as refundReason.
        assertEquals("已发货", server.requests("refuseToRefund").get(0).param("refundReason"));
    }

    @Test
    public void detailsOpenWithOnlyTheOrderNumber() {
        // Only orderNo is given, with no data bean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundDetailsActivity.class).putExtra("orderNo", "o-9");
        RefundDetailsActivity activity = Robolectric.buildActivity(RefundDetailsActivity.class, intent).setup().get();
        StandInServerRule.waitFor(() -> !server.requests("queryRefundDataList").isEmpty());

        // The order number is sent as the refundId parameter of the list query.
        assertEquals("o-9", server.requests("queryRefundDataList").get(0).param("refundId"));
        // Opening without a bean leaves the activity running.
        assertFalse(activity.isFinishing());
    }

    /**
     * Counts recorded list requests whose refundState parameter equals the given value, for
     * example 1 after the first load of tab 0 and 2 after the agree reload; requests from other
     * tabs, such as state 1, are skipped.
     */
    private int listQueriesFor(String refundState) {
        int count = 0;
        for (StandInServer.Request request : server.requests("queryRefundDataList")) {
            if (refundState.equals(request.param("refundState"))) {
                count++;
            }
        }
        return count;
    }
}
