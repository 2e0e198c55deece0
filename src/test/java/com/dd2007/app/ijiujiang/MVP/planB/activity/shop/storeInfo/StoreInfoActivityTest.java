/*
 * Drives StoreInfoActivity under Robolectric against StandInServer, which answers each request
 * path with the JSON given to answer() and records every request's parameters for requests().
 * Setup signs a user in, answers the shop-coupon and goods-list paths, opens the store for shopId
 * s1, switches to the discounts tab and waits until the coupon and the goods row are both bound in
 * the discount fragment's list. Each test then answers the one further path it needs, clicks a
 * control in a row, and waits for the request and the toast. The list field is filled in setup and
 * read by both tests, and the static helpers lay views out and find them by exact text.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeDiscount.StoreDiscountFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Store page: the discounts tab lists the shop's coupons and goods; a coupon is claimed, goods go into the cart. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Must stay below the rule field, because fields are initialised in declaration order and this
     * one reads rule.server.
     */
    private final StandInServer server = rule.server;

    /**
     * Kept as a field because setup answers this path and the claim test reads the request
     * recorded for it.
     */
    private final String coupons = path(UrlStore.Market.queryPreferentialByShop);
    /**
     * Set at the end of setup to the discount fragment's list, which holds both the coupon and the
     * goods row.
     */
    private RecyclerView list;

    /** Opens the store as the goods details' store row does and switches to the discounts tab. */
    @Before
    public void openDiscountsTab() {
        // The signed-in user is set before the activity is built, so it is in place when the
        // screen sends its first requests.
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // couponEffective "2" with ceDateNum 7 is the case the claim test expects to be shown as
        // "领取后7天有效".
        server.answer(coupons, "{\"state\":true,\"data\":[{\"id\":\"cp1\",\"preferentialType\":1,"
                + "\"preferentialAmount\":\"5\",\"preferentialContent\":\"满50减5\",\"couponEffective\":\"2\",\"ceDateNum\":7}]}");
        server.answer(path(UrlStore.Cos.findItem), "{\"state\":true,\"data\":[{\"itemId\":\"i1\",\"itemName\":\"九江茶饼\","
                + "\"price\":\"18.00\",\"activityType\":\"0\"}],\"pageCount\":1}");
        // shopId s1 is the value the claim test expects as the shopId parameter of the coupon
        // request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class).putExtra("shopId", "s1");
        StoreInfoActivity activity = Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();

        ((View) text(activity.findViewById(R.id.tab_store_info), "优惠").getParent()).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_store_info)).getCurrentItem());
        View page = null;
        // Keeps the view of the last StoreDiscountFragment found; if there is none, page stays
        // null and the lookup below throws.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoreDiscountFragment) page = fragment.getView();
        }
        list = page.findViewById(R.id.frag_discount_bussiness_recy);
        // The list is laid out again on every poll because rows are only created and bound during
        // layout; layOut always returns true so it can lead the condition.
        StandInServerRule.waitFor(() -> layOut(list) && text(list, "满50减5") != null && text(list, "九江茶饼") != null);
        // One more layout after the wait, so the rows the tests read and click match the last
        // bind.
        layOut(list);
    }

    @Test
    public void shopCouponOnTheDiscountsTabIsClaimed() {
        String receive = path(UrlStore.Market.userReceiveCoupon);
        // The remark in this answer is the text the test expects to see as the toast.
        server.answer(receive, "{\"state\":true,\"data\":{\"remark\":\"领取成功\"}}");
        // The coupon text's parent is the coupon row, which also holds the time label and the get
        // button.
        View coupon = (View) text(list, "满50减5").getParent();
        assertEquals("s1", server.requests(coupons).get(0).param("shopId"));
        assertEquals("领取后7天有效", ((TextView) coupon.findViewById(R.id.tv_preferentialTime)).getText().toString());

        // Clicking the get button should send exactly one claim request, carrying the coupon's id
        // cp1 as couponId.
        coupon.findViewById(R.id.tv_get).performClick();
        StandInServerRule.waitFor(() -> server.requests(receive).size() == 1 && LatestToast.shown("领取成功"));
        assertEquals("cp1", server.requests(receive).get(0).param("couponId"));
        assertTrue(LatestToast.shown("领取成功"));
    }

    @Test
    public void goodsWithOneSpecGoStraightIntoTheCart() {
        String cart = path(UrlStore.Cos.addToCart);
        // The spec path is findSpecInfoByItemId with the item id i1 appended; a single specSku is
        // the case where the item goes into the cart without a choice.
        server.answer(path(UrlStore.Cos.findSpecInfoByItemId + "i1"), "{\"state\":true,\"data\":{\"itemId\":\"i1\","
                + "\"specSku\":[{\"skuInfo\":\"sku-red\",\"spec\":[\"红\"]}]}}");
        server.answer(cart, "{\"state\":true}");
        View goods = text(list, "九江茶饼");
        while (goods.findViewById(R.id.addCart) == null) goods = (View) goods.getParent();

        goods.findViewById(R.id.addCart).performClick();
        StandInServerRule.waitFor(() -> server.requests(cart).size() == 1 && LatestToast.shown("添加购物车成功"));

        StandInServer.Request sent = server.requests(cart).get(0);
        // The cart request carries the sku's skuInfo "sku-red" as itemId, not the goods id i1,
        // with a count of 1.
        assertEquals("sku-red", sent.param("itemId"));
        assertEquals("1", sent.param("itemNum"));
        assertTrue(LatestToast.shown("添加购物车成功"));
    }

    /**
     * Reduces a full URL to its path, which is the key StandInServer answers and records by; a
     * malformed URL is rethrown unchecked so callers need no throws clause.
     */
    private static String path(String url) {
        try {
            return new URL(url).getPath();
        } catch (java.net.MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lays the list (and the coupon list in its header) out again as a shown screen would. */
    private static boolean layOut(View list) {
        // Marks every descendant for layout first, so measure and layout run through the whole
        // tree and not only the views already marked.
        forceLayout(list);
        // Exact 720 by 1280 specs give the list a fixed screen-sized area in which to create rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Always true, so the call can sit inside a waitFor condition.
        return true;
    }

    /**
     * Walks the tree depth first and calls forceLayout on each view, parents before children.
     */
    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) forceLayout(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Returns the first view, in depth-first child order, that is a TextView whose whole text
     * equals the given string; partial matches do not count, and null means no such view.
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
