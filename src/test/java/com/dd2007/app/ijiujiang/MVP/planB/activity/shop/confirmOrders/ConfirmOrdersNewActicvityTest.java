/*
 * Checks order confirmation in two cases, each starting with a signed-in user. In the first, an
 * address and a shop list are passed as extras; the screen asks countOrderAmount for the total,
 * the pay button calls addOrder, and the payment screen opens. In the second, no address is
 * passed; the screen queries the user's addresses, gets an empty list and refuses to place the
 * order. The shop JSON is used both as the shop-list extra and inside the count answer, so the
 * items the screen sends match the ones the server returns.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.confirmOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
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

/** Confirm order: the server's amount for the chosen address is shown, the order is placed and payment opens. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrdersNewActicvityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void placedOrderOpensPaymentForTheServersAmount() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String count = new URL(UrlStore.Cos.countOrderAmount).getPath();
        String add = new URL(UrlStore.Cos.addOrder).getPath();
        // One shop with item sku-blue, 2 at 18.00: the item total is 36.00, plus 5.00 freight and
        // 0.00 discount, giving the 41.00 pay price in the count answer.
        String shop = "{\"shopId\":\"s1\",\"shopName\":\"九江小店\",\"items\":[{\"itemId\":\"sku-blue\",\"itemNum\":2,"
                + "\"itemPrice\":\"18.00\",\"itemInfo\":\"九江茶饼\",\"delivery\":\"1\",\"activityType\":\"0\"}]}";
        server.answer(count, "{\"state\":true,\"data\":{\"recordPayPrice\":\"41.00\",\"recordItemTotal\":\"36.00\","
                + "\"recordFreight\":\"5.00\",\"recordDiscountPrice\":\"0.00\",\"ptPreferentialList\":[],\"shopList\":[" + shop + "]}}");
        // The order answer supplies the payPrice and mainId that the payment intent must carry.
        server.answer(add, "{\"state\":true,\"data\":{\"payPrice\":\"41.00\",\"mainId\":\"M-1\"}}");
        List<CosOrderShopBean> shops = new Gson().fromJson("[" + shop + "]", new TypeToken<List<CosOrderShopBean>>() { }.getType());
        UserAddressResponse.DataBean address = new Gson().fromJson("{\"id\":\"a1\",\"name\":\"张三\",\"mobile\":\"13800000000\","
                + "\"areaId\":\"江西省-九江市-浔阳区\",\"detialAddress\":\"江西省-九江市-浔阳区-湖滨路1号\"}", UserAddressResponse.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrdersNewActicvity.class)
                .putExtra("defaultAddresses", address).putExtra("shopList", (Serializable) shops).putExtra("addresses_areaId", "");
        ConfirmOrdersNewActicvity activity = Robolectric.buildActivity(ConfirmOrdersNewActicvity.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.tv_totalMoney);
        // The total shown is the answer's recordPayPrice, so "¥41.00" appearing proves the count
        // request was answered and handled.
        StandInServerRule.waitFor(() -> "¥41.00".equals(total.getText().toString()));

        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_receive_name)).getText().toString());
        // "共2件" is the item count from itemNum 2.
        assertEquals("共2件", ((TextView) activity.findViewById(R.id.tv_totalCount)).getText().toString());
        assertEquals("¥41.00", total.getText().toString());

        activity.findViewById(R.id.btn_pay).performClick();
        // Peeking leaves the intent queued, so the later getNextStartedActivity still returns it.
        StandInServerRule.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // Both the count and the order requests carry address id a1 from the defaultAddresses
        // extra and an items value naming sku-blue.
        assertEquals("a1", server.requests(count).get(0).param("addressId"));
        assertTrue(server.requests(count).get(0).param("items").contains("sku-blue"));
        assertEquals("a1", server.requests(add).get(0).param("addressId"));
        assertTrue(server.requests(add).get(0).param("items").contains("sku-blue"));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppPayAndPayTypePortalActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("41.00", pay.getStringExtra("payMoney"));
        // The order's mainId reaches the payment screen inside the PayMapBean map, under the key
        // "mainIds".
        assertEquals("M-1", ((PayMapBean) pay.getSerializableExtra("map_bean")).getMap().get("mainIds"));
    }

    @Test
    public void withoutAnAddressNoOrderIsPlaced() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String addresses = new URL(UrlStore.Cos.getUserAddress).getPath();
        // An empty address list leaves the screen with no address to send.
        server.answer(addresses, "{\"state\":true,\"data\":[]}");
        List<CosOrderShopBean> shops = new Gson().fromJson("[{\"shopId\":\"s1\",\"items\":[{\"itemId\":\"sku-blue\","
                + "\"itemNum\":1,\"itemPrice\":\"18.00\",\"delivery\":\"1\"}]}]", new TypeToken<List<CosOrderShopBean>>() { }.getType());
        // Without a defaultAddresses extra, the screen has to query the user's addresses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrdersNewActicvity.class)
                .putExtra("shopList", (Serializable) shops);
        ConfirmOrdersNewActicvity activity = Robolectric.buildActivity(ConfirmOrdersNewActicvity.class, intent).setup().get();
        // Waits until the addresses have been requested, so the pay press comes after that query.
        StandInServerRule.waitFor(() -> !server.requests(addresses).isEmpty());

        activity.findViewById(R.id.btn_pay).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("请选择收货地址"));

        assertTrue(LatestToast.shown("请选择收货地址"));
        // Neither the order nor the amount count is requested, so without an address the screen
        // sends nothing that needs one.
        assertTrue(server.requests(new URL(UrlStore.Cos.addOrder).getPath()).isEmpty());
        assertTrue(server.requests(new URL(UrlStore.Cos.countOrderAmount).getPath()).isEmpty());
    }
}
