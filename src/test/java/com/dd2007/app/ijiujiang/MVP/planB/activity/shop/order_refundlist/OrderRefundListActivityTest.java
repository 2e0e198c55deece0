/*
 * Tests the refund list. openTheRefundsAnswered signs in, answers the refund query with the given
 * JSON, opens the list, waits for a row and lays the list out so that row views exist. One test
 * checks that the row's details button is labelled, that the row has no tv_dingdan view, and that
 * clicking the button opens RefundDetailsActivity with the refund id. The other checks that a row
 * whose item has no itemNum still lists its shop.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_refundlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundDetails.RefundDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

/** Refunds: a refund row offers only its labelled details button, which opens the refund's details. */
@RunWith(RobolectricTestRunner.class)
public class OrderRefundListActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    /** Signs in, answers the refund query, opens the list and lays it out once its first row is in. */
    private OrderRefundListActivity openTheRefundsAnswered(String refunds) throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        rule.server.answer(new URL(UrlStore.Cos.queryRefundData).getPath(), refunds);
        // as Mine's 退款/售后 entry starts it: no extras
        OrderRefundListActivity activity = Robolectric.buildActivity(OrderRefundListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Rows appear only after the answer is handled, so layout waits until the adapter has at
        // least one item.
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // measure(0, 0) passes UNSPECIFIED; the layout afterwards creates the row views that the
        // tests read with getChildAt(0).
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void refundRowsDetailsButtonIsLabelledAndOpensTheRefund() throws Exception {
        OrderRefundListActivity activity = openTheRefundsAnswered("{\"state\":true,\"data\":[{\"orderNo\":\"o7\","
                + "\"refundId\":\"r7\",\"shopName\":\"九江茶庄\",\"refundAmount\":\"18.00\",\"items\":[{\"itemNum\":\"1\"}]}]}");
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        TextView details = list.getChildAt(0).findViewById(R.id.tv_details);
        assertEquals("查看详情", details.getText().toString());
        // A null here means the row layout offers no tv_dingdan view at all.
        assertNull(list.getChildAt(0).findViewById(R.id.tv_dingdan));
        // performClick returns true only when a click listener handled the click.
        assertTrue(details.performClick());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The refundId "r7" from the answer is passed on as the RefundId extra.
        assertEquals("r7", next.getStringExtra("RefundId"));
    }

    @Test
    public void refundRowWithoutItemCountIsListed() throws Exception {
        // The item has an itemId but no itemNum; the assertion checks that the row is still built
        // and shows the shop name.
        OrderRefundListActivity activity = openTheRefundsAnswered("{\"state\":true,\"data\":[{\"orderNo\":\"o8\","
                + "\"refundId\":\"r8\",\"shopName\":\"九江茶庄\",\"refundAmount\":\"9.00\",\"items\":[{\"itemId\":\"i8\"}]}]}");
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        assertEquals("九江茶庄", ((TextView) list.getChildAt(0).findViewById(R.id.tv_shop_name)).getText().toString());
    }
}
