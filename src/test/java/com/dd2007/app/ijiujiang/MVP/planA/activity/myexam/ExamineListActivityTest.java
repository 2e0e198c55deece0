/*
 * Checks the review list screen. It should request the list with the signed-in user's id and the
 * home's project id, and show the one answered application as a row whose title combines project,
 * full name, person type and review state. Clicking that row should start ExamineFailActivity with
 * the row's data. layOut gives the list a fixed 720 by 1280 size so its row views exist before
 * they are read.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Review applications (only plan A has the list): the list loads and a refused one opens its fail screen. */
@RunWith(RobolectricTestRunner.class)
public class ExamineListActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    /**
     * Measures with exact specs and lays out. It returns the view so it can be chained inside a
     * waitFor condition.
     */
    private static <V extends View> V layOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        return view;
    }

    @Test
    public void listedRefusedApplicationOpensTheFailScreen() throws Exception {
        UserBean user = new UserBean();
        user.setDianduyunUserId("ddy-7");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // The home carries only projectId and spaceId; projectId is the value the list request is
        // checked for.
        BaseApplication.setHomeDetailBean(new Gson().fromJson("{\"projectId\":\"p1\",\"spaceId\":\"s1\"}",
                UserHomeBean.DataBean.class));
        String path = new URL(UrlStore.DDY.dindo_user.user_examine_list).getPath();
        // One application with person type owner, state 2 and a refuse reason. The row title
        // asserted below shows 业主 and 审核失败 for these values.
        server.answer(path, "{\"success\":true,\"data\":[{\"projectName\":\"阳光花园\",\"fullName\":\"1栋101\","
                + "\"personType\":\"owner\",\"zySign\":3,\"state\":2,\"refuseReason\":\"资料不全\"}]}");

        ExamineListActivity activity = Robolectric.buildActivity(ExamineListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // layOut runs inside the condition, so each check lays the list out again after data may
        // have arrived. It waits for both a child and its title view.
        StandInServerRule.waitFor(() -> layOut(list).getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.text_title_content) != null);

        assertEquals("ddy-7", server.requests(path).get(0).param("appUserId"));
        assertEquals("p1", server.requests(path).get(0).param("projectId"));
        TextView row = list.getChildAt(0).findViewById(R.id.text_title_content);
        // Expected title: project name, then full name, then the person-type label in brackets,
        // then the state label.
        assertEquals("阳光花园1栋101 ( 业主 )(审核失败)", row.getText().toString());

        list.getChildAt(0).performClick();
        // Read from the activity's shadow right after the click. The intent is expected to carry
        // the clicked application as dataBean.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamineFailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("阳光花园", ((UserHomeBean.DataBean) next.getSerializableExtra("dataBean")).getProjectName());
    }
}
