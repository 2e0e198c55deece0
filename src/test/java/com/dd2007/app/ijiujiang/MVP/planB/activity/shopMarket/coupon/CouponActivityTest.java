/*
 * Follows a goods coupon through two screens against StandInServer answers. CouponActivity lists
 * the signed-in user's coupons; the test checks the state parameter and the type and threshold
 * labels, then taps the row's goto button. The intent recorded by Robolectric is used to build
 * CouponShopActivity, so the coupon id reaches that screen only through the intent, and its
 * request must name coupon cp2. Tapping that screen's first goods row should open
 * ShopDetailsActivity for the goods item. Both lists are laid out by hand because their rows are
 * only bound during layout.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.couponShop.CouponShopActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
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

import standin.StandInServer;

/** Coupons: my unused coupons are listed, a goods coupon shows the goods it applies to, and one opens. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void goodsCouponLeadsToItsGoods() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String mine = new URL(UrlStore.Market.haveReceivedCoupon).getPath();
        String goods = new URL(UrlStore.Market.preferentialOfItemSpu).getPath();
        // preferentialType 2 is expected to read "商品优惠券", and minimumAmount 50 to read "满50可用".
        server.answer(mine, "{\"state\":true,\"data\":[{\"id\":\"cp2\",\"preferentialType\":2,\"preferentialAmount\":\"5\","
                + "\"minimumAmount\":\"50\",\"shopName\":\"九江小店\",\"couponEffective\":\"1\",\"startDate\":\"2026.01.01\",\"endDate\":\"2026.12.31\"}]}");
        server.answer(goods, "{\"state\":true,\"data\":[{\"itemId\":\"i1\",\"itemName\":\"九江茶饼\",\"price\":\"18.00\"}]}");
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView coupons = activity.findViewById(R.id.rv_usable_coupon);
        // layOut returns the list, so a new layout and the lookup happen together on each poll.
        StandInServerRule.waitFor(() -> layOut(coupons).findViewById(R.id.tv_goto) != null);
        layOut(coupons);

        // The coupon list request is sent with state "0", the unused coupons.
        assertEquals("0", server.requests(mine).get(0).param("state"));
        View row = coupons.getChildAt(0);
        assertEquals("商品优惠券", ((TextView) row.findViewById(R.id.tv_preferentialType)).getText().toString());
        assertEquals("满50可用", ((TextView) row.findViewById(R.id.tv_preferentialName)).getText().toString());
        // The goto button should start CouponShopActivity.
        row.findViewById(R.id.tv_goto).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponShopActivity.class.getName(), next.getComponent().getClassName());

        // Building the next screen from the recorded intent passes on exactly the extras the
        // coupon screen put in it.
        CouponShopActivity shop = Robolectric.buildActivity(CouponShopActivity.class, next).setup().get();
        RecyclerView items = shop.findViewById(R.id.rv_coupon_shop);
        // Rows exist only after layout, so the list is laid out on each poll until it has one.
        StandInServerRule.waitFor(() -> layOut(items).getChildCount() > 0);
        layOut(items);
        // The goods request names the coupon by preferentialId cp2.
        assertEquals("cp2", server.requests(goods).get(0).param("preferentialId"));
        // Tapping the first goods row should open ShopDetailsActivity for item i1.
        items.getChildAt(0).performClick();
        Intent details = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("i1", details.getStringExtra("itemId"));
    }

    /**
     * Measures and lays out the list at exactly 720 by 1280 and returns it for chaining; unlike
     * the store test's helper, it does not force layout on the children first.
     */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }
}
