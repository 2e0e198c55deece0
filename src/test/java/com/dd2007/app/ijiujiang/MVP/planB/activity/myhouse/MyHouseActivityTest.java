/*
 * Checks the house screen and the switch to another house against replies from the rule's server.
 * The setup method resets static app state, signs a user in, stores house s1 as current, and
 * answers the house list, the property query and one more path. Opening the screen waits for the
 * room text, the two stored houses, and the visible switch button. Switching starts the chooser
 * with the current id, changes the property reply to s2, taps the second row, and then expects s2
 * to be current, the room text updated, and a restart screen started from the house screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.myhouse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.base.SwitchActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.switch_house.SwitchHouseActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

/** My houses: the current house with its owner and members; switching to another house of the list. */
@RunWith(RobolectricTestRunner.class)
public class MyHouseActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    /**
     * Path of the property query; answerProperty sets its reply and the tests read its recorded
     * parameters.
     */
    private String property;

    @Before
    public void signIn() throws Exception {
        // Static fields outlive a single test in the same process, so liteOrm and modeSwitch are
        // set again here before each test.
        ORMUtils.liteOrm = null;
        // The switch test checks that this value is still 1 after the restart.
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        user.setDianduyunUserId("d-7");
        BaseApplication.setUser(user);
        UserHomeBean.DataBean house = new UserHomeBean.DataBean();
        house.setId("s1");
        house.setSpaceId("s1");
        house.setProjectId("p1");
        // Same zySign as the houses in the list reply built by house().
        house.setZySign(3);
        BaseApplication.setHomeDetailBean(house);
        property = new URL(UrlStore.DDY.dindo_user.queryMyProperty).getPath();
        // Two houses, s1 and s2; open() waits until both are stored, and the switch screen lists
        // them.
        rule.server.answer(new URL(UrlStore.DDY.dindo_app.listPropertys).getPath(), "{\"success\":true,\"data\":{"
                + "\"dindoyunPropertyList\":[" + house("s1", "九江花园") + "," + house("s2", "湖滨小区") + "]}}");
        // Gives this path a success reply with isAdd 1, so a request to it gets an answer.
        rule.server.answer(new URL(UrlStore.House.findWyRzParams).getPath(), "{\"success\":true,\"data\":{\"isAdd\":1}}");
        answerProperty("s1", "九江花园", "1栋101");
    }

    /**
     * Builds one house entry whose id and spaceId are equal and whose projectId is the id with
     * "p-" in front; house("s2", "湖滨小区") gives id s2 and projectId p-s2.
     */
    private static String house(String id, String project) {
        return "{\"id\":\"" + id + "\",\"spaceId\":\"" + id + "\",\"projectId\":\"p-" + id + "\",\"projectName\":\""
                + project + "\",\"zySign\":3,\"state\":1}";
    }

    /**
     * Sets the reply of the property query; the switch test calls it again with s2 so that later
     * queries return the new house.
     */
    private void answerProperty(String spaceId, String project, String room) {
        // The owner is given apart from a member array of two entries, and the screen shows a
        // count of 2, so the owner is not counted among the members.
        rule.server.answer(property, "{\"success\":true,\"data\":{\"state\":1,\"spaceId\":\"" + spaceId
                + "\",\"projectId\":\"p-" + spaceId + "\",\"projectName\":\"" + project + "\",\"fullName\":\"" + room
                + "\",\"spaceType\":\"zz\",\"owner\":{\"name\":\"张三\",\"mobile\":\"13800000000\","
                + "\"personType\":\"owner\",\"relationship\":1},"
                + "\"member\":[{\"name\":\"李四\",\"relationship\":2},{\"name\":\"王五\",\"relationship\":6}]}}");
    }

    /** Ids as MyHouseActivity_ViewBinding binds them (switchHouse, currentProperty, memberNum). */
    private MyHouseActivity open() {
        MyHouseActivity activity = Robolectric.buildActivity(MyHouseActivity.class).setup().get();
        TextView room = activity.findViewById(R.id.house_number);
        View switchHouse = activity.findViewById(R.id.switchHouse);
        // The switch button is visible from the layout on; the house list is in once it has been stored.
        StandInServerRule.waitFor(() -> room.getText().length() > 0 && ORMUtils.getHomeList().size() == 2
                && switchHouse.getVisibility() == View.VISIBLE);
        // Returned only after all three wait conditions hold, so the tests may read the views
        // without waiting again.
        return activity;
    }

    @Test
    public void currentHouseShowsOwnerMembersAndTheSwitchButton() {
        MyHouseActivity activity = open();

        assertEquals("九江花园", ((TextView) activity.findViewById(R.id.house_name)).getText().toString());
        assertEquals("1栋101", ((TextView) activity.findViewById(R.id.house_number)).getText().toString());
        assertEquals("业主", ((TextView) activity.findViewById(R.id.currentProperty)).getText().toString());
        assertEquals("2人", ((TextView) activity.findViewById(R.id.memberNum)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.switchHouse).getVisibility());
        // The property query sends the current house's spaceId and the user's mobile token.
        assertEquals("s1", rule.server.requests(property).get(0).param("spaceId"));
        assertEquals("mt", rule.server.requests(property).get(0).param("mobileToken"));
    }

    @Test
    public void choosingAnotherHouseMakesItCurrentAndRestartsTheApp() {
        MyHouseActivity activity = open();
        activity.findViewById(R.id.switchHouse).performClick();
        Intent toSwitch = shadowOf(activity).getNextStartedActivity();
        assertEquals(SwitchHouseActivity.class.getName(), toSwitch.getComponent().getClassName());
        // The chooser gets the current spaceId, s1, as its "id" extra.
        assertEquals("s1", toSwitch.getStringExtra("id"));

        // Changed before the chooser is built, so the property query that follows the choice
        // returns the s2 house and room.
        answerProperty("s2", "湖滨小区", "2栋202");
        SwitchHouseActivity switcher = Robolectric.buildActivity(SwitchHouseActivity.class, toSwitch).setup().get();
        RecyclerView list = switcher.findViewById(R.id.rv_switch_house);
        // Measure and layout are repeated on each check because rows exist only once the async
        // list is in; the holder at position 1 appears only after a layout with data.
        StandInServerRule.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() >= 2 && list.findViewHolderForAdapterPosition(1) != null;
        });
        // Taps the second row; the next waits show that this chooses s2.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // First wait: a property query has gone out for s2.
        StandInServerRule.waitFor(() -> rule.server.requests(property).stream().anyMatch(r -> "s2".equals(r.param("spaceId"))));
        // Second wait: the house screen opened before the switch now shows the new room, so the
        // reply reached it.
        StandInServerRule.waitFor(() -> "2栋202".contentEquals(((TextView) activity.findViewById(R.id.house_number)).getText()));

        // The choice is also stored as the app's current house.
        assertEquals("s2", BaseApplication.getHomeDetailBean().getSpaceId());
        // The restart screen is started from the house screen, not from the chooser.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SwitchActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(1, AppConfig.modeSwitch);
    }
}
