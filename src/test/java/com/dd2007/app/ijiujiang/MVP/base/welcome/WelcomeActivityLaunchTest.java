/*
 * Tests what the welcome screen does at launch. On a first run the consent overlay stays up, and
 * nothing starts even after ten seconds of main-looper time. Consenting hides the overlay and
 * clears the first-go flag, and once five seconds have passed it starts MainActivity, with no
 * AlicloudUtils log allowed to appear. On a later run, a user saved through ORMUtils is restored
 * into BaseApplication, the overlay is skipped and MainActivity starts. Looper time is advanced
 * with idleFor, so the delays pass without real waiting.
 */
package com.dd2007.app.ijiujiang.MVP.base.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Launch: the consent overlay (push SDK threads start without dying), the splash-ad stand-in and its delay, the stored user of a later run. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityLaunchTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void freshStore() {
        ORMUtils.liteOrm = null;
    }

    private WelcomeActivity open() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @Test
    public void firstRunStopsAtConsentAndConsentGoesOnToMain() {
        WelcomeActivity activity = open();
        // Ten seconds of looper time is longer than the five-second launch delay, so any timer
        // already running would have started the next screen by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_xieyibg).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.txt_consent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_xieyibg).getVisibility());
        assertFalse(DDSP.getIsFirstGo());
        // The GDT stand-in answers "no ad"; the screen still waits out its minimum of 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        // At 4000 ms the minimum has not yet passed, so nothing may have started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Another 1500 ms brings the total to 5500 ms, past the 5 s minimum, so the main screen is
        // now due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The push SDK's reporter thread logs under this tag when it dies (e.g. for a missing class).
        StandInServerRule.waitFor(() -> !ShadowLog.getLogsForTag("AlicloudUtils").isEmpty());
        // Passes only if no log under the tag appeared during the wait above.
        assertTrue(ShadowLog.getLogsForTag("AlicloudUtils").isEmpty());
    }

    @Test
    public void laterRunRestoresTheStoredUserAndGoesOnToMain() {
        DDSP.setIsFirstGo(false);
        UserBean stored = new UserBean();
        stored.setUid("u-9");
        stored.setUserId("99");
        stored.setPhone("13900000000");
        // The user is saved before the activity is built, so it is already in the store when the
        // screen starts.
        ORMUtils.saveUserInfo(stored);

        WelcomeActivity activity = open();
        // Both getUser_2 and getUid already reflect the stored user right after setup, before any
        // looper time is advanced.
        assertEquals("99", BaseApplication.getUser_2().getUserId());
        assertEquals("u-9", BaseApplication.getUid());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_xieyibg).getVisibility());

        // Each poll advances one second of looper time, so the launch delay elapses in steps until
        // the activity is finishing.
        StandInServerRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return activity.isFinishing();
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
