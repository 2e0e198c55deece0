/*
 * Checks the face-collection screens against StandInServer answers and Robolectric's record of
 * started activities. Before each test a signed-in user and a selected home are set, along with
 * the static ORMUtils and AppConfig fields; after each test the latest dialog is dismissed and the
 * home is cleared. The first test checks that the people request names the home's project and the
 * user's phone, that a row shows the person and the "采集人脸" button, and that the button opens
 * PhotoCollect21Activity with a SaveFaceRequest for that person. The second opens the photo screen
 * for an existing photo id and checks that a pause and resume restart it with the same id and no
 * request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

/** Face collection: the house's people come from queryFaceList; "采集人脸" opens the photo screen for that person. */
@RunWith(RobolectricTestRunner.class)
public class FaceCollectHomeNewActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void signedIn() {
        // ORMUtils.liteOrm is cleared and AppConfig.modeSwitch is set to 1 before any screen is
        // built in either test.
        ORMUtils.liteOrm = null;
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // The home's projectId p1 is expected in the people request, and projectName plus fullName
        // as the title "花园小区1栋101".
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setProjectId("p1");
        home.setProjectName("花园小区");
        home.setFullName("1栋101");
        BaseApplication.setHomeDetailBean(home);
    }

    @After
    public void closeDialog() {
        // Dismisses a dialog still showing from the test, if there is one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) dialog.dismiss();
        // Clears the static home so it does not remain set after this test.
        BaseApplication.setHomeDetailBean(null);
    }

    @Test
    public void peopleAreListedAndCollectOpensPhotoScreenForThePerson() throws Exception {
        String faces = new URL(UrlStore.DDY.dindo_face.queryFaceList).getPath();
        // One person, m9; the row is expected to show the name and mobile and a button reading
        // "采集人脸".
        rule.server.answer(faces, "{\"success\":true,\"state\":true,\"data\":{\"listFacePersons\":["
                + "{\"id\":\"m9\",\"name\":\"张三\",\"mobile\":\"13900000000\",\"filePath\":\"\",\"audit\":1}]}}");

        // MainUserFragment opens the screen with no extras.
        FaceCollectHomeNewActivity activity = Robolectric.buildActivity(FaceCollectHomeNewActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_member);
        // Waits for the adapter's data, then lays the list out at 1080 by 1920 so the row is
        // created before getChildAt(0).
        StandInServerRule.waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("p1", rule.server.requests(faces).get(0).param("projectId"));
        // The mobile parameter is the signed-in user's phone, not the listed person's.
        assertEquals("13800000000", rule.server.requests(faces).get(0).param("mobile"));
        assertEquals("花园小区1栋101", ((TextView) activity.findViewById(R.id.tv_home_name)).getText().toString());
        View row = list.getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_member_name)).getText().toString());
        assertEquals("13900000000", ((TextView) row.findViewById(R.id.tv_member_phone)).getText().toString());
        TextView collect = row.findViewById(R.id.tv_member_btn);
        assertEquals("采集人脸", collect.getText().toString());

        collect.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoCollect21Activity.class.getName(), started.getComponent().getClassName());
        // The person travels as a SaveFaceRequest under selectHomeBean, with the row's id as ids
        // plus the name and mobile.
        SaveFaceRequest request = (SaveFaceRequest) started.getExtras().getSerializable("selectHomeBean");
        assertEquals("m9", request.getIds());
        assertEquals("张三", request.getName());
        assertEquals("13900000000", request.getMobile());
    }

    @Test
    public void photoScreenOpenedForAPhotoIdRestartsAfterPauseWithoutAnUploadRequest() {
        // The photo screen is opened only with a photo id, f5, and without a SaveFaceRequest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoCollect21Activity.class).putExtra("id", "f5");
        ActivityController<PhotoCollect21Activity> screen = Robolectric.buildActivity(PhotoCollect21Activity.class, intent).setup();

        // The pause and resume are expected to make the screen start itself again.
        screen.pause().resume();

        Intent restarted = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(PhotoCollect21Activity.class.getName(), restarted.getComponent().getClassName());
        // The restarted screen keeps the same photo id.
        assertEquals("f5", restarted.getStringExtra("id"));
        // A request would make the new screen upload it instead of updating photo f5.
        assertNull(restarted.getSerializableExtra("selectHomeBean"));
    }
}
