/*
 * Checks the main screen's bottom tabs under both values of AppConfig.modeSwitch, and checks the
 * unread badge. Each test sets the static mode before open, so the activity builds its tabs for
 * that plan. tap clicks a tab, idles the looper so the fragment transactions commit, and returns
 * the one visible fragment in the container. With modeSwitch 1 the five tabs show plan B fragments
 * and the community tab is visible. With 0 the community tab is gone, and the home, serve and
 * smart tabs come from plan A while the user tab stays the plan B class.
 */
package com.dd2007.app.ijiujiang.MVP.base.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.view.BadgeRadioButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

/** The main shell: each bottom tab shows its plan's fragment; the unread count lands on the "mine" badge. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void fresh() {
        ORMUtils.liteOrm = null;
        // Clears the first-go flag so that every test opens the activity from the same stored
        // state.
        DDSP.setIsFirstGo(false);
    }

    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup lets any work the activity posted to the main looper during creation
        // run before a tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The fragment shown in the tab container after clicking the tab. */
    private static Fragment tap(MainActivity activity, int tabId) {
        activity.findViewById(tabId).performClick();
        // Fragment transactions triggered by the click commit only when the main looper runs, so
        // the fragment list is read after idling.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container that are not hidden are counted, and hidden ones
            // left in the manager are skipped. The assertion fails if two fragments are visible at
            // once.
            if (fragment.getId() == R.id.container && !fragment.isHidden()) {
                assertEquals("one tab fragment shown", null, shown);
                shown = fragment;
            }
        }
        assertNotNull(shown);
        return shown;
    }

    @Test
    public void planBTabsShowThePlanBFragments() {
        AppConfig.modeSwitch = 1;
        MainActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rb_community).getVisibility());

        assertEquals(com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new.MainServe720Fragment.class,
                tap(activity, R.id.rb_serve).getClass());
        assertEquals(com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart.MainSmartFragment.class,
                tap(activity, R.id.rb_hardware).getClass());
        assertEquals(com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community.MainCommunityFragment.class,
                tap(activity, R.id.rb_community).getClass());
        assertEquals(com.dd2007.app.ijiujiang.MVP.planB.fragment.main_user.MainUserFragment.class,
                tap(activity, R.id.rb_user).getClass());
        // Home is tapped last, after the test has moved away from it, so the check covers
        // switching back to a tab and not only its first display.
        assertEquals(com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new.NewMainHomeFragment.class,
                tap(activity, R.id.rb_home).getClass());
    }

    @Test
    public void planATabsShowThePlanAFragmentsWithoutCommunity() {
        AppConfig.modeSwitch = 0;
        MainActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.rb_community).getVisibility());

        assertEquals(com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new.MainServe720Fragment.class,
                tap(activity, R.id.rb_serve).getClass());
        assertEquals(com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart.MainSmartFragment.class,
                tap(activity, R.id.rb_hardware).getClass());
        // In plan A the user tab still shows the plan B MainUserFragment; only the other three
        // tabs switch package.
        assertEquals(com.dd2007.app.ijiujiang.MVP.planB.fragment.main_user.MainUserFragment.class,
                tap(activity, R.id.rb_user).getClass());
        assertEquals(com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_new.NewMainHomeFragment.class,
                tap(activity, R.id.rb_home).getClass());
    }

    @Test
    public void unreadCountOfTheServerShowsOnTheMineBadge() throws Exception {
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String unread = new URL(UrlStore.DDY.dindo_message.getDdlifeNoReadNumTotal).getPath();
        // listPropertys gets a failure reply, so the unread count is the only successful answer
        // the screen receives from these two paths.
        rule.server.answer(new URL(UrlStore.DDY.dindo_app.listPropertys).getPath(), "{\"success\":false}");
        // The count arrives as the string 7 in data and must show as the int 7 on the badge, so
        // the text is parsed on the way.
        rule.server.answer(unread, "{\"success\":true,\"data\":\"7\"}");

        MainActivity activity = open();
        BadgeRadioButton mine = activity.findViewById(R.id.rb_user);
        // The test waits until the badge leaves 0, which marks that the unread reply has been
        // applied.
        StandInServerRule.waitFor(() -> mine.getBadgeNumber() != 0);

        assertEquals(7, mine.getBadgeNumber());
        // The test sets no filter, so messageType -1 is the value the activity sends on its own
        // for this total.
        assertEquals("-1", rule.server.requests(unread).get(0).param("messageType"));
    }
}
