/*
 * Exercises the shopping cart activity under Robolectric against a server answering queryCartInfo:
 * select all and settle, the quantity edit dialog, and flash-sale countdown rows. The countdown
 * tests drive the main looper by hand with idle and idleFor and compare TextView contents. Because
 * of that, a countdown that kept ticking would overwrite text the test cleared.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.confirmOrders.ConfirmOrdersNewActicvity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import standin.StandInServer;

/** Shopping cart: select all, the total counts only valid items, and settling sends those to the order. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    /**
     * The server is taken from the rule so answers and recorded requests share its instance.
     */
    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void selectAllTotalsValidItemsAndSettleOpensTheOrderWithThem() throws Exception {
        // Signs in with a phone and mobile token before the cart loads.
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String path = new URL(UrlStore.Cos.queryCartInfo).getPath();
        // c1 is valid at 12.50 times 2 and c2 is invalid (invalidState 1) at 99 times 1; select
        // all totals 12.50 × 2 = 25.00, with c2 left out.
        server.answer(path, "{\"state\":true,\"data\":[{\"shopId\":\"s1\",\"shopName\":\"九江小店\",\"items\":["
                + "{\"id\":\"c1\",\"itemId\":\"i1\",\"itemPrice\":\"12.50\",\"itemNum\":2,\"invalidState\":0},"
                + "{\"id\":\"c2\",\"itemId\":\"i2\",\"itemPrice\":\"99\",\"itemNum\":1,\"invalidState\":1}]}]}");
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // Waits until the cart request is recorded before clicking select all.
        StandInServerRule.waitFor(() -> !server.requests(path).isEmpty());

        activity.findViewById(R.id.cb_all).performClick();
        assertEquals("合计：￥25.00", ((TextView) activity.findViewById(R.id.tv_total_price)).getText().toString());

        activity.findViewById(R.id.tv_settle).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrdersNewActicvity.class.getName(), next.getComponent().getClassName());
        // The "shopList" extra carries only valid items: one shop holding just c1.
        @SuppressWarnings("unchecked")
        List<CosOrderShopBean> shops = (List<CosOrderShopBean>) next.getSerializableExtra("shopList");
        assertEquals(1, shops.size());
        assertEquals("s1", shops.get(0).getShopId());
        assertEquals(1, shops.get(0).getItems().size());
        assertEquals("c1", shops.get(0).getItems().get(0).getId());
    }

    @Test
    public void editDialogRejectsAQuantityOfOnlyZeros() throws Exception {
        // No sign-in or answer is needed; the edit dialog is opened directly for an item whose
        // count is 2.
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        CosOrderShopItemsBean item = new CosOrderShopItemsBean();
        item.setId("c1");
        item.setItemNum(2);
        activity.showEditShopItemDialog(item);

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_itemnum)).setText("00");
        dialog.findViewById(R.id.tv_alter).performClick();
        assertEquals(2, item.getItemNum());
    }

    @Test
    public void flashSaleCountdownsStopWhenTheirRowIsRedrawnOrTheCartCloses() throws Exception {
        // One item of activityType "3" whose window spans now, so its row shows a countdown in
        // time_cart_viebuying.
        server.answer(new URL(UrlStore.Cos.queryCartInfo).getPath(), "{\"state\":true,\"data\":[{\"shopId\":\"s1\",\"items\":["
                + "{\"id\":\"c1\",\"itemPrice\":\"12.50\",\"itemNum\":1,\"activityType\":\"3\",\"startDate\":\"2000-01-01 00:00:00\",\"endDate\":\"2099-01-01 00:00:00\"}]}]}");
        ActivityController<ShoppingCartActivity> controller = Robolectric.buildActivity(ShoppingCartActivity.class).setup();
        StandInServerRule.waitFor(() -> controller.get().findViewById(R.id.time_cart_viebuying) != null);
        // Holds the countdown view from the first binding; select all redraws the rows and the
        // view found after idle may be a different one.
        TextView redrawn = controller.get().findViewById(R.id.time_cart_viebuying);
        controller.get().findViewById(R.id.cb_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView shown = controller.get().findViewById(R.id.time_cart_viebuying);

        // After destroy both views are cleared and the looper is advanced 3 seconds; neither the
        // replaced row nor the shown one may write again.
        controller.pause().stop().destroy();
        redrawn.setText("");
        shown.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", redrawn.getText().toString());
        assertEquals("", shown.getText().toString());
    }

    @Test
    public void aStartedSaleCountsToItsEndAndAnEndedSaleStopsAtZero() throws Exception {
        // c1 starts 3 seconds from now in the default time zone and c2's window ended long ago.
        String soon = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3000));
        server.answer(new URL(UrlStore.Cos.queryCartInfo).getPath(), "{\"state\":true,\"data\":[{\"shopId\":\"s1\",\"items\":["
                + "{\"id\":\"c1\",\"itemNum\":1,\"activityType\":\"3\",\"startDate\":\"" + soon + "\",\"endDate\":\"2099-01-01 00:00:00\"},"
                + "{\"id\":\"c2\",\"itemNum\":1,\"activityType\":\"3\",\"startDate\":\"2000-01-01 00:00:00\",\"endDate\":\"2000-01-02 00:00:00\"}]}]}");
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        StandInServerRule.waitFor(() -> activity.findViewById(R.id.time_cart_viebuying) != null);
        RecyclerView rows = activity.findViewById(R.id.rv_delivery);
        // A real 3-second sleep moves the wall clock past c1's start, then the looper runs 2
        // seconds of ticks.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // c1's label has switched to the ends-in text, while c2 stays at 00:00:00.
        assertEquals("距离活动结束还剩", ((TextView) rows.getChildAt(0).findViewById(R.id.text_cart_viebuying)).getText().toString());
        assertEquals("00:00:00", ((TextView) rows.getChildAt(1).findViewById(R.id.time_cart_viebuying)).getText().toString());
    }
}
