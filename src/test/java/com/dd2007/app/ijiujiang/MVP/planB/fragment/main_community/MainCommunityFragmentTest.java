/*
 * Checks the community tab fragment in planB. With modeSwitch 1, a signed-in user and a home in
 * project p1, it asks getVersion and projectNum. It builds its pager from the version answer and
 * its title from the projectNum answer. With isShow 0 there are three pages, the group page is the
 * third and is selected, and the title puts the member count in parentheses. The fragment is added
 * with commitNow to a bare host activity so its views exist at once, and the search row is checked
 * to open CommunitySearchActivity.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_search.CommunitySearchActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/**
 * Community tab, planB: the server's switch hides the property and Q&A tabs, the group tab is selected,
 * the title shows the project's member count, and search opens the community search.
 */
@RunWith(RobolectricTestRunner.class)
public class MainCommunityFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void buildsTheTabsFromTheServerAndOpensSearch() throws Exception {
        // AppConfig.modeSwitch is static, app-wide state, so it is set before the fragment is
        // created.
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        UserHomeBean.DataBean house = new UserHomeBean.DataBean();
        house.setProjectId("p1");
        house.setProjectName("九江花园");
        BaseApplication.setHomeDetailBean(house);
        String version = new URL(UrlStore.DDY.dindo_chat.getVersion).getPath();
        String projectNum = new URL(UrlStore.DDY.dindo_chat.projectNum).getPath();
        server.answer(version, "{\"success\":true,\"data\":{\"isShow\":0}}");
        // The count is read from the field named emberNum, so 九江花园 and 12 make the title 九江花园(12).
        server.answer(projectNum, "{\"success\":true,\"data\":{\"projectName\":\"九江花园\",\"emberNum\":\"12\"}}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MainCommunityFragment.newInstance("社群")).commitNow();
        TextView title = host.findViewById(R.id.txt_community_title);
        ViewPager pager = host.findViewById(R.id.view_pager_main_hw);
        // The title and the pager adapter come from separate requests, and either may arrive
        // first, so the wait covers both.
        StandInServerRule.waitFor(() -> "九江花园(12)".contentEquals(title.getText()) && pager.getAdapter() != null);

        // getVersion is sent mobileType android and the running app's version name from AppUtils.
        assertEquals("android", server.requests(version).get(0).param("mobileType"));
        assertEquals(AppUtils.getAppVersionName(), server.requests(version).get(0).param("version"));
        assertEquals("p1", server.requests(projectNum).get(0).param("projectId"));
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 of three pages is the last page, which the fragment must also select.
        assertEquals("群组", pager.getAdapter().getPageTitle(2).toString());
        assertEquals(2, pager.getCurrentItem());

        host.findViewById(R.id.ll_goto_searchContent).performClick();

        // The fragment starts the search screen through its host, so the host's shadow records the
        // intent.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CommunitySearchActivity.class.getName(), next.getComponent().getClassName());
    }
}
