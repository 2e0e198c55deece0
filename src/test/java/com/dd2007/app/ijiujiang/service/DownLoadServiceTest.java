/*
 * Starts DownLoadService with a download URL on the local server, once for a file the server
 * answers and once for one it does not. Each time it checks that the service stops itself and
 * leaves notification 10001 without the ongoing flag. The shared helper waits for the stop and
 * returns the notification for further checks.
 */
package com.dd2007.app.ijiujiang.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dd2007.app.ijiujiang.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The update download: once it finishes or fails the service stops and its notification can be swiped away. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadServiceTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void aFinishedDownloadStopsTheService() {
        // Only this path is answered, so the other test's path finds no answer and its download
        // fails.
        rule.server.answer("/app.apk", "apk");
        Notification shown = assertStopsWithASwipeableNotification(rule.server.url() + "/app.apk");
        // Android 12 and later refuse a PendingIntent that states no mutability.
        assertTrue(shadowOf(shown.contentIntent).isImmutable());
    }

    @Test
    public void aFailedDownloadStopsTheService() {
        assertStopsWithASwipeableNotification(rule.server.url() + "/missing.apk");
    }

    private static Notification assertStopsWithASwipeableNotification(String url) {
        Context app = RuntimeEnvironment.getApplication();
        ServiceController<DownLoadService> service = Robolectric.buildService(DownLoadService.class,
                new Intent(app, DownLoadService.class).putExtra("url", url)).create().startCommand(0, 1);

        // The download runs off the main thread, so the stop is polled.
        StandInServerRule.waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10001);
        // With FLAG_ONGOING_EVENT (0x2) clear, the AND is 0 and the notification can be swiped
        // away.
        assertEquals(0, shown.flags & Notification.FLAG_ONGOING_EVENT);
        return shown;
    }
}
