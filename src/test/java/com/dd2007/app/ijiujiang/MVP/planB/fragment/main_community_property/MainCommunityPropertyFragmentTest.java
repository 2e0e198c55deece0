/*
 * Checks the property tab when no house is current. Groups come from get_property_list, and
 * expanding a group loads its staff from get_property_user_list with that project's id. Tapping a
 * staff member must then not leave the loading dialog showing. Setup clears the static ORM
 * instance, dismisses any loading dialog left by KprogresshudUtilsPlanB, sets modeSwitch 1,
 * removes the home and signs in a user with a dianduyun id.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanB;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

/**
 * Property tab of the community page, planB.
 */
@RunWith(RobolectricTestRunner.class)
public class MainCommunityPropertyFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void tappingAManagerWithoutAHouseDoesNotLeaveTheLoadingDialog() throws Exception {
        ORMUtils.liteOrm = null;
        // Dismissing first means a dialog left showing by an earlier test cannot decide this
        // test's assertion.
        KprogresshudUtilsPlanB.dismiss();
        AppConfig.modeSwitch = 1;
        BaseApplication.setHomeDetailBean(null);
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setDianduyunUserId("d42");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        rule.server.answer(new URL(UrlStore.DDY.dindo_chat.get_property_list).getPath(),
                "{\"success\":true,\"data\":[{\"projectId\":\"p1\",\"projectName\":\"九江花园\"}]}");
        String users = new URL(UrlStore.DDY.dindo_chat.get_property_user_list).getPath();
        rule.server.answer(users, "{\"success\":true,\"data\":[{\"id\":\"m1\",\"name\":\"王管家\",\"isRegister\":\"1\",\"roleNames\":\"客服\"}]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MainCommunityPropertyFragment.newInstance("物业")).commitNow();
        ExpandableListView list = host.findViewById(R.id.elv_community_property);
        StandInServerRule.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        // Flat position 0 is group 0, and clicking it expands the group; the new View only fills
        // the clicked-view argument.
        list.performItemClick(new View(host), 0, 0);
        StandInServerRule.waitFor(() -> list.getExpandableListAdapter().getChildrenCount(0) == 1);
        assertEquals("p1", rule.server.requests(users).get(0).param("projectId"));

        // With group 0 expanded, flat position 1 is its first child, the staff member 王管家.
        list.performItemClick(new View(host), 1, 0);
        // getLatestDialog returns the most recently created dialog; if the tap showed the loading
        // dialog and never dismissed it, this wait and the assertion fail.
        StandInServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
