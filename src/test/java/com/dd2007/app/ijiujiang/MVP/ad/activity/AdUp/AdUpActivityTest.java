/*
 * Tests the crowd-posting flow, which is opened without extras. Before each test, setup answers
 * the task counts and a one-row task list, opens AdUpActivity, checks the counts and the row's
 * state label, taps the row's up button, and builds AdUpInfoActivity from the started intent into
 * the posting field. The tests then post with an uploaded photo, refuse a posting without a photo,
 * or tap an estate address that has no coordinates. Posting reads the activity's "imagePath" field
 * by reflection, so renaming that field breaks the test.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdUpInfo.AdUpInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;

import standin.StandInServer;

/** Crowd posting (opened from the Mine tab without extras): task counts, a waiting estate is posted with a photo. */
@RunWith(RobolectricTestRunner.class)
public class AdUpActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    /**
     * Set in openTheWaitingEstate, so every test starts with the details screen for "issue-1"
     * already open.
     */
    private AdUpInfoActivity posting;

    @Before
    public void openTheWaitingEstate() throws Exception {
        // Only responsible, already and expected counts are asserted; ingProjectNumber is answered
        // but never shown in a check.
        server.answer(new URL(UrlStore.GGHttp.adUpNum).getPath(), "{\"success\":true,\"data\":{\"responsibleProjectNumber\":5,"
                + "\"alreadyProjectNumber\":3,\"ingProjectNumber\":1,\"expectedProjectNumber\":1}}");
        server.answer(new URL(UrlStore.GGHttp.adUpList).getPath(), "{\"success\":true,\"data\":[{\"id\":\"issue-1\","
                + "\"projectName\":\"阳光小区\",\"projectPlace\":\"濂溪区1号\",\"devicesNumber\":\"4\",\"issueState\":0}]}");
        AdUpActivity activity = Robolectric.buildActivity(AdUpActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.up_list);
        // Counts and list come from two separate requests, so the wait covers both before either
        // is asserted.
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(list) == 1 && text(activity, R.id.up_responsible_num).equals("5"));
        assertEquals("3", text(activity, R.id.up_already_num));
        assertEquals("1", text(activity, R.id.up_expected_num));
        View row = AdTestSupport.row(list, 0);
        // issueState 0 is shown with the waiting label asserted here.
        assertEquals("待上刊", ((TextView) row.findViewById(R.id.type)).getText().toString());

        AdTestSupport.click(row.findViewById(R.id.up));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent may be started through the application context rather than the activity, so
        // both queues are checked.
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdUpInfoActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent; name and device count arrive only through its extras.
        posting = Robolectric.buildActivity(AdUpInfoActivity.class, intent).setup().get();
        assertEquals("阳光小区", text(posting, R.id.up_info_name));
        assertEquals("设备数量：4", text(posting, R.id.up_info_num));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void photoIsUploadedAndThePostingSent() throws Exception {
        String upFile = new URL(UrlStore.GGHttp.upFile).getPath();
        String adUp = new URL(UrlStore.GGHttp.adUp).getPath();
        server.answer(upFile, "{\"success\":true,\"data\":{\"link\":\"http://oss/up.jpg\"}}");
        server.answer(adUp, "{\"success\":true}");

        AdTestSupport.click(posting.findViewById(R.id.up_info_img));
        AdTestSupport.pick(posting, ".jpg");
        // The upload link must be stored before confirming, or the posting would go out without
        // imagePath.
        StandInServerRule.waitFor(() -> !ReflectionHelpers.<String>getField(posting, "imagePath").isEmpty());
        AdTestSupport.click(posting.findViewById(R.id.up_info_sure));
        StandInServerRule.waitFor(posting::isFinishing);

        // The posting sends the row's id and the uploaded link as request parameters.
        StandInServer.Request request = server.requests(adUp).get(0);
        assertEquals("issue-1", request.param("id"));
        assertEquals("http://oss/up.jpg", request.param("imagePath"));
        assertEquals("上刊成功", AdTestSupport.toast());
        assertTrue(posting.isFinishing());
    }

    @Test
    public void postingWithoutAPhotoIsRefusedAndNothingIsSent() throws Exception {
        // No photo is picked, so imagePath stays as set when the screen opened.
        AdTestSupport.click(posting.findViewById(R.id.up_info_sure));

        assertEquals("请上传上刊照片", AdTestSupport.toast());
        // No request reached the posting endpoint.
        assertTrue(server.requests(new URL(UrlStore.GGHttp.adUp).getPath()).isEmpty());
    }

    @Test
    public void estateWithoutCoordinatesOpensNoMapWhenItsAddressIsTapped() {
        // A second list screen is built on top of the one from setup; the answers registered there
        // still apply.
        AdUpActivity activity = Robolectric.buildActivity(AdUpActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.up_list);
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(list) == 1);
        // Clears dialogs from earlier steps, so the check below sees only what the address tap
        // opens.
        ShadowDialog.reset();

        // The answered row has no coordinate fields at all.
        AdTestSupport.click(AdTestSupport.row(list, 0).findViewById(R.id.address));

        // No dialog was shown, so no map choice was offered.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
