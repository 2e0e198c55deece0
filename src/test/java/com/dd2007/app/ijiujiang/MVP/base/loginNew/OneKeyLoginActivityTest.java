package com.dd2007.app.ijiujiang.MVP.base.loginNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.view.planB.config.BaseUIConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** One-tap login: the number-auth stand-in cannot open its page, so the screen falls back to the SMS login once. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void failedNumberAuthFallsBackToSmsLogin() {
        ORMUtils.liteOrm = null;
        // No existing screen starts it; a caller names the page style through "theme".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneKeyLoginActivity.class)
                .putExtra("theme", BaseUIConfig.UI_TYPE_DIALOG_BOTTOM);
        OneKeyLoginActivity activity = Robolectric.buildActivity(OneKeyLoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginNewActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1002, next.requestCode);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(rule.server.requests().isEmpty());
        // The screen waits for the SMS login's result; a back press there (RESULT_CANCELED) ends it.
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
