/*
 * Tests the after-sales application by going through the refund-type screen first. open() signs
 * in, answers the refund-amount and refund-reason paths, and starts SelectRefundTypesActivity with
 * an order item. It then clicks return-and-refund and builds ApplyRefundActivity from the intent
 * that click started. Finally it waits until the amount is shown and the reasons have been
 * requested once, so each test starts from a loaded screen. One test picks the second reason in
 * the popup and checks every field of the application sent; the other submits with no reason and
 * expects a toast and no request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** After-sales: return and refund is chosen for an order item, a reason picked and the application sent. */
@RunWith(RobolectricTestRunner.class)
public class ApplyRefundActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    /**
     * Runs at construction; path() turns a malformed URL into an IllegalStateException, which
     * fails the test before it starts.
     */
    private final String apply = path(UrlStore.Cos.applyOrderRefund);
    private ApplyRefundActivity activity;

    @Before
    public void open() {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        server.answer(path(UrlStore.Cos.calculateRefundMoney), "{\"state\":true,\"data\":\"36.00\"}");
        server.answer(path(UrlStore.Cos.appQueryRefundReason), "{\"state\":true,\"data\":[{\"refundReason\":\"不想要了\"},{\"refundReason\":\"质量问题\"}]}");
        // These values must appear in the sent application: itemId becomes the itemIds parameter
        // and orderNo is passed through as it is.
        CosOrderInfoBean.ItemsBean item = new Gson().fromJson("{\"itemId\":\"sku-blue\",\"itemInfo\":\"九江茶饼\",\"itemNum\":2,"
                + "\"orderNo\":\"O-1\",\"orderState\":3}", CosOrderInfoBean.ItemsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectRefundTypesActivity.class).putExtra("itemsBean", item);
        SelectRefundTypesActivity types = Robolectric.buildActivity(SelectRefundTypesActivity.class, intent).setup().get();
        // Choosing return-and-refund is what yields the "退货退款" type label and refundType "1" in
        // the request.
        types.findViewById(R.id.tv_returned_refund).performClick();
        // The intent the type screen started is reused, so ApplyRefundActivity gets exactly the
        // extras that screen provided.
        activity = Robolectric.buildActivity(ApplyRefundActivity.class, shadowOf(types).getNextStartedActivity()).setup().get();
        TextView money = activity.findViewById(R.id.tv_refund_money);
        // Shown text proves the amount answer was handled, but the reasons have only been
        // requested; their answer may still be pending, which is why the popup is opened in a
        // retry loop.
        StandInServerRule.waitFor(() -> money.getText().length() > 0 && server.requests(path(UrlStore.Cos.appQueryRefundReason)).size() == 1);
    }

    @Test
    public void returnAndRefundIsAppliedWithThePickedReason() {
        server.answer(apply, "{\"state\":true}");
        assertEquals("退货退款", ((TextView) activity.findViewById(R.id.tv_refund_type)).getText().toString());
        assertEquals("￥36.00", ((TextView) activity.findViewById(R.id.tv_refund_money)).getText().toString());

        // The reasons' answer may still be on its way: the popup opens only once they are in, so click until it shows.
        View reasonView = activity.findViewById(R.id.tv_refund_reason);
        StandInServerRule.waitFor(() -> {
            if (shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null) {
                reasonView.performClick();
            }
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Nothing lays out the popup's RecyclerView in the test, so it is measured at exactly 720
        // wide and at most 1280 high, then laid out, to create its reason rows.
        RecyclerView reasons = (RecyclerView) popup.getContentView();
        reasons.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 720, 1280);
        // Child 1 is the second reason, "质量问题", which the sent refundReason must equal.
        reasons.getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.et_refund_instructions)).setText("茶饼受潮");
        activity.findViewById(R.id.tv_submit).performClick();
        // The screen finishing shows that the success answer was handled.
        StandInServerRule.waitFor(activity::isFinishing);

        StandInServer.Request sent = server.requests(apply).get(0);
        assertEquals("O-1", sent.param("orderNo"));
        assertEquals("sku-blue", sent.param("itemIds"));
        assertEquals("1", sent.param("refundType"));
        assertEquals("质量问题", sent.param("refundReason"));
        // The amount sent is the server's "36.00" text, as shown on screen.
        assertEquals("36.00", sent.param("refundAmount"));
        assertEquals("茶饼受潮", sent.param("refundInstructions"));
        assertTrue(LatestToast.shown("申请成功"));
    }

    @Test
    public void noReasonIsRefusedWithoutARequest() {
        activity.findViewById(R.id.tv_submit).performClick();
        // Idling runs any posted work, so the toast check sees the screen's response to the click.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LatestToast.shown("请选择退款原因"));
        assertTrue(server.requests(apply).isEmpty());
    }

    /**
     * Reduces a URL constant to the path that answers and recorded requests are looked up by.
     */
    private static String path(String url) {
        try {
            return new URL(url).getPath();
        } catch (java.net.MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }
}
