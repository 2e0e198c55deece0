/*
 * Opens the product-details activity for item "i1" under Robolectric with server answers for the
 * item detail, the default address, the delivery check (volidItems) and the cart count, then reads
 * views and recorded request parameters. openTheItemDeliveringTo and openTheItem register those
 * answers before building the activity, so they are in place when setup() runs its creation.
 * signIn returns the user so a test can add an access token. The tests cover adding a picked SKU
 * to the cart and how a "-"-separated areaId is split into province, city and county for the
 * delivery check. They also cover failed or nameless item details, SKU-level prices in the spec
 * dialog, and addresses that are absent or lack an area.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanB;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import standin.StandInServer;

/** Product details: the item is shown, a spec is picked in the SKU dialog and the SKU goes into the cart. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailsActivityTest {

    /**
     * The server comes from the rule, so answers and recorded requests go through its instance.
     */
    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void pickedSkuIsAddedToTheCart() throws Exception {
        // Only this test and the SKU-price test set an access token; the others sign in without
        // one.
        signIn().setAccessToken("at");
        String detail = new URL(UrlStore.Cos.itemDetail2).getPath();
        String address = new URL(UrlStore.Cos.getUserAddress).getPath();
        String cart = new URL(UrlStore.Cos.addToCart).getPath();
        // Two SKUs with specs "红" and "蓝" at 18.00 and 19.00; picking the second must show ¥19.00
        // and send "sku-blue".
        server.answer(detail, "{\"state\":true,\"data\":{\"itemId\":\"i1\",\"spuId\":\"p1\",\"itemName\":\"九江茶饼\","
                + "\"shopId\":\"s1\",\"shopName\":\"九江小店\",\"source\":\"02\",\"price\":\"18.00\",\"oriPrice\":\"0\",\"monthSales\":\"7\","
                + "\"activityType\":0,\"activityTypeName\":\"\",\"distributionType\":\"1\",\"paths\":[{\"path\":\"a.png\"}],"
                + "\"specList\":[{}],\"specSku\":[{\"skuInfo\":\"sku-red\",\"spec\":[\"红\"],\"price\":\"18.00\",\"stock\":\"有库存\"},"
                + "{\"skuInfo\":\"sku-blue\",\"spec\":[\"蓝\"],\"price\":\"19.00\",\"stock\":\"有库存\"}]}}");
        // The areaId is a "-"-separated list of names; areaName is what the address view shows.
        server.answer(address, "{\"state\":true,\"data\":[{\"id\":\"a1\",\"areaId\":\"江西省-九江市-浔阳区\","
                + "\"areaName\":\"江西省九江市浔阳区\",\"detialAddress\":\"江西省-九江市-浔阳区-湖滨路1号\",\"defaultAddress\":1}]}");
        server.answer(cart, "{\"state\":true}");
        // The cart count route lives under UrlStore.order, not UrlStore.Cos.
        server.answer(new URL(UrlStore.order.queryCartNum).getPath(), "{\"state\":true,\"data\":\"3\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("itemId", "i1");
        ShopDetailsActivity activity = Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup().get();
        TextView addressView = activity.findViewById(R.id.address);
        // The address view fills only after the address answer is handled, so its text is the
        // readiness signal for the asserts below.
        StandInServerRule.waitFor(() -> addressView.getText().length() > 0);
        assertEquals("i1", server.requests(detail).get(0).param("itemId"));
        assertEquals("九江茶饼", ((TextView) activity.findViewById(R.id.shopIntro)).getText().toString());
        assertEquals("江西省九江市浔阳区", addressView.getText().toString());

        activity.findViewById(R.id.addCart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The spec option is found by its exact text anywhere in the dialog's view tree and
        // clicked.
        text(dialog.getWindow().getDecorView(), "蓝").performClick();
        assertEquals("¥19.00", ((TextView) dialog.findViewById(R.id.shopPrice)).getText().toString());
        // Confirming sends addToCart; the wait is on the success toast, which appears only after
        // that answer.
        dialog.findViewById(R.id.tv_confirm).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("添加购物车成功"));

        StandInServer.Request sent = server.requests(cart).get(0);
        assertEquals("sku-blue", sent.param("itemId"));
        // A count of 1 with no change in the dialog; distributionType is copied from the item's
        // "1".
        assertEquals("1", sent.param("itemNum"));
        assertEquals("1", sent.param("distributionType"));
        assertTrue(LatestToast.shown("添加购物车成功"));
    }

    @Test
    public void goodsNotDeliverableToTheAddressCannotBeBought() throws Exception {
        String valid = new URL(UrlStore.Cos.volidItems).getPath();
        // A three-part areaId; the delivery check answers false with a message that must reach
        // tv_shop_hint.
        ShopDetailsActivity activity = openTheItemDeliveringTo("{\"state\":true,\"data\":[{\"id\":\"a1\","
                + "\"areaId\":\"新疆-喀什地区-喀什市\",\"areaName\":\"新疆喀什\",\"detialAddress\":\"新疆-喀什地区-喀什市-人民路2号\",\"defaultAddress\":1}]}",
                "{\"state\":false,\"msg\":\"该地区暂不支持配送\"}");
        TextView hint = activity.findViewById(R.id.tv_shop_hint);
        StandInServerRule.waitFor(() -> hint.getText().length() > 0);

        StandInServer.Request sent = server.requests(valid).get(0);
        // province is the first part and county the third; address is detialAddress with its
        // hyphens removed: "新疆-喀什地区-喀什市-人民路2号" becomes "新疆喀什地区喀什市人民路2号".
        assertEquals("新疆", sent.param("province"));
        assertEquals("喀什市", sent.param("county"));
        assertEquals("新疆喀什地区喀什市人民路2号", sent.param("address"));
        assertEquals("该地区暂不支持配送", hint.getText().toString());
        // After a failed delivery check both buy buttons are disabled.
        assertFalse(activity.findViewById(R.id.addCart).isEnabled());
        assertFalse(activity.findViewById(R.id.nowBuy).isEnabled());
    }

    @Test
    public void addressWithProvinceAndCityOnlyIsStillChecked() throws Exception {
        String valid = new URL(UrlStore.Cos.volidItems).getPath();
        // A two-part areaId still triggers the check, with province and city filled.
        openTheItemDeliveringTo("{\"state\":true,\"data\":[{\"id\":\"a1\","
                + "\"areaId\":\"上海-上海市\",\"areaName\":\"上海上海市\",\"detialAddress\":\"上海-上海市-南京路3号\",\"defaultAddress\":1}]}",
                "{\"state\":true}");
        // Waits for exactly one check request before reading it.
        StandInServerRule.waitFor(() -> server.requests(valid).size() == 1);

        StandInServer.Request sent = server.requests(valid).get(0);
        assertEquals("上海", sent.param("province"));
        assertEquals("上海市", sent.param("city"));
        // With no third part the county parameter is absent.
        assertEquals(null, sent.param("county"));
    }

    @Test
    public void itemWithoutANameDoesNotStayLoading() throws Exception {
        // The shared progress HUD is dismissed first so the later !isShowing checks concern only
        // this activity's loading dialog.
        KprogresshudUtilsPlanB.dismiss();
        signIn();
        String detail = new URL(UrlStore.Cos.itemDetail2).getPath();
        // The first detail answer fails; its message is toasted, the cart count is still requested
        // once and the loading dialog is hidden.
        server.answer(detail, "{\"state\":false,\"msg\":\"已下架\"}");
        String cart = new URL(UrlStore.order.queryCartNum).getPath();
        server.answer(cart, "{\"state\":true,\"data\":\"3\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("itemId", "i1");
        ActivityController<ShopDetailsActivity> controller = Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup();
        StandInServerRule.waitFor(() -> LatestToast.shown("已下架") && server.requests(cart).size() == 1
                && !ShadowDialog.getLatestDialog().isShowing());

        // The second answer succeeds with an empty itemName and arrives through newIntent with
        // item "i2"; the fallback toast must show and the loading dialog must close.
        server.answer(detail, "{\"state\":true,\"data\":{\"itemId\":\"i2\",\"itemName\":\"\"}}");
        controller.newIntent(new Intent().putExtra("itemId", "i2"));
        StandInServerRule.waitFor(() -> LatestToast.shown("获取详情失败！"));

        assertTrue(LatestToast.shown("获取详情失败！"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void preselectedSkuShowsItsOwnAloneAndGroupPrices() throws Exception {
        signIn().setAccessToken("at");
        // Item prices 20.00 and 16.00 differ from the SKU's 15.00 and 12.00; the dialog must show
        // the values of its preselected single SKU.
        ShopDetailsActivity activity = openTheItem("{\"state\":true,\"data\":{\"itemId\":\"i1\","
                + "\"spuId\":\"p1\",\"itemName\":\"九江茶饼\",\"shopId\":\"s1\",\"source\":\"02\",\"price\":\"18.00\",\"oriPrice\":\"0\","
                + "\"singlePrice\":\"20.00\",\"activityPrice\":\"16.00\",\"activityType\":0,\"activityTypeName\":\"\",\"distributionType\":\"1\","
                + "\"paths\":[],\"specList\":[{}],\"specSku\":[{\"skuInfo\":\"sku-red\",\"spec\":[\"红\"],\"price\":\"18.00\","
                + "\"singlePrice\":\"15.00\",\"activityPrice\":\"12.00\",\"stock\":\"有库存\"}]}}",
                "{\"state\":true,\"data\":[{\"id\":\"a1\",\"areaId\":\"江西省-九江市-浔阳区\",\"areaName\":\"江西省九江市浔阳区\","
                        + "\"detialAddress\":\"江西省-九江市-浔阳区-湖滨路1号\",\"defaultAddress\":1}]}",
                "{\"state\":true}");
        TextView addressView = activity.findViewById(R.id.address);
        StandInServerRule.waitFor(() -> addressView.getText().length() > 0);

        activity.findViewById(R.id.addCart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("15.00", ((TextView) dialog.findViewById(R.id.tv_aloneBuyP)).getText().toString());
        assertEquals("12.00", ((TextView) dialog.findViewById(R.id.tv_groupBuyP)).getText().toString());
    }

    @Test
    public void withoutAnAddressOrALocationChangingTheCountSendsNoCheck() throws Exception {
        String valid = new URL(UrlStore.Cos.volidItems).getPath();
        // An empty address list; the address view still gets some text, which the wait below
        // relies on.
        ShopDetailsActivity activity = openTheItemDeliveringTo("{\"state\":true,\"data\":[]}", "{\"state\":true}");
        // The token is set after the activity is built, on the user signIn installed.
        BaseApplication.getUser_2().setAccessToken("at");
        TextView addressView = activity.findViewById(R.id.address);
        StandInServerRule.waitFor(() -> addressView.getText().length() > 0);

        activity.findViewById(R.id.addCart).performClick();
        // Tapping add in the spec dialog changes the count, which must send no delivery check
        // without an address or a location.
        ShadowDialog.getLatestDialog().findViewById(R.id.add).performClick();
        // A real 500 ms sleep, then a wait whose condition is already true, give any request time
        // to be recorded before asserting none was.
        Thread.sleep(500);
        StandInServerRule.waitFor(() -> true);
        assertTrue(server.requests(valid).isEmpty());
    }

    @Test
    public void aSavedAddressWithoutAnAreaStillOpensTheSpecDialog() throws Exception {
        // The saved address has no areaId at all; opening the spec dialog must still work.
        ShopDetailsActivity activity = openTheItemDeliveringTo("{\"state\":true,\"data\":[{\"id\":\"a1\",\"areaName\":\"九江\","
                + "\"detialAddress\":\"湖滨路1号\",\"defaultAddress\":1}]}", "{\"state\":true}");
        TextView addressView = activity.findViewById(R.id.address);
        StandInServerRule.waitFor(() -> addressView.getText().length() > 0);

        activity.findViewById(R.id.addCart).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Signs the user in, answers the one-spec item "i1", the user's default address and the delivery check for it,
     * then opens the item's page.
     */
    private ShopDetailsActivity openTheItemDeliveringTo(String addressAnswer, String validAnswer) throws Exception {
        // Signs in without an access token.
        signIn();
        // The only SKU is "sku-red" with no stock field.
        return openTheItem("{\"state\":true,\"data\":{\"itemId\":\"i1\","
                + "\"spuId\":\"p1\",\"itemName\":\"九江茶饼\",\"shopId\":\"s1\",\"source\":\"02\",\"price\":\"18.00\",\"oriPrice\":\"0\","
                + "\"activityType\":0,\"activityTypeName\":\"\",\"distributionType\":\"1\",\"paths\":[],"
                + "\"specList\":[{}],\"specSku\":[{\"skuInfo\":\"sku-red\",\"spec\":[\"红\"],\"price\":\"18.00\"}]}}",
                addressAnswer, validAnswer);
    }

    /** Signs in a user with a phone and a mobile token; returns the signed-in user. */
    private static UserBean signIn() {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        return user;
    }

    /** Answers item "i1", the user's default address and the delivery check for it, then opens the item's page. */
    private ShopDetailsActivity openTheItem(String itemAnswer, String addressAnswer, String validAnswer) throws Exception {
        // All three routes are registered before the activity is built.
        server.answer(new URL(UrlStore.Cos.itemDetail2).getPath(), itemAnswer);
        server.answer(new URL(UrlStore.Cos.getUserAddress).getPath(), addressAnswer);
        server.answer(new URL(UrlStore.Cos.volidItems).getPath(), validAnswer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("itemId", "i1");
        return Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup().get();
    }

    /**
     * Depth-first, pre-order search for the first TextView whose text equals the string exactly,
     * or null when there is none.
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
