/*
 * Runs the incoming-call screen CallZZWActivity under Robolectric with a manually advanced main
 * looper. Each test rings, which builds the activity from an intent carrying the call's extras. It
 * then accepts: the test binds WebSocketService, advances three seconds until the accept control
 * shows, taps it and drains the queued work. Afterwards tests check the views, the microphone
 * mute, or that a pause and resume keep the same RTCSDK session with message 1001 still queued.
 * Each test closes the app-wide loading dialog and destroys the activity so nothing carries into
 * the next test.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callZZW;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanA;

import garleno.services.WebSocketService;
import garleno.webrtc.RTCSDK;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Incoming video call: accepting it swaps the snapshot for the live remote video view and starts the call time. */
@RunWith(RobolectricTestRunner.class)
public class CallZZWActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void fresh() {
        // The ORM handle, mode switch and user are static, so they are set fresh before every
        // test.
        ORMUtils.liteOrm = null;
        AppConfig.modeSwitch = 0;
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // the phone has a ringtone to play while the call rings
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo());
    }

    /** The door unit rings: the call screen opens. */
    private ActivityController<CallZZWActivity> ring() {
        // homeUri is built from the local server's URL with an "/android" path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallZZWActivity.class)
                .putExtra("homeId", "room-1").putExtra("homeUri", rule.server.url() + "/android")
                .putExtra("callName", "1号楼门口").putExtra("serialNumber", "SN-1").putExtra("intercomId", "ic-1");
        // setup() takes the activity through create, start, resume and visible, so the ring is
        // already running when this returns.
        return Robolectric.buildActivity(CallZZWActivity.class, intent).setup();
    }

    /** The user accepts the call. */
    private static void accept(CallZZWActivity activity) {
        // the call service answers the screen's bind, as on a phone
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebSocketService.class),
                Robolectric.setupService(WebSocketService.class).onBind(null));
        // the accept control shows a few seconds into the ring
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The visibility check matters because performClick fires even on a hidden view, which
        // would hide a failure to show the control.
        View accept = activity.findViewById(R.id.ll_accept_call);
        assertEquals(View.VISIBLE, accept.getVisibility());
        // The click guard's last-click time is shared state, so zeroing it lets this tap count as
        // fresh however recently an earlier tap happened.
        DoubleClick.lastClickTime = 0;
        accept.performClick();

        // Runs everything the tap posted to the main thread, so the accepted state is in place
        // before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void acceptingTheCallShowsTheRemoteVideoAndTheCallTime() {
        ActivityController<CallZZWActivity> call = ring();
        CallZZWActivity activity = call.get();
        accept(activity);

        // After accept the live view remote_render is shown and the snapshot iv_remote_render is
        // gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.remote_render).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_remote_render).getVisibility());
        // a second later the call time counts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The time reads as two digits, a colon and two digits, for example "00:01" after one
        // second.
        assertTrue(((TextView) activity.findViewById(R.id.call_time_tv)).getText().toString().matches("\\d\\d:\\d\\d"));
        // the tap's connect request left the app-wide loading dialog open
        KprogresshudUtilsPlanA.dismiss();
        // Tearing the activity down through pause, stop and destroy releases the call before the
        // next test.
        call.pause().stop().destroy();
    }

    @Test
    public void theFirstTapOnMuteMutesTheMicrophone() {
        ActivityController<CallZZWActivity> call = ring();
        CallZZWActivity activity = call.get();
        accept(activity);

        DoubleClick.lastClickTime = 0;
        // Only the first tap is checked, because a second tap on the same control could undo the
        // mute.
        activity.findViewById(R.id.ll_micmute).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The mute state is read back from the system AudioManager rather than from the screen's
        // own views.
        assertTrue(((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).isMicrophoneMute());
        KprogresshudUtilsPlanA.dismiss();
        call.pause().stop().destroy();
    }

    @Test
    public void aPauseMidCallKeepsTheCallAndItsTimeGoesOn() {
        ActivityController<CallZZWActivity> call = ring();
        CallZZWActivity activity = call.get();
        accept(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The session is kept so that identity, not just presence, can be compared after the
        // pause.
        RTCSDK session = activity.apprtc;

        // the user looks at another app for a moment and comes back
        call.pause().resume();
        // Three more seconds give any work scheduled by pause or resume time to run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The same instance means resume reused the session instead of building a new one.
        assertSame(session, activity.apprtc);
        // The accept control stays gone, so resume did not put the screen back into the ringing
        // state.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_accept_call).getVisibility());
        // the call time ticks on
        assertTrue(activity.handler.hasMessages(1001));
        KprogresshudUtilsPlanA.dismiss();
        call.pause().stop().destroy();
    }
}
