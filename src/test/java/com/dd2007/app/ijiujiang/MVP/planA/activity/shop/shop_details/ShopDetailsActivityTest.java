/*
 * Checks the product details page for the one-spec item i1 under different saved addresses.
 * openTheOneSpecItemWith signs in and registers answers for item details, addresses, cart count
 * and discounts. It then starts the activity and waits until the address view shows text. One test
 * uses an address carrying only areaName and a street line and expects tapping addCart to show a
 * dialog. The other uses an empty address list and sets an access token, then opens the dialog and
 * taps add; it expects no volidItems request to be sent.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import standin.StandInServer;

/** Product details: the item's page with the user's saved address. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailsActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void aSavedAddressWithoutAnAreaStillOpensTheSpecDialog() throws Exception {
        ShopDetailsActivity activity = openTheOneSpecItemWith(ADDRESS_WITHOUT_AREA);

        activity.findViewById(R.id.addCart).performClick();
        // The latest dialog is the one opened by the addCart tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutAnAddressOrALocationChangingTheCountSendsNoCheck() throws Exception {
        ShopDetailsActivity activity = openTheOneSpecItemWith("{\"state\":true,\"data\":[]}");
        // The token is set on the signed-in user after the page has loaded and before the count is
        // changed.
        BaseApplication.getUser_2().setAccessToken("at");

        activity.findViewById(R.id.addCart).performClick();
        // Taps the dialog's add control, which changes the count.
        ShadowDialog.getLatestDialog().findViewById(R.id.add).performClick();
        // No condition exists to wait for when checking that nothing was sent. The sleep gives any
        // request time to go out, and waitFor(() -> true) makes one pass before the check.
        Thread.sleep(500);
        StandInServerRule.waitFor(() -> true);
        assertTrue(server.requests(new URL(UrlStore.Cos.volidItems).getPath()).isEmpty());
    }

    /**
     * One default address a1 with areaName and a street line but no further area fields.
     */
    private static final String ADDRESS_WITHOUT_AREA = "{\"state\":true,\"data\":[{\"id\":\"a1\",\"areaName\":\"九江\","
            + "\"detialAddress\":\"湖滨路1号\",\"defaultAddress\":1}]}";

    /** Signs in, answers the one-spec item "i1" and the given saved addresses, and opens the item's page. */
    private ShopDetailsActivity openTheOneSpecItemWith(String addresses) throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // One empty spec and one sku, sku-red, make this a one-spec item.
        server.answer(new URL(UrlStore.Cos.itemDetail2).getPath(), "{\"state\":true,\"data\":{\"itemId\":\"i1\",\"spuId\":\"p1\","
                + "\"itemName\":\"九江茶饼\",\"shopId\":\"s1\",\"source\":\"02\",\"price\":\"18.00\",\"oriPrice\":\"0\",\"activityType\":0,"
                + "\"activityTypeName\":\"\",\"distributionType\":\"1\",\"paths\":[],\"specList\":[{}],\"specSku\":[{\"skuInfo\":\"sku-red\",\"spec\":[\"红\"]}]}}");
        server.answer(new URL(UrlStore.Cos.getUserAddress).getPath(), addresses);
        // The cart count and discounts are answered too, so the page's other loads get replies.
        server.answer(new URL(UrlStore.order.queryCartNum).getPath(), "{\"state\":true,\"data\":\"0\"}");
        server.answer(new URL(UrlStore.Cos.queryDiscounts).getPath(), "{\"state\":true,\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("itemId", "i1");
        ShopDetailsActivity activity = Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup().get();
        TextView addressView = activity.findViewById(R.id.address);
        // Text in the address view shows the address answer was handled before the test goes on.
        StandInServerRule.waitFor(() -> addressView.getText().length() > 0);
        return activity;
    }
}
