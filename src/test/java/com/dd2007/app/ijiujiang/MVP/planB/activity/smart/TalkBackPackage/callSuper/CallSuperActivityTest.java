/*
 * Robolectric test of the incoming call path. CallHintService is started with the call's extras
 * and posts a notification whose content intent opens CallSuperActivity; the activity built from
 * that intent shows the caller's device name. Tapping accept and moving the main looper on by five
 * seconds leads to the report request to comeCallDevice, whose parameters are checked. Before the
 * test, a signed-in user is stored and the ringtone resource is registered with ShadowMediaPlayer.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.callSuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.service.CallHintService;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.net.URL;
import java.time.Duration;

/**
 * Incoming super-screen call: the call notification opens the call screen with the caller; with the Baidu RTC
 * stand-in no room exists, so answering never connects and after 5 s the call is closed and reported (2, 2).
 */
@RunWith(RobolectricTestRunner.class)
public class CallSuperActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void signedIn() {
        // liteOrm is static, so it is reset to null before the test.
        ORMUtils.liteOrm = null;
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setUserName("张三");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // the ringtone: Robolectric's MediaPlayer plays only sources it has been told about
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.audio_rtc_accept), new MediaInfo());
    }

    @Test
    public void callNotificationOpensTheCallAndAnsweringWithoutRtcEndsIt() throws Exception {
        // Path of the call report; it is answered with success so the report request completes.
        String report = new URL(UrlStore.DDY.DDY_GUARD.comeCallDevice).getPath();
        rule.server.answer(report, "{\"success\":true,\"state\":true}");
        Context app = RuntimeEnvironment.getApplication();
        // Every extra is a String, including the numeric-looking ones; recordId r5 is the value
        // the report must send back.
        Intent push = new Intent(app, CallHintService.class)
                .putExtra("recordId", "r5").putExtra("deviceName", "1栋门口机").putExtra("rtcToken", "tk")
                .putExtra("rtcAppId", "app").putExtra("rtcRoomName", "room1").putExtra("deviceId", "d3")
                .putExtra("rtcUserId", "42").putExtra("cloudOpenSupport", "1").putExtra("installArea", "1");
        // create runs onCreate, and startCommand(0, 1) delivers the push intent with flags 0 and
        // start id 1.
        Robolectric.buildService(CallHintService.class, push).create().startCommand(0, 1);
        // get(0) takes the first notification posted through the NotificationManager.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // The shadow of the content PendingIntent keeps the intent it wraps; index 0 is that
        // intent.
        Intent call = shadowOf(notification.contentIntent).getSavedIntents()[0];
        assertEquals(CallSuperActivity.class.getName(), call.getComponent().getClassName());

        CallSuperActivity activity = Robolectric.buildActivity(CallSuperActivity.class, call).setup().get();
        // The deviceName extra travels from the service through the notification intent to this
        // title.
        assertEquals("1栋门口机", ((TextView) activity.findViewById(R.id.tv_talkback_name)).getText().toString());

        activity.findViewById(R.id.ll_accept_call).performClick();
        // idleFor advances the main looper clock by five seconds and runs what was posted for that
        // time, so the delayed close happens without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The report is sent asynchronously, so the wait comes before the checks.
        StandInServerRule.waitFor(() -> !rule.server.requests(report).isEmpty());

        assertTrue(LatestToast.shown("对方已接通"));
        // Exactly one report is sent for the call.
        assertEquals(1, rule.server.requests(report).size());
        assertEquals("r5", rule.server.requests(report).get(0).param("recordId"));
        assertEquals("2", rule.server.requests(report).get(0).param("rtnType"));
        assertEquals("2", rule.server.requests(report).get(0).param("options"));
    }
}
