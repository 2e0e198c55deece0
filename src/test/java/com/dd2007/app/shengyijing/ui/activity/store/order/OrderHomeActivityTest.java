package com.dd2007.app.shengyijing.ui.activity.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.api.ApiService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import standin.StandInServer;

/** J72 orders, opened from the store tab's "待付款" (showNum 5): the unpaid list loads and the buyer is reminded to pay. */
@RunWith(RobolectricTestRunner.class)
public class OrderHomeActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void unpaidTabListsOrdersAndRemindsTheBuyer() throws Exception {
        String base = new URL(ApiService.BASE_URL).getPath();
        server.answer(base + "order/order/newGeneral/queryOrderData", "{\"code\":\"200\",\"state\":true,\"pageCount\":1,"
                + "\"data\":[{\"orderNo\":\"NO-1\",\"orderState\":0,\"userName\":\"乙\",\"items\":[{\"itemId\":\"i1\",\"itemName\":\"苹果\",\"itemNum\":\"1\"}]}]}");
        server.answer(base + "order/order/common/remindPay", "{\"code\":\"200\",\"state\":true,\"msg\":\"success\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderHomeActivity.class).putExtra("showNum", 5);
        OrderHomeActivity activity = Robolectric.buildActivity(OrderHomeActivity.class, intent).setup().get();
        StandInServerRule.waitFor(() -> unpaidList(activity) != null && unpaidList(activity).getAdapter().getItemCount() > 0);
        RecyclerView list = unpaidList(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(row);
        View remind = row.findViewById(R.id.tvBtn_tixing);
        assertEquals(View.VISIBLE, remind.getVisibility());

        remind.performClick();
        StandInServerRule.waitFor(() -> ShadowToast.showedToast("提醒成功"));

        assertEquals("0", server.requests("queryOrderData").get(0).param("orderState"));
        assertEquals("NO-1", server.requests("remindPay").get(0).param("orderNo"));
        assertTrue(ShadowToast.showedToast("提醒成功"));
    }

    /** The list of the fragment made for order state "0" (the unpaid tab), once its view exists. */
    private static RecyclerView unpaidList(OrderHomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if ("0".equals(f.getArguments().getString("TYPE")) && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_order);
            }
        }
        return null;
    }
}
