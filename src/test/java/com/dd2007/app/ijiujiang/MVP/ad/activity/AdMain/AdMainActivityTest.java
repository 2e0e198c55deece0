/*
 * Robolectric tests for the advertiser home screen, with the rule's server answering the balance,
 * estate-list and plan-list requests by path. open builds the activity and waits until the two
 * estates and the balance have arrived. The tests then tap rows and the serving button and check
 * the toasts and the next started activity. One estate is priced and one is not, and that
 * difference separates the two tests.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing.ToServingActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.ArrayList;

import standin.StandInServer;

/** Advertiser home: balance and servable estates from the server; choosing estates leads to a plan. */
@RunWith(RobolectricTestRunner.class)
public class AdMainActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Taken from the rule when the test object is built, so answers registered on it are served
     * during that test.
     */
    private final StandInServer server = rule.server;

    private AdMainActivity open() throws Exception {
        // Only the path part of each UrlStore address is registered as the answer key.
        server.answer(new URL(UrlStore.GGHttp.getBalance).getPath(), "{\"success\":true,\"data\":{\"balance\":\"88.50\"}}");
        // p1 is priced and p2 is not. The tests rely on rows 0 and 1 holding them in this order.
        server.answer(new URL(UrlStore.GGHttp.projectList).getPath(), "{\"success\":true,\"data\":["
                + "{\"projectId\":\"p1\",\"projectName\":\"阳光小区\",\"customerNum\":300,\"priced\":true},"
                + "{\"projectId\":\"p2\",\"projectName\":\"月亮小区\",\"customerNum\":200,\"priced\":false}]}");
        server.answer(new URL(UrlStore.GGHttp.planList).getPath(), "{\"success\":true,\"data\":{\"records\":[]}}");
        AdMainActivity activity = Robolectric.buildActivity(AdMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.main_list);
        // Responses arrive asynchronously, so the test waits for both the data and the balance
        // text before asserting. dataSize is used because the adapter's item count includes the
        // empty view.
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(list) == 2
                && ((TextView) activity.findViewById(R.id.main_balance)).getText().length() > 0);
        return activity;
    }

    private static View row(AdMainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.main_list);
        // Each call measures and lays out the list again, so the view holder for the position
        // exists before it is read.
        return AdTestSupport.row(list, position);
    }

    @Test
    public void showsBalanceAndEstatesAndServesTheChosenOne() throws Exception {
        AdMainActivity activity = open();
        // The server's "88.50" is shown with the 元 suffix appended.
        assertEquals("88.50元", ((TextView) activity.findViewById(R.id.main_balance)).getText().toString());
        assertEquals("阳光小区", ((TextView) row(activity, 0).findViewById(R.id.name)).getText().toString());

        // Choosing the priced estate and then serving must start ToServingActivity with exactly
        // that estate in the serializable "list" extra.
        AdTestSupport.click(row(activity, 0).findViewById(R.id.choose));
        AdTestSupport.click(activity.findViewById(R.id.main_serving));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToServingActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<AdServingBean.Data> chosen = (ArrayList<AdServingBean.Data>) next.getExtras().getSerializable("list");
        assertEquals(1, chosen.size());
        assertEquals("p1", chosen.get(0).getProjectId());
    }

    @Test
    public void unpricedEstateCannotBeChosenAndNothingIsServed() throws Exception {
        AdMainActivity activity = open();

        // Tapping choose on the unpriced row shows its toast instead of selecting the row. The
        // later tap on serving then finds no selection, shows the choose-an-estate toast and
        // starts nothing.
        AdTestSupport.click(row(activity, 1).findViewById(R.id.choose));
        assertEquals("该项目没有完全定价", AdTestSupport.toast());
        AdTestSupport.click(activity.findViewById(R.id.main_serving));

        assertEquals("请选择投放小区", AdTestSupport.toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
