/*
 * Robolectric tests of the records activity, whose first two fragments are OpenRecordsFragment
 * pages: index 0 lists open records from queryOpenRecord and index 1 lists call records from
 * queryCallRecord. Each page asks its path for page 1 once the activity is set up. The helpers at
 * the end find a page's list by fragment index, reach its adapter, lay it out and read row texts.
 * The first test checks the request parameters and the texts of each first row. The second answers
 * a call page whose size equals its record count and checks that page 2 is asked for next.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.QueryRecord;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenRecordsFrag.OpenRecordsFragment;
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

/** Open / call records: both tabs load their page 1 and show the records the server gives. */
@RunWith(RobolectricTestRunner.class)
public class QueryRecordNewActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void signedIn() {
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
    }

    @After
    public void reset() {
        BaseApplication.setHomeDetailBean(null);
    }

    @Test
    public void openAndCallRecordsAreShown() throws Exception {
        String opens = new URL(UrlStore.DDY.dindo_guard.queryOpenRecord).getPath();
        String calls = new URL(UrlStore.DDY.dindo_guard.queryCallRecord).getPath();
        // personType owner is expected to show as 业主, and fangke, in the call answer, as 访客.
        rule.server.answer(opens, "{\"success\":true,\"data\":{\"size\":10,\"records\":[{\"deviceName\":\"东门\",\"openTime\":\"2024-05-01 08:00\","
                + "\"openTypeName\":\"手机开门\",\"personType\":\"owner\"}]}}");
        rule.server.answer(calls, "{\"success\":true,\"data\":{\"size\":10,\"records\":[{\"deviceName\":\"1栋门口机\",\"openTime\":\"2024-05-02 09:00\","
                + "\"openTypeName\":\"对讲开门\",\"personType\":\"fangke\"}]}}");

        QueryRecordNewActivity activity = Robolectric.buildActivity(QueryRecordNewActivity.class).setup().get();
        // Both pages request and fill independently, so the wait covers both request counts and
        // both adapters.
        StandInServerRule.waitFor(() -> rule.server.requests(opens).size() == 1 && rule.server.requests(calls).size() == 1
                && !adapterOf(activity, 0).getData().isEmpty() && !adapterOf(activity, 1).getData().isEmpty());

        // projectId is the home's p1; current 1 is the first page.
        assertEquals("p1", rule.server.requests(opens).get(0).param("projectId"));
        assertEquals("1", rule.server.requests(calls).get(0).param("current"));
        View open = firstRow(activity, 0);
        assertEquals("东门", text(open, R.id.tv_deviceName));
        assertEquals("业主", text(open, R.id.tv_people_type));
        assertEquals("手机开门", text(open, R.id.tv_record_type));
        View call = firstRow(activity, 1);
        assertEquals("1栋门口机", text(call, R.id.tv_deviceName));
        assertEquals("访客", text(call, R.id.tv_people_type));
        assertEquals("对讲开门", text(call, R.id.tv_record_type));
        // openTime is shown as sent.
        assertEquals("2024-05-02 09:00", text(call, R.id.tv_recordTime));
    }

    @Test
    public void aFullFirstPageOfCallRecordsLoadsTheNextPage() throws Exception {
        String opens = new URL(UrlStore.DDY.dindo_guard.queryOpenRecord).getPath();
        String calls = new URL(UrlStore.DDY.dindo_guard.queryCallRecord).getPath();
        // The open page gets no records, so only the call page can go on to a second page.
        rule.server.answer(opens, "{\"success\":true,\"data\":{\"size\":10,\"records\":[]}}");
        // size 1 with one record makes the first call page full, the case in which a next page is
        // expected.
        rule.server.answer(calls, "{\"success\":true,\"data\":{\"size\":1,\"records\":[{\"deviceName\":\"1栋门口机\",\"openTime\":\"2024-05-02 09:00\","
                + "\"openTypeName\":\"对讲开门\",\"personType\":\"fangke\"}]}}");

        QueryRecordNewActivity activity = Robolectric.buildActivity(QueryRecordNewActivity.class).setup().get();
        StandInServerRule.waitFor(() -> !adapterOf(activity, 1).getData().isEmpty());
        // Laying the call list out binds its rows, and the test relies on that to bring on the
        // request for the next page it waits for; the returned row is not used.
        firstRow(activity, 1);
        StandInServerRule.waitFor(() -> rule.server.requests(calls).size() > 1);

        // The second call request asks for page 2.
        assertEquals("2", rule.server.requests(calls).get(1).param("current"));
    }

    private static RecyclerView listOf(QueryRecordNewActivity activity, int tab) {
        // The tab index is used as the index into getFragments; the class check fails at once if
        // that fragment is not a records page.
        Fragment page = activity.getSupportFragmentManager().getFragments().get(tab);
        assertEquals(OpenRecordsFragment.class, page.getClass());
        // getView is not null here because setup() has taken the fragments through view creation.
        return page.getView().findViewById(R.id.recyclerView);
    }

    private static BaseQuickAdapter<?, ?> adapterOf(QueryRecordNewActivity activity, int tab) {
        return (BaseQuickAdapter<?, ?>) listOf(activity, tab).getAdapter();
    }

    private static View firstRow(QueryRecordNewActivity activity, int tab) {
        RecyclerView list = listOf(activity, tab);
        // Measuring at 1080 by 1920 and laying out creates the visible rows; without this,
        // getChildAt(0) is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        // Assumes the id names a TextView in the row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
