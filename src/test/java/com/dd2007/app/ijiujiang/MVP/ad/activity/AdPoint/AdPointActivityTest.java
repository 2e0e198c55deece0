/*
 * Tests the path from an estate row on the advertiser home to its point details screen. The home
 * screen loads one estate from projectList. Tapping the row's point cell starts an intent, which
 * is captured and used to build AdPointActivity. That screen asks pointInfo for the estate's
 * cases, and the test checks both the request parameter and the fields shown.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdPoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdMain.AdMainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Points: an estate row of the advertiser home opens its point details and serving cases. */
@RunWith(RobolectricTestRunner.class)
public class AdPointActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void estateRowShowsItsPointDetailsAndCases() throws Exception {
        // One estate is answered; the details screen shows its name, address and counts from this
        // row, while pointInfo supplies only the cases.
        server.answer(new URL(UrlStore.GGHttp.projectList).getPath(), "{\"success\":true,\"data\":[{\"projectId\":\"p1\","
                + "\"projectName\":\"阳光小区\",\"shengName\":\"江西省\",\"shiName\":\"九江市\",\"xianName\":\"濂溪区\","
                + "\"projectTypeName\":\"住宅\",\"buildNum\":12,\"customerNum\":300,\"liquidNumber\":4}]}");
        String pointInfo = new URL(UrlStore.GGHttp.pointInfo).getPath();
        server.answer(pointInfo, "{\"success\":true,\"data\":{\"cases\":[{\"brandName\":\"老王\",\"planName\":\"春季计划\"}]}}");
        AdMainActivity home = Robolectric.buildActivity(AdMainActivity.class).setup().get();
        RecyclerView estates = home.findViewById(R.id.main_list);
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(estates) == 1);
        // The tap only records a started intent under Robolectric, so the next screen has to be
        // built by hand from that intent.
        AdTestSupport.click(AdTestSupport.row(estates, 0).findViewById(R.id.item_point));

        Intent intent = shadowOf(home).getNextStartedActivity();
        // The project id reaches this screen only through the captured intent's extras.
        AdPointActivity activity = Robolectric.buildActivity(AdPointActivity.class, intent).setup().get();
        RecyclerView cases = activity.findViewById(R.id.point_cases);
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(cases) == 1);

        // The projectId sent to pointInfo is the one from the tapped row, "p1".
        assertEquals("p1", server.requests(pointInfo).get(0).param("projectId"));
        assertEquals("阳光小区", text(activity, R.id.point_name));
        // Province, city and district are joined with no separator.
        assertEquals("江西省九江市濂溪区", text(activity, R.id.point_address));
        assertEquals("楼栋数：12", text(activity, R.id.point_t1));
        assertEquals("液晶门禁屏：4", text(activity, R.id.point_t6));
        // Each case row joins the brand name and the plan name with fixed text between them.
        assertEquals("老王投放了春季计划", ((TextView) AdTestSupport.row(cases, 0).findViewById(R.id.tv)).getText().toString());
    }

    /**
     * Reads the visible text of a TextView found by id in the given activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
