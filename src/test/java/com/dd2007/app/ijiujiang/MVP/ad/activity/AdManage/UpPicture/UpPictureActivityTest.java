/*
 * Tests the material upload screen under Robolectric against the rule's server. Each test
 * registers JSON answers by URL path, opens the activity with an int "type" extra, and taps
 * through adding, picking and saving. It then checks what the screen shows and which requests the
 * server recorded. Picking goes through AdTestSupport, and work that finishes off the main thread
 * is awaited with StandInServerRule.waitFor before any assertion. Private state such as the
 * presenter's "path" list and the activity's "popup" is read by reflection, so renaming those
 * fields breaks these tests.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPicture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.ad.popupwindow.VideoPopups;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import standin.StandInServer;

/** Material library: a picture and a video are picked, uploaded and saved as material. */
@RunWith(RobolectricTestRunner.class)
public class UpPictureActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Instance field initializers run in declaration order, so rule already exists when its server
     * is copied here; moving this line above the rule would throw a NullPointerException.
     */
    private final StandInServer server = rule.server;

    /** Opened as AdAdapter does: an Intent with the int extra "type". */
    private static UpPictureActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpPictureActivity.class).putExtra("type", type);
        // setup() drives create, start and resume, so the returned activity has its layout
        // inflated and its lifecycle callbacks run.
        return Robolectric.buildActivity(UpPictureActivity.class, intent).setup().get();
    }

    @Test
    public void pictureIsUploadedAndSavedAsMaterial() throws Exception {
        // Answers are matched on the path alone, so only the path part of each configured URL is
        // kept.
        String upFiles = new URL(UrlStore.GGHttp.upFiles).getPath();
        String wlUp = new URL(UrlStore.GGHttp.wlUp).getPath();
        server.answer(upFiles, "{\"success\":true,\"data\":[{\"link\":\"http://oss/a.jpg\"}]}");
        server.answer(wlUp, "{\"success\":true}");
        UpPictureActivity activity = open(12010101);
        // The header label is chosen from the "type" extra alone; nothing else is passed in.
        assertEquals("物料类型    图文广告", ((TextView) activity.findViewById(R.id.wl_type)).getText().toString());

        AdTestSupport.click(activity.findViewById(R.id.add));
        AdTestSupport.pick(activity, ".jpg");
        // Execution continues once the upload request reaches the server; the single list row is
        // counted at that point.
        StandInServerRule.waitFor(() -> !server.requests(upFiles).isEmpty());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // The multipart part must carry a filename beginning with "pick", the name the picked file
        // is expected to have.
        assertTrue(server.requests(upFiles).get(0).body.contains("filename=\"pick"));
        Object presenter = ReflectionHelpers.getField(activity, "mPresenter");
        // Saving before the presenter has stored the uploaded link would leave filePath out of the
        // save body checked below.
        StandInServerRule.waitFor(() -> !ReflectionHelpers.<ArrayList<?>>getField(presenter, "path").isEmpty());
        AdTestSupport.click(activity.findViewById(R.id.picture_save));
        // Finishing the activity is how a successful save shows; the recorded body is read only
        // after that.
        StandInServerRule.waitFor(activity::isFinishing);

        String body = server.requests(wlUp).get(0).body;
        assertTrue(body, body.contains("\"materialType\":\"12010101\""));
        // The advert type sent is the material type without its last two digits: "12010101"
        // becomes "120101".
        assertTrue(body, body.contains("\"advertType\":\"120101\""));
        assertTrue(body, body.contains("\"filePath\":\"http://oss/a.jpg\""));
    }

    @Test
    public void videoIsPickedInThePopupUploadedAndListedWithItsLength() throws Exception {
        String upVideo = new URL(UrlStore.GGHttp.upVideo).getPath();
        // The video answer carries a video link and a cover image link in one object, not a list
        // as the picture answer does.
        server.answer(upVideo, "{\"success\":true,\"data\":{\"videoLink\":\"http://oss/v.mp4\",\"imageLink\":\"http://oss/v.jpg\"}}");
        UpPictureActivity activity = open(12010102);

        AdTestSupport.click(activity.findViewById(R.id.add));
        VideoPopups popup = ReflectionHelpers.getField(activity, "popup");
        // The length option is chosen in the popup before the video is added; it later appears in
        // the row as "8s".
        AdTestSupport.click(popup.mMenuView.findViewById(R.id.time8));
        AdTestSupport.click(popup.mMenuView.findViewById(R.id.video_add));
        AdTestSupport.pick(activity, ".mp4");
        AdTestSupport.click(popup.mMenuView.findViewById(R.id.sure));
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The row is counted from the adapter's data, and only after confirming in the popup
        // starts the upload.
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(list) == 1);

        // Exactly one video upload is recorded, so confirming does not send the file twice.
        assertEquals(1, server.requests(upVideo).size());
        assertEquals(1, list.getAdapter().getItemCount());
        View row = AdTestSupport.row(list, 0);
        assertEquals("8s", ((TextView) row.findViewById(R.id.item_time)).getText().toString());
    }

    @Test
    public void secondPickWithTheFirstPreselectedUploadsOnlyTheNewImage() throws Exception {
        String upFiles = new URL(UrlStore.GGHttp.upFiles).getPath();
        server.answer(upFiles, "{\"success\":true,\"data\":[{\"link\":\"http://oss/a.jpg\"}]}");
        UpPictureActivity activity = open(12010101);
        LocalMedia first = AdTestSupport.media("first", ".jpg");
        LocalMedia second = AdTestSupport.media("second", ".jpg");

        AdTestSupport.click(activity.findViewById(R.id.add));
        AdTestSupport.pick(activity, first);
        StandInServerRule.waitFor(() -> server.requests(upFiles).size() == 1);
        // the gallery opens again with the first image still ticked, and the user adds a second
        DoubleClick.lastClickTime = 0; // the user waits before tapping again
        AdTestSupport.click(activity.findViewById(R.id.add));
        // The second pick returns the first image again along with the new one; only the new one
        // may be uploaded.
        AdTestSupport.pick(activity, first, second);
        StandInServerRule.waitFor(() -> server.requests(upFiles).size() == 2);

        RecyclerView list = activity.findViewById(R.id.recycler);
        // Two rows, not three: the re-picked first image is not listed a second time.
        assertEquals(2, AdTestSupport.dataSize(list));
        // Request index 1 is the upload made for the second pick.
        String body = server.requests(upFiles).get(1).body;
        assertTrue(body, body.contains("filename=\"" + new File(second.getPath()).getName()));
        assertFalse(body, body.contains("filename=\"" + new File(first.getPath()).getName()));
    }

    @Test
    public void videoMaterialTheServerRefusesKeepsTheScreenOpen() throws Exception {
        String wlUp = new URL(UrlStore.GGHttp.wlUp).getPath();
        // Only the save endpoint is answered; nothing is picked, so no upload is expected.
        server.answer(wlUp, "{\"success\":false,\"msg\":\"保存失败\"}");
        UpPictureActivity activity = open(12010102);

        AdTestSupport.click(activity.findViewById(R.id.picture_save));
        StandInServerRule.waitFor(() -> !server.requests(wlUp).isEmpty());
        // This wait only gives the activity a chance to finish; the assertions below rely on
        // waitFor returning without throwing when the condition never holds.
        StandInServerRule.waitFor(activity::isFinishing);

        // One save request and no retry after the refusal.
        assertEquals(1, server.requests(wlUp).size());
        assertFalse(activity.isFinishing());
    }
}
