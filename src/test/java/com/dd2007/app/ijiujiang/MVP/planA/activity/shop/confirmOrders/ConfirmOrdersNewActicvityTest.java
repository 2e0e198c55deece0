/*
 * Checks the order confirmation screen for cart items. openWithTheAmount signs in, registers the
 * countOrderAmount answer and opens the screen with SHOP's one cart item and default address a1;
 * the screen then asks for the amount. One test taps pay and checks that the amount request and
 * the cart submit both carry the address id and the goods: the amount by sku id, the submit by
 * cart item id. The other answers with one platform coupon and no chosen discount id, picks that
 * coupon in the popup, and expects a second amount request carrying the coupon entry's id.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.net.URL;
import java.util.List;

import standin.StandInServer;

/** Confirm order (planA, cart items): amount and cart submit carry the goods and the address id. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrdersNewActicvityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    /** Shop "s1" with one cart item "c1" of sku "sku-blue". */
    private static final String SHOP = "{\"shopId\":\"s1\",\"items\":[{\"id\":\"c1\",\"itemId\":\"sku-blue\",\"itemNum\":1,\"itemPrice\":\"18.00\",\"delivery\":\"1\"}]}";

    /** Signs in, answers the order amount with this and opens the confirm screen for SHOP's cart item at address "a1". */
    private ConfirmOrdersNewActicvity openWithTheAmount(String countAnswer) throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        server.answer(new URL(UrlStore.Cos.countOrderAmount).getPath(), countAnswer);
        // Gson builds an ArrayList here. The cast below selects the Serializable overload of
        // putExtra.
        List<CosOrderShopBean> shops = new Gson().fromJson("[" + SHOP + "]", new TypeToken<List<CosOrderShopBean>>() { }.getType());
        UserAddressResponse.DataBean address = new Gson().fromJson("{\"id\":\"a1\",\"name\":\"张三\"}", UserAddressResponse.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrdersNewActicvity.class)
                .putExtra("defaultAddresses", address).putExtra("shopList", (Serializable) shops).putExtra("addresses_areaId", "");
        return Robolectric.buildActivity(ConfirmOrdersNewActicvity.class, intent).setup().get();
    }

    @Test
    public void cartOrderSendsGoodsAndAddressUnderTheirNames() throws Exception {
        String count = new URL(UrlStore.Cos.countOrderAmount).getPath();
        String cart = new URL(UrlStore.Cos.cartSubmitOrder).getPath();
        // Registered before the screen opens, so the answer is ready when pay is tapped.
        server.answer(cart, "{\"state\":true,\"data\":{\"payPrice\":\"18.00\",\"mainId\":\"M-1\"}}");
        ConfirmOrdersNewActicvity activity = openWithTheAmount(
                "{\"state\":true,\"data\":{\"recordPayPrice\":\"18.00\",\"ptPreferentialList\":[],\"shopList\":[" + SHOP + "]}}");
        // Pay is tapped only after the amount request has gone out.
        StandInServerRule.waitFor(() -> !server.requests(count).isEmpty());
        activity.findViewById(R.id.btn_pay).performClick();
        StandInServerRule.waitFor(() -> !server.requests(cart).isEmpty());

        assertEquals("a1", server.requests(count).get(0).param("addressId"));
        // The amount request names goods by sku (itemId sku-blue).
        assertTrue(server.requests(count).get(0).param("items").contains("sku-blue"));
        assertEquals("a1", server.requests(cart).get(0).param("addressId"));
        // The cart submit names goods by cart item id (c1), not by sku.
        assertTrue(server.requests(cart).get(0).param("items").contains("c1"));
    }

    @Test
    public void platformCouponIsPickedWhenNoneWasChosenYet() throws Exception {
        String count = new URL(UrlStore.Cos.countOrderAmount).getPath();
        // One platform coupon entry with ptDiscountId null. The test expects this to make the
        // ll_ptDiscountsWay row visible, which the wait below depends on.
        ConfirmOrdersNewActicvity activity = openWithTheAmount("{\"state\":true,\"data\":{\"recordPayPrice\":\"18.00\",\"ptDiscountId\":null,"
                + "\"ptPreferentialList\":[{\"id\":\"p1\",\"couponId\":\"k1\",\"preferentialName\":\"平台满10减2\"}],\"shopList\":[" + SHOP + "]}}");
        View row = activity.findViewById(R.id.ll_ptDiscountsWay);
        StandInServerRule.waitFor(() -> row.getVisibility() == View.VISIBLE);

        row.performClick();
        // The popup opened by the row click, taken from the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView coupons = popup.getContentView().findViewById(R.id.discounts);
        // measure(0, 0) means unspecified width and height. The layout that follows creates child
        // 0 so it can be clicked.
        coupons.measure(0, 0);
        coupons.layout(0, 0, 720, 1280);
        coupons.getChildAt(0).performClick();
        // The second amount request is awaited only after this click on tv_noUse.
        popup.getContentView().findViewById(R.id.tv_noUse).performClick();
        // Request 0 is the one sent on opening, so size above 1 means a new request followed the
        // coupon pick.
        StandInServerRule.waitFor(() -> server.requests(count).size() > 1);

        // The sent id is the entry id p1, not its couponId k1.
        assertTrue(server.requests(count).get(1).param("ptDiscount").contains("p1"));
    }
}
