/*
 * Opens the update activity with the test's dialog-type extra and an empty update bean, then taps
 * cancel in the dialog it shows. The test checks that the download service was stopped and that
 * the activity is finishing.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UpdateContentBean;
import com.dd2007.app.ijiujiang.service.DownLoadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Update dialog: cancelling the download stops the download service and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTranparentBgTest {

    @Test
    public void cancellingTheDownloadStopsTheDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, UpdateTranparentBg.class)
                .putExtra("type_dialog", 1000)
                .putExtra("data_bean", new UpdateContentBean());
        UpdateTranparentBg activity = Robolectric.buildActivity(UpdateTranparentBg.class, intent).setup().get();

        // The dialog is taken from Robolectric's latest-dialog record, so it must be the one the
        // activity showed during setup.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu_cancle).performClick();
        // Idling lets any work the click posted run before the stopped-service record is read.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStoppedService returns null when no stopService call was recorded, which
        // assertNotNull catches.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(DownLoadService.class.getName(), stopped.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
