/*
 * Robolectric tests of the visitor invitation list, which asks the visitorList path for the home
 * project's first page. Before each test a user and a home with project p1 are stored in
 * BaseApplication and the path is worked out; after each test the home is cleared. One test
 * answers a single record, lays the list out, and checks the row, the hidden empty view and the
 * details screen the row starts. The other answers a refusal and waits for its message as a toast.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShareList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.myKeysShareInfo.MyKeysShareInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

/** Visitor invitations: the project's invitations are listed with their state; a row opens its details. */
@RunWith(RobolectricTestRunner.class)
public class MyKeysShareListActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    /**
     * Path of the visitorList URL, set in the setup method so both tests answer and look up the
     * same one.
     */
    private String path;

    @Before
    public void signedIn() throws Exception {
        ORMUtils.liteOrm = null;
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setProjectId("p1");
        BaseApplication.setHomeDetailBean(home);
        path = new URL(UrlStore.DDY.DDY_GUARD.visitorList).getPath();
    }

    @After
    public void reset() {
        BaseApplication.setHomeDetailBean(null);
    }

    @Test
    public void invitationsAreListedAndARowOpensItsDetails() {
        // One record with authStatus 1, which the row is expected to show as 生效中, and a start and
        // end on the same day used for the time check.
        rule.server.answer(path, "{\"success\":true,\"data\":{\"pages\":1,\"records\":[{\"invitee\":\"13900000000\",\"inviteeName\":\"李四\","
                + "\"projectName\":\"花园小区\",\"authStartTime\":\"2024-05-01 08:00:00\",\"authEndTime\":\"2024-05-01 20:00:00\",\"authStatus\":1}]}}");

        MyKeysShareListActivity activity = Robolectric.buildActivity(MyKeysShareListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_share_list);
        // Rows arrive only after the answer is handled, so the wait is on the adapter data; the
        // list is then laid out by hand so its children exist.
        StandInServerRule.waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("p1", rule.server.requests(path).get(0).param("projectId"));
        // The first load asks for page 1 as current.
        assertEquals("1", rule.server.requests(path).get(0).param("current"));
        View row = list.getChildAt(0);
        assertEquals("李四", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("生效中", ((TextView) row.findViewById(R.id.state)).getText().toString());
        // Each full date-time is shown with dots in the date and the hour followed by 时, with
        // minutes and seconds dropped; start and end are joined by a hyphen.
        assertEquals("2024.05.01 08 时-2024.05.01 20 时", ((TextView) row.findViewById(R.id.time)).getText().toString());
        // With one row, the empty view is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.rel_empty_view).getVisibility());

        // Clicking the row's item view starts MyKeysShareInfoActivity; getNextStartedActivity
        // returns that intent and removes it from the queue.
        row.findViewById(R.id.item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyKeysShareInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serverRefusalShowsItsMessage() {
        // With success false, the msg is what the activity is expected to show.
        rule.server.answer(path, "{\"success\":false,\"msg\":\"项目未开通访客邀约\"}");

        Robolectric.buildActivity(MyKeysShareListActivity.class).setup();
        // The toast appears once the answer is handled, so the wait comes before the assert.
        StandInServerRule.waitFor(() -> LatestToast.shown("项目未开通访客邀约"));

        assertTrue(LatestToast.shown("项目未开通访客邀约"));
    }
}
