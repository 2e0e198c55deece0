/*
 * Checks the planB home page inside MainActivity: the signed-in user's houses come from
 * listPropertys and decide what the house label shows. signIn clears the ORM instance, sets DDSP's
 * first-go flag to false, sets modeSwitch 1, removes the current home, signs in a user and keeps
 * the listPropertys path. openHome starts MainActivity, drains the looper and returns the house
 * label. The tests cover an approved house among others becoming current, a list holding only a
 * house under review, and a banner tap when the stored home is not among the answered houses.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

/** Home page (planB): the signed-in user's houses come from listPropertys and the current one is shown. */
@RunWith(RobolectricTestRunner.class)
public class NewMainHomeFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    private String houses;

    @Before
    public void signIn() throws Exception {
        ORMUtils.liteOrm = null;
        DDSP.setIsFirstGo(false);
        AppConfig.modeSwitch = 1;
        BaseApplication.setHomeDetailBean(null);
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        houses = new URL(UrlStore.DDY.dindo_app.listPropertys).getPath();
    }

    private TextView openHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.tv_login_house);
    }

    @Test
    public void approvedHouseOfTheServerBecomesTheCurrentHouse() {
        // Both houses have zySign 3; h0 has state 0 and h1 has state 1. The current house becomes
        // h1 even though h0 comes first, so state decides the choice, not order.
        rule.server.answer(houses, "{\"success\":true,\"data\":{\"dindoyunPropertyList\":["
                + "{\"id\":\"h0\",\"zySign\":3,\"state\":0,\"projectId\":\"p0\",\"projectName\":\"审核中小区\"},"
                + "{\"id\":\"h1\",\"zySign\":3,\"state\":1,\"projectId\":\"p1\",\"projectName\":\"九江花园\"}]}}");

        TextView house = openHome();
        // The current home is set when the answer is handled, and the label is checked only after
        // that.
        StandInServerRule.waitFor(() -> BaseApplication.getHomeDetailBean() != null);

        assertEquals("九江花园", house.getText().toString());
        assertEquals("h1", BaseApplication.getHomeDetailBean().getId());
        assertEquals("mt", rule.server.requests(houses).get(0).param("mobileToken"));
        // The request carries the signed-in user's mobileToken and a type of 0.
        assertEquals("0", rule.server.requests(houses).get(0).param("type"));
    }

    @Test
    public void onlyAHouseUnderReviewAsksToCertifyARoom() {
        rule.server.answer(houses, "{\"success\":true,\"data\":{\"dindoyunPropertyList\":["
                + "{\"id\":\"h0\",\"zySign\":3,\"state\":0,\"projectId\":\"p0\",\"projectName\":\"审核中小区\"}]}}");

        TextView house = openHome();
        // With only a state-0 house there is no current house, and the label asks for a room to be
        // certified.
        StandInServerRule.waitFor(() -> "请认证房间".contentEquals(house.getText()));

        assertEquals("请认证房间", house.getText().toString());
    }

    @Test
    public void bannerTapWithNoStoredHouseOpensNothing() throws Exception {
        // The stored home has only projectId and houseId h9, and no id.
        BaseApplication.setHomeDetailBean(new Gson().fromJson("{\"projectId\":\"p1\",\"houseId\":\"h9\"}",
                UserHomeBean.DataBean.class));
        // An empty data object gives no house list.
        rule.server.answer(houses, "{\"success\":true,\"data\":{}}");
        rule.server.answer(new URL(UrlStore.DDY.ddlifeBannerList).getPath(),
                "{\"success\":true,\"data\":[{\"imageUrl\":\"https://img.example/1.png\",\"jumpUrl\":\"https://h5.example/a\"}]}");

        TextView house = openHome();
        MainActivity activity = (MainActivity) house.getContext();
        // The banner's first child holds its pages; it gets children only once the banner answer
        // is shown.
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        // Waits for both the label and the banner page, since they come from separate requests.
        StandInServerRule.waitFor(() -> "请认证房间".contentEquals(house.getText()) && pager.getChildCount() > 0);

        pager.getChildAt(0).performClick();
        // A null intent means the banner tap started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
