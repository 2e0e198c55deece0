/*
 * Exercises the merchant main screen with a signed-in, approved merchant. Before each test,
 * signedIn stores token tk-1 and a LoginBean with personalState 2 in the App singleton. It also
 * answers the four endpoints the store tab calls, with shop s1 as the first detail, and answerShop
 * can re-answer the detail endpoint so that a later load returns another shop. Tests build the
 * activity, wait on views filled from those answers and click through the shop picker popup and
 * the bottom tabs. They then inspect fragments by tag, started intents, recorded requests and the
 * App's current shop.
 */
package com.dd2007.app.shengyijing.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.api.ApiService;
import com.dd2007.app.shengyijing.ui.activity.market.GroupBookingActivityTest;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.ui.activity.store.wares.WaresHomeActivity;
import com.dd2007.app.shengyijing.ui.fragment.MineFragment;
import com.dd2007.app.shengyijing.ui.fragment.MsgFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.URL;

import standin.StandInServer;

/** Merchant main: the store tab loads the shop and its counts, the shop can be switched, the other tabs open; the wares entry opens nothing before the shop has loaded, and a recreated screen shows one tab. */
@RunWith(RobolectricTestRunner.class)
public class SYJMainActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    /**
     * Path part of ApiService.BASE_URL that prefixes each relative endpoint; it is set in
     * signedIn, where parsing the URL may throw.
     */
    private String base;

    /**
     * Runs before each test, so every activity built here starts signed in, with both counts, an
     * empty activity list and two selectable stores already answered.
     */
    @Before
    public void signedIn() throws Exception {
        base = new URL(ApiService.BASE_URL).getPath();
        LoginBean login = new LoginBean();
        login.token = "tk-1";
        login.personalState = "2";
        App.getInstance().setToken("tk-1");
        App.getInstance().setLoginBean(login);
        server.answer(base + "order/order/bussiness/queryCurrentStoreData",
                "{\"code\":\"200\",\"state\":true,\"data\":{\"dfhNumber\":\"3\",\"dshNumber\":\"1\"}}");
        server.answer(base + "market/market/Type/queryCustomActivity", "{\"code\":\"200\",\"state\":true,\"data\":[]}");
        // Two stores, s1 and s2, so the picker list has a second row to click later.
        server.answer(base + "shop/shop/store/queryMulStoresSelect", "{\"code\":\"200\",\"state\":true,\"data\":["
                + "{\"id\":\"s1\",\"text\":\"一号店\"},{\"id\":\"s2\",\"text\":\"二号店\"}]}");
        answerShop("s1", "一号店");
    }

    /**
     * Answers the detail endpoint with a shop with the given id and name and auditState 2; calling
     * it again before a reload makes the next detail request return the new shop.
     */
    private void answerShop(String id, String name) {
        server.answer(base + "shop/shop/store/v2/shopDetailQuery", "{\"state\":true,\"data\":{\"shop\":{\"id\":\"" + id
                + "\",\"shopName\":\"" + name + "\",\"auditState\":2},\"shopVice\":{},\"merchant\":{}}}");
    }

    @Test
    public void storeTabLoadsAndSwitchesShopThenOtherTabsOpen() {
        SYJMainActivity activity = Robolectric.buildActivity(SYJMainActivity.class).setup().get();
        TextView shopName = activity.findViewById(R.id.tv_shopName);
        // The store fragment is found by its tag TAB_STORE; storeListOf reads its private beanList
        // by reflection for the wait below.
        Fragment store = activity.getSupportFragmentManager().findFragmentByTag("TAB_STORE");
        // the shop picker can only be built once the store list has arrived (nothing on screen shows it)
        StandInServerRule.waitFor(() -> "一号店".equals(shopName.getText().toString()) && storeListOf(store) != null);
        TextView toShip = activity.findViewById(R.id.tv_dfhNumber);
        // The to-ship count comes from queryCurrentStoreData, answered as dfhNumber 3, and may
        // arrive after the shop name, so it has its own wait.
        StandInServerRule.waitFor(() -> "3".equals(toShip.getText().toString()));
        assertEquals("3", toShip.getText().toString());
        // The detail request carries the token set in signedIn as a parameter.
        assertEquals("tk-1", server.requests("shopDetailQuery").get(0).param("token"));
        assertEquals("s1", App.getInstance().getShopListBean().getId());

        // Both answers are set before the click, so the switch request and the detail load that
        // brings 二号店 both find a body.
        answerShop("s2", "二号店");
        server.answer(base + "auth/appSwitchShop", "{\"code\":\"200\",\"state\":true}");
        shopName.performClick();
        // Clicking the shop name shows a PopupWindow, which the application shadow returns as the
        // latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_home_shop);
        // Measuring and laying out the popup's list creates its row views, so position 1, store
        // s2, can be found and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1000);
        list.getLayoutManager().findViewByPosition(1).performClick();
        StandInServerRule.waitFor(() -> "二号店".equals(shopName.getText().toString()));

        assertEquals("s2", server.requests("appSwitchShop").get(0).param("shopId"));
        // After the switch the popup is closed and the App's current shop has become s2.
        assertFalse(popup.isShowing());
        assertEquals("s2", App.getInstance().getShopListBean().getId());

        // Each tab click is followed by idling the main looper, so the fragment change is applied
        // before the lookup by tag.
        activity.findViewById(R.id.rb_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment msg = activity.getSupportFragmentManager().findFragmentByTag("TAB_MSG");
        assertTrue(msg instanceof MsgFragment && msg.isVisible());
        activity.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = activity.getSupportFragmentManager().findFragmentByTag("TAB_MINE");
        assertTrue(mine instanceof MineFragment && mine.isVisible());
        // Showing the mine tab leaves the message fragment in place but hidden.
        assertTrue(msg.isHidden());
    }

    @Test
    public void waresEntryBeforeTheShopHasLoadedOpensNothing() {
        // A body with state false replaces the s1 detail answered in signedIn, so no shop ever
        // arrives.
        server.answer(base + "shop/shop/store/v2/shopDetailQuery", "{\"state\":false}");
        SYJMainActivity activity = Robolectric.buildActivity(SYJMainActivity.class).setup().get();
        // The wait is on the recorded detail request rather than a view, since no shop name is
        // ever shown.
        StandInServerRule.waitFor(() -> !server.requests("shopDetailQuery").isEmpty());

        activity.findViewById(R.id.ll_wares).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Drains every started intent, and none may name WaresHomeActivity; intents without a
        // component pass the check.
        for (Intent started = shadowOf(activity).getNextStartedActivity(); started != null;
                started = shadowOf(activity).getNextStartedActivity()) {
            assertFalse(started.getComponent() != null
                    && WaresHomeActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void recreatedScreenShowsOneTabOnly() {
        // setup takes the activity through create, start and resume before the mine tab is
        // clicked.
        ActivityController<SYJMainActivity> controller = Robolectric.buildActivity(SYJMainActivity.class).setup();
        controller.get().findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate rebuilds the activity from its saved state; the helper shared with
        // GroupBookingActivityTest must then report 1 for the rebuilt activity.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, GroupBookingActivityTest.shownTabs(controller.get()));
    }

    /**
     * Reads the fragment's private beanList field by reflection; the first test treats a non-null
     * value as the store list having arrived. A missing field fails the test with
     * IllegalStateException.
     */
    private static Object storeListOf(Fragment store) {
        try {
            Field field = store.getClass().getDeclaredField("beanList");
            field.setAccessible(true);
            return field.get(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
