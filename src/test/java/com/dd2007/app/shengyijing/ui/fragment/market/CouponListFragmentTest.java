/*
 * Opens the coupon management screen against a stubbed coupon query and waits for the
 * running-coupons tab to list the single coupon. It lays that list out and clicks the row's goods
 * control, then checks which screen starts and which coupon id it carries.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.activity.market.CouponGoodsActivity;
import com.dd2007.app.shengyijing.ui.activity.market.CouponManageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Coupon list: tapping a goods coupon's goods count opens that coupon's goods. */
@RunWith(RobolectricTestRunner.class)
public class CouponListFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void goodsCountOpensTheCouponsGoods() {
        MerchantSession.signIn("tk-1", "s1");
        // One coupon with preferentialType 2 and radioState 0, and pageCount 1, so only one page
        // exists.
        server.answer(MerchantSession.path("market/market/Preferential/appQueryCouponData"), "{\"code\":\"200\",\"state\":true,\"pageCount\":1,"
                + "\"data\":[{\"id\":\"c1\",\"preferentialName\":\"满减\",\"preferentialType\":2,\"radioState\":0}]}");
        CouponManageActivity activity = Robolectric.buildActivity(CouponManageActivity.class).setup().get();
        // The tab's fragment may have no view when setup returns, so the helper's null result
        // keeps the wait polling.
        StandInServerRule.waitFor(() -> list(activity) != null && list(activity).getAdapter().getItemCount() > 0);
        RecyclerView list = list(activity);
        // Laying the list out at an exact size creates the row view for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_goods).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponGoodsActivity.class.getName(), next.getComponent().getClassName());
        // The coupon id is passed in the "preferentialId" extra, taken from the answer's id field.
        assertEquals("c1", next.getStringExtra("preferentialId"));
    }

    /** The list of the tab made for coupon state "0" (running), once its view exists. */
    private static RecyclerView list(CouponManageActivity activity) {
        // Tabs are told apart by their "TYPE" argument rather than by position; fragments without
        // a view are skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && "0".equals(f.getArguments().getString("TYPE")) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}
