/*
 * Walks the room picker against scripted answers. Every level's list request gets the same two
 * spaces with children. Tapping the first row of building, unit and floor in turn loads the next
 * column. Two rooms are then tapped: the first confirmation answer is a success, the second a
 * refusal. The test checks that the refused room's request carries its own space id and that next
 * stays unclickable. The wait helper sleeps on the test thread without running the main looper, so
 * answers stay queued until later code lets them be handled.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanB;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Room certification (plan B): the space is picked column by column and its confirmation unlocks next. */
@RunWith(RobolectricTestRunner.class)
public class SelectHomeActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void anAnswerForTheRoomTappedBeforeDoesNotUnlockNext() throws Exception {
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String confirm = new URL(UrlStore.House.confirmRoom).getPath();
        // One path serves every level, so each column lists the same 101 and 102.
        server.answer(new URL(UrlStore.DDY.dindo_app.listSpaces).getPath(), "{\"success\":true,\"data\":["
                + "{\"id\":\"s1\",\"title\":\"101\",\"hasChildren\":true},{\"id\":\"s2\",\"title\":\"102\",\"hasChildren\":true}]}");
        // The first confirmation answer is a success, so it is the one that could unlock next.
        server.answer(confirm, "{\"state\":true,\"extend\":\"http://wy-a\",\"data\":[]}");
        ProjectBean.DataBean project = new ProjectBean.DataBean();
        project.setProjectId("p1");
        project.setProjectType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectHomeActivity.class)
                .putExtra("project", project).putExtra("name", "张三").putExtra("mobile", "13800000000");
        SelectHomeActivity activity = Robolectric.buildActivity(SelectHomeActivity.class, intent).setup().get();
        int[] columns = {R.id.homeBuilding, R.id.homeUnit, R.id.homeFloor};
        for (int column : columns) {
            // Each column is awaited separately because its rows appear only after the previous
            // tap's list answer is handled.
            StandInServerRule.waitFor(() -> row(activity, column, 0) != null);
            row(activity, column, 0).performClick();
        }
        // Waiting for index 1 makes sure both rooms are bound before either is tapped.
        StandInServerRule.waitFor(() -> row(activity, R.id.homeNumber, 1) != null);

        // room 101 is tapped, then room 102 before 101's confirmation is handled; 102 is refused
        row(activity, R.id.homeNumber, 0).performClick();
        // The first request has been received, but its answer is still queued because the looper
        // has not run.
        waitForRequests(confirm, 1);
        // From here the confirm path answers with a refusal, so the second room's request gets it
        // while the first room's answer is still pending.
        server.answer(confirm, "{\"state\":false,\"msg\":\"该房间不可认证\"}");
        row(activity, R.id.homeNumber, 1).performClick();
        waitForRequests(confirm, 2);
        StandInServerRule.waitFor(() -> LatestToast.shown("该房间不可认证"));

        // Index 1 is the second request, so the refused confirmation was asked for s2 and not for
        // s1.
        assertEquals("s2", server.requests(confirm).get(1).param("spaceId"));
        assertTrue(LatestToast.shown("该房间不可认证"));
        // 101's late answer must not let 102 be sent back with 101's confirmation
        assertFalse(activity.findViewById(R.id.next).isClickable());
        // The progress HUD is shown through a static helper, and dismissing it keeps its dialog
        // from carrying into later tests.
        KprogresshudUtilsPlanB.dismiss();
    }

    /** The row view of a column, laid out, or null while the column has no such row. */
    private static View row(SelectHomeActivity activity, int column, int position) {
        RecyclerView list = activity.findViewById(column);
        // Exact specs give the column a fixed 180 by 1280 size so it binds rows before the holder
        // lookup.
        list.measure(View.MeasureSpec.makeMeasureSpec(180, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 180, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The double-click guard is reset on each lookup so that taps made in quick succession are
        // not dropped by it.
        DoubleClick.lastClickTime = 0;
        // A position with no bound holder yields null, which the callers' waits treat as not ready
        // yet.
        return holder == null ? null : holder.itemView;
    }

    /** Waits for the server to receive the requests without running the main looper, so their answers stay queued. */
    private void waitForRequests(String path, int count) throws InterruptedException {
        // Polls at most 250 times, 20 ms apart, about 5 seconds, and stops then even if the count
        // was not reached.
        for (int i = 0; i < 250 && server.requests(path).size() < count; i++) {
            Thread.sleep(20);
        }
        // The extra 200 ms lets the answer reach the client, where it stays queued until the main
        // looper runs.
        Thread.sleep(200);
    }
}
