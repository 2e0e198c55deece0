/*
 * Drives the plan B order screens under Robolectric against the rule's local HTTP server, with a
 * signed-in user put on BaseApplication before any activity is built. The first test opens the
 * order-type activity on page index 2. It finds the list fragment whose "type" argument is "3" and
 * lays its RecyclerView out by hand until the shop name appears. It then checks the recorded
 * orderState parameter, the row texts and the logistics launch. The second test starts both plans'
 * order-detail activities against an empty order query and waits until both are finishing, and the
 * third pays a combined coupon order and follows started intents to the pay-result activity.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_type_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.cosPayResult.CosPayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.details_orders.OrderDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.logisticsInfoNew.LogisticsInfoNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.order_list_new.OrderListNewFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import standin.StandInServer;

/** My orders: opened on "待收货", that tab lists orders of state 3 and an order's logistics opens. */
@RunWith(RobolectricTestRunner.class)
public class OrderTypeNewActivityTest {

    /**
     * The server is read from the rule when the test instance is built, so the routes answered
     * here and the requests read back go through the rule's own instance.
     */
    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    /**
     * Every test calls this before building an activity; the user carries only a phone and a
     * mobile token.
     */
    private static void signIn() {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
    }

    @Test
    public void toReceiveTabListsItsOrdersAndOpensLogistics() throws Exception {
        signIn();
        // Routes are keyed by path alone, so the full UrlStore address is cut down with
        // URL.getPath() and host and query are dropped.
        String orders = new URL(UrlStore.Cos.queryOrderData).getPath();
        // One order of state 3 with one shop holding order number "O-1"; the row total asserted
        // below comes from recordPayPrice "41.00", with the "5.00" freight not added.
        server.answer(orders, "{\"state\":true,\"pageNum\":1,\"pageCount\":1,\"data\":[{\"orderState\":3,"
                + "\"recordPayPrice\":\"41.00\",\"recordFreight\":\"5.00\",\"shopList\":[{\"shopId\":\"s1\",\"shopName\":\"九江小店\","
                + "\"orderNo\":\"O-1\",\"distributionType\":\"1\",\"items\":[{\"itemId\":\"sku-blue\",\"itemNum\":2}]}]}]}");
        // A "show_num" of 2 selects the third pager page, which the next assertion checks on
        // vp_order_type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTypeNewActivity.class).putExtra("show_num", 2);
        OrderTypeNewActivity activity = Robolectric.buildActivity(OrderTypeNewActivity.class, intent).setup().get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_order_type)).getCurrentItem());
        View page = null;
        // The fragment manager can hold several OrderListNewFragment pages, and the one for this
        // tab is chosen by its "type" argument; if several match, the last wins, and if none
        // matches page stays null and the next findViewById throws.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderListNewFragment && "3".equals(fragment.getArguments().getString("type"))) {
                page = fragment.getView();
            }
        }
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Rows are only bound into child views by a measure and layout pass, so each poll lays the
        // list out again; layOut always returns true, so the wait rests on the text search finding
        // the shop name.
        StandInServerRule.waitFor(() -> layOut(list) && text(list, "九江小店") != null);
        // One more pass after the wait so child 0 reflects the adapter's final data.
        layOut(list);

        boolean asked = false;
        // The flag is OR-ed over every recorded request, so other pages querying with their own
        // orderState do not hide the tab's own request.
        for (StandInServer.Request request : server.requests(orders)) asked |= "3".equals(request.param("orderState"));
        assertTrue(asked);
        View row = list.getChildAt(0);
        assertEquals("待收货", ((TextView) row.findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("合计：¥41.00", ((TextView) row.findViewById(R.id.tv_order_total)).getText().toString());

        // getNextStartedActivity pops the earliest recorded start, which must be the logistics
        // screen carrying "O-1" as a serializable extra.
        row.findViewById(R.id.tv_wuliu).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogisticsInfoNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O-1", next.getSerializableExtra("orderNo"));
    }

    @Test
    public void deletedOrderClosesItsDetailsInBothPlans() throws Exception {
        signIn();
        // An empty data list for the order query; both detail activities are expected to close
        // themselves with it.
        server.answer(new URL(UrlStore.Cos.queryOrderData).getPath(), "{\"state\":true,\"data\":[]}");
        Intent planA = new Intent(RuntimeEnvironment.getApplication(),
                com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders.OrderDetailsActivity.class).putExtra("recordId", "R-1");
        Intent planB = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("recordId", "R-1");
        // Both plans get the same recordId "R-1", and the wait polls until both activities report
        // finishing.
        android.app.Activity detailsA = Robolectric.buildActivity(
                com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders.OrderDetailsActivity.class, planA).setup().get();
        OrderDetailsActivity detailsB = Robolectric.buildActivity(OrderDetailsActivity.class, planB).setup().get();
        StandInServerRule.waitFor(() -> detailsA.isFinishing() && detailsB.isFinishing());

        assertTrue(detailsA.isFinishing());
        assertTrue(detailsB.isFinishing());
    }

    @Test
    public void combinedPaymentShowsTheAmountPaid() throws Exception {
        signIn();
        // The coupon query answers two mainIds with money "30.00"; the pay result must receive
        // this 30.00 rather than the order's own "12.00".
        server.answer(new URL(UrlStore.Cos.queryCouponOrder).getPath(), "{\"state\":true,\"data\":{\"state\":true,"
                + "\"mainIds\":\"M-1,M-2\",\"money\":\"30.00\",\"orderList\":[]}}");
        // The bean is built with Gson from JSON so it can travel as the "orderInfoBean" extra;
        // orderState 0 with a single shop and item.
        CosOrderListResponse.DataBean order = new Gson().fromJson("{\"recordId\":\"R-1\",\"mainId\":\"M-1\",\"orderState\":0,"
                + "\"recordPayPrice\":\"12.00\",\"shopList\":[{\"shopId\":\"s1\",\"shopName\":\"九江小店\",\"orderNo\":\"O-1\","
                + "\"distributionType\":\"1\",\"items\":[{\"itemId\":\"sku-blue\",\"itemNum\":1}]}]}", CosOrderListResponse.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderInfoBean", order);
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();

        // The confirm dialog may appear only after a server round trip, so the wait polls until
        // the latest dialog holds tv_confirm.
        activity.findViewById(R.id.tv_fukuan).performClick();
        StandInServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The payment outcome is simulated by posting a success AppPayResultEvent on the default
        // EventBus.
        EventBus.getDefault().post(new AppPayResultEvent(true, "", "", ""));

        // Other activities may be started first; the loop drains recorded intents until the
        // pay-result one, and if none is found next ends null and the assertion throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !CosPayResultActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("30.00", next.getStringExtra("money"));
    }

    /**
     * Forces an exact 720 by 1280 measure and layout so the RecyclerView binds rows without a
     * window; it returns true so it can sit inside a waitFor condition.
     */
    private static boolean layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return true;
    }

    /**
     * Depth-first, pre-order search for the first TextView whose whole text equals the given
     * string; a parent is checked before its children, and null is returned when nothing matches.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
