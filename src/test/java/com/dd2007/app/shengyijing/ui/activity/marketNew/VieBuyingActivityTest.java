/*
 * Checks the "not started" tab of the flash-sale screen against one sale answered by the rule's
 * server. It waits for the first pager page to show that sale, checks the query carried state 1
 * and checks how the row formats its fields. It then clicks the row and checks the goods screen is
 * started with the sale's id and activity type 3.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Flash sales: the "not started" tab (state 1) lists the merchant's sales, and a sale opens its goods. */
@RunWith(RobolectricTestRunner.class)
public class VieBuyingActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void salesListAndASaleOpensItsGoods() {
        // The same path string registers the answer and later looks up the recorded requests, so
        // both sides refer to one endpoint.
        String path = MerchantSession.path("market/market/newActivity/queryAppFlashSaleActivity");
        // The answer is registered before sign-in and launch, so the first load already finds it.
        server.answer(path, "{\"state\":true,\"code\":\"200\",\"pageCount\":1,\"data\":[{\"activatyId\":\"act-5\","
                + "\"hdName\":\"周末秒杀\",\"spuNum\":\"3.00\",\"sfMoney\":\"99.00\",\"orderNum\":4,\"payNum\":2,"
                + "\"limitPerPerson\":0,\"stateName\":\"未开始\"}]}");
        MerchantSession.signIn("tk-1", "shop-7");

        VieBuyingActivity activity = Robolectric.buildActivity(VieBuyingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_order_type);
        // The page loads asynchronously and pager child 0 may not be attached yet, hence the null
        // check before counting rows.
        StandInServerRule.waitFor(() -> {
            View page = pager.getChildAt(0);
            return page != null && ((RecyclerView) page.findViewById(R.id.recyclerView)).getChildCount() == 1;
        });

        // anyMatch needs only one recorded request with state "1", so extra loads of the same
        // endpoint do not fail the check.
        assertTrue(server.requests(path).stream().anyMatch(r -> "1".equals(r.param("state"))));
        View row = ((RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("周末秒杀", ((TextView) row.findViewById(R.id.tv_activity_session)).getText().toString());
        // spuNum "3.00" is shown as a whole count, so the decimal part is dropped in the row.
        assertEquals("共3件", ((TextView) row.findViewById(R.id.tv_activity_item_sum)).getText().toString());
        // limitPerPerson 0 is shown as the no-limit text rather than as a number.
        assertEquals("不限购", ((TextView) row.findViewById(R.id.tv_each_quota)).getText().toString());

        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("act-5", next.getStringExtra("activityId"));
        // The activity type goes out as the string "3", not as an int extra.
        assertEquals("3", next.getStringExtra("activityType"));
    }
}
