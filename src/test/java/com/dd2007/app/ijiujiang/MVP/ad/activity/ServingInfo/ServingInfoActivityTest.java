/*
 * Tests following a plan from the advertiser home. Before each test, setup answers planList with
 * one plan, switches the home screen to its plan tab and keeps that plan's row. The tests tap the
 * row to open the plan details or the plan effect, build those screens from the captured intents,
 * and check the request's planId and the texts shown. The details screen further opens the
 * progress screen.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdMain.AdMainActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ServingEffict.ServingEffictActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ServingProgress.ServingProgressActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Follow serving: a plan of the advertiser home opens its details, progress and effect. */
@RunWith(RobolectricTestRunner.class)
public class ServingInfoActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    /**
     * Kept from setup so that each test can read the intent the row tap starts.
     */
    private AdMainActivity home;
    /**
     * The single plan row; its cells open the details screen or the effect screen.
     */
    private View planRow;

    @Before
    public void openPlans() throws Exception {
        // amount, the dates and the states come from this plan record; the details and effect
        // screens are opened from it.
        server.answer(new URL(UrlStore.GGHttp.planList).getPath(), "{\"success\":true,\"data\":{\"records\":[{\"id\":\"plan-9\","
                + "\"planName\":\"春季计划\",\"amount\":\"2\",\"receivedAmount\":\"350.00\",\"beginTime\":\"2026-03-01\","
                + "\"endTime\":\"2026-03-08\",\"planState\":2,\"paymentState\":1,\"examineState\":1}]}}");
        home = Robolectric.buildActivity(AdMainActivity.class).setup().get();
        // The same main_list shows the plans once this tab is chosen.
        AdTestSupport.click(home.findViewById(R.id.tab_plan));
        RecyclerView plans = home.findViewById(R.id.main_list);
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(plans) == 1);
        planRow = AdTestSupport.row(plans, 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void planDetailsListItsAdvertsAndLeadToTheProgress() throws Exception {
        String planInfo = new URL(UrlStore.GGHttp.planInfo).getPath();
        // One advert with one material; planInfo answers with a list of adverts, not a plan
        // object.
        server.answer(planInfo, "{\"success\":true,\"data\":[{\"advertType\":\"120101\",\"advertCycle\":7,\"beginTime\":\"2026-03-01\","
                + "\"advertQuota\":\"2\",\"planMaterialList\":[{\"id\":\"m1\",\"filePath\":\"http://oss/a.jpg\"}]}]}");
        AdTestSupport.click(planRow.findViewById(R.id.item_serving_plan));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ServingInfoActivity.class.getName(), intent.getComponent().getClassName());

        ServingInfoActivity activity = Robolectric.buildActivity(ServingInfoActivity.class, intent).setup().get();
        RecyclerView adverts = activity.findViewById(R.id.serving_list);
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(adverts) == 1);
        // The planId sent is the id of the tapped plan, carried through the intent.
        assertEquals("plan-9", server.requests(planInfo).get(0).param("planId"));
        assertEquals("春季计划", text(activity, R.id.serving_name));
        // Begin and end time are joined with "~"; the end time appears only in the plan record, so
        // it reaches this screen through the intent.
        assertEquals("2026-03-01~2026-03-08", text(activity, R.id.serving_time));
        // The plan's amount, "2", is shown as the number of estates.
        assertEquals("投放小区：2个", text(activity, R.id.serving_address));
        View advert = AdTestSupport.row(adverts, 0);
        assertEquals("液晶门禁屏广告", ((TextView) advert.findViewById(R.id.info_name)).getText().toString());
        // advertCycle 7 is shown as a count of days.
        assertEquals("7天", ((TextView) advert.findViewById(R.id.info_pay_times)).getText().toString());

        AdTestSupport.click(advert.findViewById(R.id.info_look));
        Intent progress = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServingProgressActivity.class.getName(), progress.getComponent().getClassName());
        ServingProgressActivity progressScreen = Robolectric.buildActivity(ServingProgressActivity.class, progress).setup().get();
        RecyclerView steps = progressScreen.findViewById(R.id.progress_list);
        // No progress answer is registered, yet the progress screen lists four steps.
        assertEquals(4, steps.getAdapter().getItemCount());
    }

    @Test
    public void planEffectShowsCoverageExposureAndPostingState() throws Exception {
        String effict = new URL(UrlStore.GGHttp.effict).getPath();
        // coveragePopulation is answered but not asserted.
        server.answer(effict, "{\"success\":true,\"data\":{\"projectNum\":2,\"houseHoldNum\":500,\"coveragePopulation\":1300,"
                + "\"sumExorsure\":7000,\"beginTime\":\"2026-03-01\"}}");
        server.answer(new URL(UrlStore.GGHttp.lightProgressList).getPath(), "{\"success\":true,\"data\":["
                + "{\"projectName\":\"阳光小区\",\"startTime\":\"03-01\",\"endTime\":\"03-08\",\"state\":2}]}");
        AdTestSupport.click(planRow.findViewById(R.id.action_fx));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ServingEffictActivity.class.getName(), intent.getComponent().getClassName());

        ServingEffictActivity activity = Robolectric.buildActivity(ServingEffictActivity.class, intent).setup().get();
        RecyclerView estates = activity.findViewById(R.id.effict_list);
        // The summary and the estate list come from two requests, so the wait covers both.
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(estates) == 1 && text(activity, R.id.effict_sum).contains("7000"));
        assertEquals("plan-9", server.requests(effict).get(0).param("planId"));
        assertEquals("投放小区：2个", text(activity, R.id.effict_project_num));
        assertEquals("覆盖户数：500户", text(activity, R.id.effict_house_num));
        // sumExorsure, 7000, fills the exposure label.
        assertEquals("总曝光次数：7000次", text(activity, R.id.effict_sum));
        assertEquals("开始投放：2026-03-01", text(activity, R.id.effict_time));
        View estate = AdTestSupport.row(estates, 0);
        assertEquals("小区名称:阳光小区", ((TextView) estate.findViewById(R.id.name)).getText().toString());
        // state 2 is shown with the label asserted here.
        assertEquals("已上刊", ((TextView) estate.findViewById(R.id.type)).getText().toString());
    }

    @Test
    public void advertsWithoutMaterialAreListedWithoutPictureOrVoiceText() throws Exception {
        String planInfo = new URL(UrlStore.GGHttp.planInfo).getPath();
        // The first advert has an empty material list and the second has no planMaterialList key
        // at all; both must still be listed.
        server.answer(planInfo, "{\"success\":true,\"data\":[{\"advertType\":\"120104\",\"advertCycle\":7,"
                + "\"beginTime\":\"2026-03-01\",\"advertQuota\":\"2\",\"planMaterialList\":[]},{\"advertType\":\"120101\","
                + "\"advertCycle\":15,\"beginTime\":\"2026-03-02\",\"advertQuota\":\"2\"}]}");
        AdTestSupport.click(planRow.findViewById(R.id.item_serving_plan));
        Intent intent = shadowOf(home).getNextStartedActivity();

        ServingInfoActivity activity = Robolectric.buildActivity(ServingInfoActivity.class, intent).setup().get();
        RecyclerView adverts = activity.findViewById(R.id.serving_list);
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(adverts) == 2);
        View voice = AdTestSupport.row(adverts, 0);
        // With no material, the voice text stays empty instead of failing.
        assertEquals("", ((TextView) voice.findViewById(R.id.info_voice)).getText().toString());
        View door = AdTestSupport.row(adverts, 1);
        assertEquals("液晶门禁屏广告", ((TextView) door.findViewById(R.id.info_name)).getText().toString());
        // Rows keep the answer's order; the second advert's cycle 15 is shown as days.
        assertEquals("15天", ((TextView) door.findViewById(R.id.info_pay_times)).getText().toString());
    }
}
