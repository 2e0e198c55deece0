/*
 * Checks that the cloud-monitoring page lists the current house's cameras and that tapping "live"
 * counts the view before opening the player. Before each test, static app state is set: ORM handle
 * cleared, first-run flag off, modeSwitch 0, and a home whose houseId is "h1". After each test,
 * modeSwitch and the home are put back. The test answers the camera and live-count paths, then
 * moves MainActivity to the hardware tab and the fifth pager page. It waits for the list to fill,
 * lays the list out, clicks the first row's live button, and finally builds the player from the
 * intent MainActivity started.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MonitoringDB.MonitoringPlayAliActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

/**
 * Video monitoring: the cloud-monitoring page lists the house's cameras; "live" counts the view and opens the
 * player, which shows its retry view because the player stand-in cannot play.
 */
@RunWith(RobolectricTestRunner.class)
public class MainSmartMonitoringNewFragmentTest {

    /**
     * The rule's server answers the paths a test registers and records every request by path, so
     * the test can read back parameters the app sent.
     */
    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void planA() {
        // These static fields outlive a single test in the same JVM, so each is set here before
        // every test so the run starts from the same values.
        ORMUtils.liteOrm = null;
        DDSP.setIsFirstGo(false);
        AppConfig.modeSwitch = 0;
        // The houseId "h1" given here is what the camera query must send as its "hid" parameter,
        // checked below.
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setHouseId("h1");
        BaseApplication.setHomeDetailBean(home);
    }

    @After
    public void reset() {
        // Puts the static mode and home back so later tests in the same JVM do not inherit this
        // test's values.
        AppConfig.modeSwitch = 1;
        BaseApplication.setHomeDetailBean(null);
    }

    @Test
    public void camerasAreListedAndLiveOpensThePlayer() throws Exception {
        // getPath drops scheme and host, leaving the path key under which the server files answers
        // and recorded requests.
        String cameras = new URL(UrlStore.Smart.Monitoring.queryCrameraByHid).getPath();
        String live = new URL(UrlStore.Smart.addLiveNum).getPath();
        rule.server.answer(cameras, "{\"success\":true,\"state\":true,\"data\":[{\"id\":\"c9\",\"name\":\"大门口\","
                + "\"domainId\":\"cam.example\",\"appName\":\"live\",\"streamName\":\"s9\"}]}");
        rule.server.answer(live, "{\"success\":true,\"state\":true}");

        // setup() drives the activity through create, start and resume; idling the main looper
        // then runs the work those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rb_hardware).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) activity.findViewById(R.id.view_pager_main_hw)).setCurrentItem(4, false);
        RecyclerView list = findList(activity);
        // The camera answer arrives asynchronously, so this polls until the adapter holds data
        // instead of reading the list too early.
        StandInServerRule.waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // Without an explicit measure and layout the RecyclerView creates no child rows, and
        // getChildAt(0) below would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Only the first recorded camera request is inspected.
        assertEquals("h1", rule.server.requests(cameras).get(0).param("hid"));
        assertEquals("大门口", ((TextView) list.getChildAt(0).findViewById(R.id.tv_camera_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ll_goto_zb).performClick();
        StandInServerRule.waitFor(() -> !rule.server.requests(live).isEmpty());

        // The live-count request carries the camera id "c9" from the answered list as its "id"
        // parameter.
        assertEquals("c9", rule.server.requests(live).get(0).param("id"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonitoringPlayAliActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://cam.example/live/s9.m3u8", started.getStringExtra("monitoring_url"));

        // Building the player from the started intent hands it the same extras, including the
        // stream URL.
        MonitoringPlayAliActivity player = Robolectric.buildActivity(MonitoringPlayAliActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With the surface gone and the replay view shown, playback has failed, yet the player
        // stays open rather than finishing.
        assertEquals(View.GONE, player.findViewById(R.id.surface).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.tv_video_error_replay).getVisibility());
        assertFalse(player.isFinishing());
    }

    /**
     * Looks for MainSmartMonitoringNewFragment among the child fragments of each top-level
     * fragment, one level deep, and returns its recyclerView.
     */
    private static RecyclerView findList(MainActivity activity) {
        for (androidx.fragment.app.Fragment smart : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment page : smart.getChildFragmentManager().getFragments()) {
                if (page instanceof MainSmartMonitoringNewFragment) {
                    return page.getView().findViewById(R.id.recyclerView);
                }
            }
        }
        // Thrown as AssertionError so a missing page shows as a test failure rather than as a null
        // pointer later.
        throw new AssertionError("monitoring page not shown");
    }
}
