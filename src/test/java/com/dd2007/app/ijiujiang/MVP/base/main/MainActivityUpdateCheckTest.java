/*
 * Checks the update offer that the main screen makes from the checkVersion reply. Each test
 * answers that path with a version, a download URL on the rule's server, release notes and a
 * forceUpdate flag. It then builds MainActivity and waits until the latest dialog is an
 * AppUpdaterDialog. With forceUpdate 0 the dialog shows the version and notes, and its OK button
 * starts the update with a toast. With 1 the cancel button is gone and back leaves the dialog
 * showing.
 */
package com.dd2007.app.ijiujiang.MVP.base.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.AppUpdaterDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.dd2007.app.ijiujiang.LatestToast;

import java.net.URL;

/** Update check: the main screen asks checkVersion and offers the new version the server names. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateCheckTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void fresh() {
        ORMUtils.liteOrm = null;
        // The static mode switch is set before each build, so both tests start the screen in the
        // same plan.
        AppConfig.modeSwitch = 1;
    }

    @Test
    public void newVersionIsOfferedAndConfirmingStartsTheUpdate() throws Exception {
        String path = new URL(UrlStore.UserCenter.checkVersion).getPath();
        rule.server.answer(path, "{\"success\":true,\"state\":true,\"data\":{\"version\":\"9.9.9\","
                + "\"url\":\"" + rule.server.url() + "/apk/app.apk\",\"msg\":\"修复已知问题\",\"forceUpdate\":\"0\"}}");

        Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog is awaited by its type, because any other dialog shown during startup would
        // also count as the latest dialog.
        StandInServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppUpdaterDialog);

        // The request body is JSON text, so systemType is checked by substring rather than through
        // param.
        assertTrue(rule.server.requests(path).get(0).body.contains("\"systemType\":\"android\""));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog prefixes the version with V-, so 9.9.9 is shown as V-9.9.9.
        assertEquals("V-9.9.9", ((TextView) dialog.findViewById(R.id.tv_date_version)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());

        dialog.findViewById(R.id.tv_menu_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LatestToast.shown("开始更新社区app"));
    }

    @Test
    public void forcedUpdateStaysOpenWhenBackIsPressed() throws Exception {
        String path = new URL(UrlStore.UserCenter.checkVersion).getPath();
        rule.server.answer(path, "{\"success\":true,\"state\":true,\"data\":{\"version\":\"9.9.9\","
                + "\"url\":\"" + rule.server.url() + "/apk/app.apk\",\"msg\":\"修复已知问题\",\"forceUpdate\":\"1\"}}");

        Robolectric.buildActivity(MainActivity.class).setup();
        StandInServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppUpdaterDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_menu_cancle).getVisibility());
        // Back is sent to the dialog itself, and a forced dialog must still be showing after the
        // looper has run.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }
}
