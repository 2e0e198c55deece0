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

/** J32 confirm order (planA, cart items): amount and cart submit carry the goods and the address id. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrdersNewActicvityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void cartOrderSendsGoodsAndAddressUnderTheirNames() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String count = new URL(UrlStore.Cos.countOrderAmount).getPath();
        String cart = new URL(UrlStore.Cos.cartSubmitOrder).getPath();
        String shop = "{\"shopId\":\"s1\",\"items\":[{\"id\":\"c1\",\"itemId\":\"sku-blue\",\"itemNum\":1,\"itemPrice\":\"18.00\",\"delivery\":\"1\"}]}";
        server.answer(count, "{\"state\":true,\"data\":{\"recordPayPrice\":\"18.00\",\"ptPreferentialList\":[],\"shopList\":[" + shop + "]}}");
        server.answer(cart, "{\"state\":true,\"data\":{\"payPrice\":\"18.00\",\"mainId\":\"M-1\"}}");
        List<CosOrderShopBean> shops = new Gson().fromJson("[" + shop + "]", new TypeToken<List<CosOrderShopBean>>() { }.getType());
        UserAddressResponse.DataBean address = new Gson().fromJson("{\"id\":\"a1\",\"name\":\"张三\"}", UserAddressResponse.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrdersNewActicvity.class)
                .putExtra("defaultAddresses", address).putExtra("shopList", (Serializable) shops).putExtra("addresses_areaId", "");
        ConfirmOrdersNewActicvity activity = Robolectric.buildActivity(ConfirmOrdersNewActicvity.class, intent).setup().get();
        StandInServerRule.waitFor(() -> !server.requests(count).isEmpty());
        activity.findViewById(R.id.btn_pay).performClick();
        StandInServerRule.waitFor(() -> !server.requests(cart).isEmpty());

        assertEquals("a1", server.requests(count).get(0).param("addressId"));
        assertTrue(server.requests(count).get(0).param("items").contains("sku-blue"));
        assertEquals("a1", server.requests(cart).get(0).param("addressId"));
        assertTrue(server.requests(cart).get(0).param("items").contains("c1"));
    }

    @Test
    public void platformCouponIsPickedWhenNoneWasChosenYet() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String count = new URL(UrlStore.Cos.countOrderAmount).getPath();
        String shop = "{\"shopId\":\"s1\",\"items\":[{\"id\":\"c1\",\"itemId\":\"sku-blue\",\"itemNum\":1,\"itemPrice\":\"18.00\",\"delivery\":\"1\"}]}";
        server.answer(count, "{\"state\":true,\"data\":{\"recordPayPrice\":\"18.00\",\"ptDiscountId\":null,\"ptPreferentialList\":[{\"id\":\"p1\","
                + "\"couponId\":\"k1\",\"preferentialName\":\"平台满10减2\"}],\"shopList\":[" + shop + "]}}");
        List<CosOrderShopBean> shops = new Gson().fromJson("[" + shop + "]", new TypeToken<List<CosOrderShopBean>>() { }.getType());
        UserAddressResponse.DataBean address = new Gson().fromJson("{\"id\":\"a1\",\"name\":\"张三\"}", UserAddressResponse.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrdersNewActicvity.class)
                .putExtra("defaultAddresses", address).putExtra("shopList", (Serializable) shops).putExtra("addresses_areaId", "");
        ConfirmOrdersNewActicvity activity = Robolectric.buildActivity(ConfirmOrdersNewActicvity.class, intent).setup().get();
        View row = activity.findViewById(R.id.ll_ptDiscountsWay);
        StandInServerRule.waitFor(() -> row.getVisibility() == View.VISIBLE);

        row.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView coupons = popup.getContentView().findViewById(R.id.discounts);
        coupons.measure(0, 0);
        coupons.layout(0, 0, 720, 1280);
        coupons.getChildAt(0).performClick();
        popup.getContentView().findViewById(R.id.tv_noUse).performClick();
        StandInServerRule.waitFor(() -> server.requests(count).size() > 1);

        assertTrue(server.requests(count).get(1).param("ptDiscount").contains("p1"));
    }
}
