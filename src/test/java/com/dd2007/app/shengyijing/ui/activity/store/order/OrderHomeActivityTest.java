/*
 * Exercises OrderHomeActivity, its per-state order fragments, and OrderRefundActivity against
 * replies registered on a StandInServer. Each list test registers the queryOrderData reply first
 * and opens the activity, with or without a showNum extra. It then waits until the fragment whose
 * TYPE argument matches one orderState has a view and rows, and calls firstRow to lay the list out
 * so a row's buttons can be clicked. Dialog and popup steps work on the latest dialog and popup
 * window Robolectric recorded, and assertions read parameters back from the recorded requests. The
 * helpers list and pages find a tab's RecyclerView through fragment arguments and collect the
 * pageNum values sent for one state.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.api.ApiService;
import com.dd2007.app.shengyijing.bean.OrderDetailsBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/** Orders, opened from the store tab's "待付款" (showNum 5): the unpaid list loads and the buyer is reminded to pay; an order is shipped, also under a typed courier; a refund needs a reason; an order without items is listed; a typed receiver is sent with its own id; a next page the server refuses can be asked for again. */
@RunWith(RobolectricTestRunner.class)
public class OrderHomeActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Initialized after rule because fields initialize in textual order, so this is the rule's own
     * server.
     */
    private final StandInServer server = rule.server;

    @Test
    public void unpaidTabListsOrdersAndRemindsTheBuyer() throws Exception {
        // Only the path of BASE_URL is kept, so every answer below is registered by path, whatever
        // the host.
        String base = new URL(ApiService.BASE_URL).getPath();
        server.answer(base + "order/order/newGeneral/queryOrderData", "{\"code\":\"200\",\"state\":true,\"pageCount\":1,"
                + "\"data\":[{\"orderNo\":\"NO-1\",\"orderState\":0,\"userName\":\"乙\",\"items\":[{\"itemId\":\"i1\",\"itemName\":\"苹果\",\"itemNum\":\"1\"}]}]}");
        server.answer(base + "order/order/common/remindPay", "{\"code\":\"200\",\"state\":true,\"msg\":\"success\"}");
        // With showNum 5 the test waits on the fragment whose TYPE is "0", the state of the listed
        // row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderHomeActivity.class).putExtra("showNum", 5);
        OrderHomeActivity activity = Robolectric.buildActivity(OrderHomeActivity.class, intent).setup().get();
        // The fragment view exists only once its page is created, and rows appear only after the
        // asynchronous reply, so list is called again inside the wait until it stops returning
        // null.
        StandInServerRule.waitFor(() -> list(activity, "0") != null && list(activity, "0").getAdapter().getItemCount() > 0);
        // Robolectric does not lay the RecyclerView out by itself, so firstRow measures and lays
        // it out before asking for row 0.
        View row = firstRow(list(activity, "0"));
        assertNotNull(row);
        View remind = row.findViewById(R.id.tvBtn_tixing);
        // The remind button is shown on a row whose orderState is 0.
        assertEquals(View.VISIBLE, remind.getVisibility());

        remind.performClick();
        StandInServerRule.waitFor(() -> ShadowToast.showedToast("提醒成功"));

        // The first list request carries orderState "0", which shows the tab asked for the state
        // of its own TYPE.
        assertEquals("0", server.requests("queryOrderData").get(0).param("orderState"));
        // remindPay is sent with the orderNo of the clicked row.
        assertEquals("NO-1", server.requests("remindPay").get(0).param("orderNo"));
        assertTrue(ShadowToast.showedToast("提醒成功"));
    }

    @Test
    public void anOrderWithoutItemsIsListed() throws Exception {
        String base = new URL(ApiService.BASE_URL).getPath();
        // This row has no items field at all.
        server.answer(base + "order/order/newGeneral/queryOrderData", "{\"code\":\"200\",\"state\":true,\"pageCount\":1,"
                + "\"data\":[{\"orderNo\":\"NO-4\",\"orderState\":0,\"userName\":\"丙\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderHomeActivity.class).putExtra("showNum", 5);
        OrderHomeActivity activity = Robolectric.buildActivity(OrderHomeActivity.class, intent).setup().get();
        StandInServerRule.waitFor(() -> list(activity, "0") != null && list(activity, "0").getAdapter().getItemCount() > 0);
        View row = firstRow(list(activity, "0"));

        assertEquals("丙", ((TextView) row.findViewById(R.id.tv_order_name)).getText().toString());
        // With items absent the total label shows a count of zero, and the row still binds with
        // the user name.
        assertEquals("共0件", ((TextView) row.findViewById(R.id.tv_shop_total_num)).getText().toString());
    }

    @Test
    public void shipDialogSendsTheTrackingNumber() throws Exception {
        String base = new URL(ApiService.BASE_URL).getPath();
        server.answer(base + "order/order/newGeneral/queryOrderData", "{\"code\":\"200\",\"state\":true,\"pageCount\":1,"
                + "\"data\":[{\"orderNo\":\"NO-2\",\"orderState\":1,\"items\":[{\"itemId\":\"i1\",\"itemName\":\"苹果\",\"itemNum\":\"1\"}]}]}");
        server.answer(base + "order/order/common/sendGoods", "{\"code\":\"200\",\"state\":true,\"msg\":\"success\"}");
        // No showNum extra here; the test then waits on the fragment with TYPE "1", which holds
        // the orderState 1 row.
        OrderHomeActivity activity = Robolectric.buildActivity(OrderHomeActivity.class).setup().get();
        StandInServerRule.waitFor(() -> list(activity, "1") != null && list(activity, "1").getAdapter().getItemCount() > 0);
        firstRow(list(activity, "1")).findViewById(R.id.tvBtn_fahuo).performClick();
        // The ship button opens a dialog, and getLatestDialog returns that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pop_edt_type)).setText("顺丰");
        ((EditText) dialog.findViewById(R.id.ed_number)).setText("SF1");
        // On confirm, the typed courier name and tracking number go out as deliveryTypeName and
        // expressNo together with the row's orderNo.
        dialog.findViewById(R.id.btn_ok1).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("发货成功"));

        StandInServer.Request request = server.requests("sendGoods").get(0);
        assertEquals("NO-2", request.param("orderNo"));
        assertEquals("顺丰", request.param("deliveryTypeName"));
        assertEquals("SF1", request.param("expressNo"));
        assertTrue(LatestToast.shown("发货成功"));
    }

    @Test
    public void typedCourierAfterAListedOneIsSentByName() throws Exception {
        String base = new URL(ApiService.BASE_URL).getPath();
        server.answer(base + "order/order/newGeneral/queryOrderData", "{\"code\":\"200\",\"state\":true,\"pageCount\":1,"
                + "\"data\":[{\"orderNo\":\"NO-2\",\"orderState\":1,\"items\":[{\"itemId\":\"i1\",\"itemName\":\"苹果\",\"itemNum\":\"1\"}]}]}");
        // One listed courier with id d1, which the drop-down shows at position 0.
        server.answer(base + "order/order/common/queryAllDelivery", "{\"code\":\"200\",\"state\":true,\"data\":[{\"id\":\"d1\",\"deliveryTypeName\":\"圆通\"}]}");
        server.answer(base + "order/order/common/sendGoods", "{\"code\":\"200\",\"state\":true,\"msg\":\"success\"}");
        OrderHomeActivity activity = Robolectric.buildActivity(OrderHomeActivity.class).setup().get();
        // deliveryList is read reflectively off the fragment, because the drop-down needs the
        // courier list loaded before the dialog opens.
        StandInServerRule.waitFor(() -> list(activity, "1") != null && list(activity, "1").getAdapter().getItemCount() > 0
                && ReflectionHelpers.getField(FragmentManager.findFragment(list(activity, "1")), "deliveryList") != null);
        firstRow(list(activity, "1")).findViewById(R.id.tvBtn_fahuo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking d1 first puts a listed courier, with its id, into the dialog.
        pickCourier(dialog, 0);
        assertEquals("圆通", ((TextView) dialog.findViewById(R.id.pop_tv_type)).getText().toString());
        // pickCourier clicks position 1 next, so the drop-down holds a row after d1; a name is
        // then typed over the picked one.
        pickCourier(dialog, 1);
        ((EditText) dialog.findViewById(R.id.pop_edt_type)).setText("极兔");
        ((EditText) dialog.findViewById(R.id.ed_number)).setText("JT1");
        dialog.findViewById(R.id.btn_ok1).performClick();
        StandInServerRule.waitFor(() -> !server.requests("sendGoods").isEmpty());

        assertEquals("极兔", server.requests("sendGoods").get(0).param("deliveryTypeName"));
        // The typed name goes out without the deliveryTypeId left from the earlier pick of d1.
        assertNull(server.requests("sendGoods").get(0).param("deliveryTypeId"));
    }

    @Test
    public void typedReceiverAfterAPickedOneIsSentWithTheTypedOnesId() throws Exception {
        String base = new URL(ApiService.BASE_URL).getPath();
        // orderState 2 with whetherToOrder 1 is the row whose tvBtn_jiedan button is clicked
        // below.
        server.answer(base + "order/order/newGeneral/queryOrderData", "{\"code\":\"200\",\"state\":true,\"pageCount\":1,"
                + "\"data\":[{\"orderNo\":\"NO-4\",\"orderState\":2,\"whetherToOrder\":1,\"items\":[{\"itemId\":\"i1\",\"itemName\":\"保洁\",\"itemNum\":\"1\"}]}]}");
        // Two receivers, p1 first and p2 second, in the order the popup lists them.
        server.answer(base + "order/order/service/queryShopReceived", "{\"code\":\"200\",\"state\":true,\"data\":[{\"id\":\"p1\",\"name\":\"张三\"},{\"id\":\"p2\",\"name\":\"李四\"}]}");
        server.answer(base + "order/order/service/takeServiceOrder", "{\"code\":\"200\",\"state\":true,\"msg\":\"success\"}");
        // With showNum 1 the test waits on the fragment whose TYPE is "2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderHomeActivity.class).putExtra("showNum", 1);
        OrderHomeActivity activity = Robolectric.buildActivity(OrderHomeActivity.class, intent).setup().get();
        // personList is read reflectively and must be non-empty, or the receiver popup would open
        // with no rows to pick.
        StandInServerRule.waitFor(() -> list(activity, "2") != null && list(activity, "2").getAdapter().getItemCount() > 0
                && !((java.util.List<?>) ReflectionHelpers.getField(FragmentManager.findFragment(list(activity, "2")), "personList")).isEmpty());
        firstRow(list(activity, "2")).findViewById(R.id.tvBtn_jiedan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // img_preson opens a popup window; its list is measured and laid out by hand, like the
        // order list, before row 0 (p1) is clicked.
        dialog.findViewById(R.id.img_preson).performClick();
        RecyclerView people = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_delivery);
        people.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        people.layout(0, 0, 1080, 1920);
        people.getLayoutManager().findViewByPosition(0).performClick();
        // The pick writes the first receiver's name into et_preson.
        assertEquals("张三", ((EditText) dialog.findViewById(R.id.et_preson)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_preson)).setText("李四");
        // After the second receiver's name is typed, confirm must send receivedId p2, matching the
        // typed name rather than p1 from the earlier pick.
        dialog.findViewById(R.id.btn_ok1).performClick();
        StandInServerRule.waitFor(() -> !server.requests("takeServiceOrder").isEmpty());

        assertEquals("李四", server.requests("takeServiceOrder").get(0).param("receivedName"));
        assertEquals("p2", server.requests("takeServiceOrder").get(0).param("receivedId"));
    }

    @Test
    public void aRefusedNextPageIsRetried() throws Exception {
        String path = new URL(ApiService.BASE_URL).getPath() + "order/order/newGeneral/queryOrderData";
        String row = "{\"orderNo\":\"NO-1\",\"orderState\":0,\"userName\":\"乙\"}";
        // Three rows with pageCount 3, so the adapter expects further pages.
        server.answer(path, "{\"code\":\"200\",\"state\":true,\"pageCount\":3,\"data\":[" + row + "," + row + "," + row + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderHomeActivity.class).putExtra("showNum", 5);
        OrderHomeActivity activity = Robolectric.buildActivity(OrderHomeActivity.class, intent).setup().get();
        // getItemCount counts the adapter's load-more footer as well, so a count above 3 means the
        // three rows and the footer are in.
        StandInServerRule.waitFor(() -> list(activity, "0") != null && list(activity, "0").getAdapter().getItemCount() > 3);
        RecyclerView list = list(activity, "0");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();

        // From here the server refuses; laying the list out at 451 binds the footer, which asks
        // for page 2 and gets the error.
        server.answer(path, "{\"code\":\"500\",\"state\":false,\"msg\":\"busy\"}");
        firstRow(list);
        // Two requests for state "0" (pages 1 and 2), and the adapter no longer loading, mean the
        // failure has been handled.
        StandInServerRule.waitFor(() -> pages(server, "0").size() == 2 && !adapter.isLoading());
        // The retry reply holds one row and pageCount 2, so no page follows it.
        server.answer(path, "{\"code\":\"200\",\"state\":true,\"pageCount\":2,\"data\":[" + row + "]}");
        firstRow(list);
        // Position 3 is the footer, after the three rows; clicking it in its failed state asks for
        // the same page again.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        firstRow(list);
        // Three rows plus the one from the retry make four.
        StandInServerRule.waitFor(() -> adapter.getData().size() == 4);

        assertEquals(4, adapter.getData().size());
        // Pages 1, 2, 2: the refused page is asked for again instead of being skipped to 3 or
        // restarting at 1.
        assertEquals(Arrays.asList("1", "2", "2"), pages(server, "0"));
    }

    @Test
    public void refundWithoutReasonAsksForOne() {
        // Order details with an empty item list and a pay price, passed as the orderBean extra.
        OrderDetailsBean.DataBean order = GsonUtils.getInstance().fromJson(
                "{\"kehuInfoMap\":{\"orderNo\":\"NO-3\"},\"itemInfoMap\":{\"payPrice\":\"9.90\",\"itemInfoList\":[]}}", OrderDetailsBean.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRefundActivity.class).putExtra("orderBean", order);
        OrderRefundActivity activity = Robolectric.buildActivity(OrderRefundActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_refund_explain)).setText("缺货");
        // Only the explanation is filled in and no reason is picked, so the refund click must stop
        // at the reason toast.
        activity.findViewById(R.id.tv_refund).performClick();

        assertTrue(LatestToast.shown("请选择退款原因"));
    }

    /** Lays the list out on a phone-sized screen and returns its first row. */
    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Returns null when position 0 has no row, such as for an empty adapter, so callers wait
        // for rows first.
        return list.getLayoutManager().findViewByPosition(0);
    }

    /** Opens the courier drop-down of the ship dialog and picks the row at this position. */
    private static void pickCourier(Dialog dialog, int position) {
        dialog.findViewById(R.id.lin_type).performClick();
        RecyclerView couriers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_delivery);
        couriers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        couriers.layout(0, 0, 1080, 1920);
        // If the row at this position is not laid out, findViewByPosition returns null and the
        // click throws.
        couriers.getLayoutManager().findViewByPosition(position).performClick();
    }

    /** The pages asked for by the tab of this order state, in order. */
    private static List<String> pages(StandInServer server, String orderState) {
        List<String> pages = new ArrayList<>();
        for (StandInServer.Request r : server.requests("queryOrderData")) {
            // Requests from other tabs are skipped by their orderState; the list keeps request
            // order, which is what the assertions compare.
            if (orderState.equals(r.param("orderState"))) {
                pages.add(r.param("pageNum"));
            }
        }
        return pages;
    }

    /** The list of the fragment made for this order state, once its view exists. */
    private static RecyclerView list(OrderHomeActivity activity, String orderState) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // getArguments() is dereferenced directly, so every fragment in the manager must have
            // arguments; fragments whose view is not created yet are passed over.
            if (orderState.equals(f.getArguments().getString("TYPE")) && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_order);
            }
        }
        // null until a fragment of that state has a view, which is what the wait conditions check
        // for.
        return null;
    }
}
