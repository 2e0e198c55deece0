/*
 * Exercises ToServingActivity, the plan screen, opened either with two chosen estates (open) or
 * with an existing plan loaded from planInfo (openPlan). The tests follow the screen's links.
 * ChooseAdActivity hands back material as an activity result, which leads to pricing on playMoney.
 * AddressManageActivity, or an EventBus post of AddressManageBean groups, narrows the estates. The
 * pay button either saves a new plan through savePlan or changes the loaded one through
 * changePlan, then opens ToPayActivity. Server answers are set before each screen is built.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AddressManage.AddressManageActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ChooseAd.ChooseAdActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay.ToPayActivity;
import com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfDoor.AdOfDoorFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AddressManageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.util.ArrayList;

import standin.StandInServer;

/** Create an ad plan: estates from the home, material chosen on the choose screen, fee computed, plan saved. */
@RunWith(RobolectricTestRunner.class)
public class ToServingActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    /** Opened as AdMainActivity does: the chosen estates under "list". */
    private ToServingActivity open() {
        // The two estates sum to 500 households (300+200) and 1000 daily exposure (900+100), the
        // totals asserted after opening; dropping the second leaves 300 and 900.
        ArrayList<AdServingBean.Data> estates = new ArrayList<>();
        estates.add(new Gson().fromJson("{\"projectId\":\"p1\",\"projectName\":\"阳光小区\",\"customerNum\":300,"
                + "\"dailyExposure\":900,\"coveragePopulation\":800,\"liquidNumber\":4,\"select\":2,\"priced\":true}", AdServingBean.Data.class));
        estates.add(new Gson().fromJson("{\"projectId\":\"p2\",\"projectName\":\"星河小区\",\"customerNum\":200,"
                + "\"dailyExposure\":100,\"coveragePopulation\":500,\"liquidNumber\":2,\"select\":2,\"priced\":true}", AdServingBean.Data.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToServingActivity.class).putExtra("list", estates);
        return Robolectric.buildActivity(ToServingActivity.class, intent).setup().get();
    }

    /** Opened as ServingPlantAdapter's change action does: the plan record and its id, with its advert rows loaded. */
    private ToServingActivity openPlan() throws Exception {
        // One advert row with the single material m1 of type 120101, so rl_wl holds exactly one
        // entry once planInfo is handled.
        server.answer(new URL(UrlStore.GGHttp.planInfo).getPath(), "{\"success\":true,\"data\":[{\"advertType\":\"120101\","
                + "\"advertCycle\":7,\"number\":7,\"beginTime\":\"2026-03-01\",\"planMaterialList\":[{\"id\":\"m1\","
                + "\"advertiserMaterialId\":\"m1\",\"filePath\":\"http://oss/a.jpg\",\"materialType\":12010101}]}]}");
        PlanListBean.Records plan = new Gson().fromJson("{\"id\":\"plan-9\",\"planName\":\"春季计划\",\"amount\":\"2\","
                + "\"households\":500,\"planProjectIdList\":[\"p1\",\"p2\"]}", PlanListBean.Records.class);
        // With planId and the plan record, the screen edits plan-9; the tests below expect pay to
        // call changePlan for it rather than savePlan.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToServingActivity.class)
                .putExtra("planId", "plan-9").putExtra("PlanListBean", plan);
        ToServingActivity activity = Robolectric.buildActivity(ToServingActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rl_wl);
        // Waiting for the single row ensures planInfo has been applied before a test edits rows or
        // posts events.
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(rows) == 1);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenMaterialIsPricedAndThePlanIsSavedForPayment() throws Exception {
        String wlBigList = new URL(UrlStore.GGHttp.wlBigList).getPath();
        String playMoney = new URL(UrlStore.GGHttp.playMoney).getPath();
        String savePlan = new URL(UrlStore.GGHttp.savePlan).getPath();
        server.answer(wlBigList, "{\"success\":true,\"data\":[{\"materialName\":\"图文广告\",\"materialType\":\"12010101\","
                + "\"materialDetail\":[{\"id\":\"m1\",\"filePath\":\"http://oss/a.jpg\"}]}]}");
        server.answer(playMoney, "{\"success\":true,\"data\":\"350.00\"}");
        server.answer(savePlan, "{\"success\":true,\"data\":\"plan-9\"}");
        ToServingActivity activity = open();
        // Counts come straight from the "list" extra: 2 estates, 300+200 households, 900+100
        // exposure.
        assertEquals("投放小区：2个", text(activity, R.id.area_num));
        assertEquals("500户", text(activity, R.id.people_all));
        assertEquals("日曝光量：1000个", text(activity, R.id.day_num));

        // choose the ad on the screen the plan opens, and hand its answer back
        AdTestSupport.click(activity.findViewById(R.id.choose_ad));
        Intent chooseIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseAdActivity.class.getName(), chooseIntent.getComponent().getClassName());
        ChooseAdActivity choose = Robolectric.buildActivity(ChooseAdActivity.class, chooseIntent).setup().get();
        // ChooseAdActivity holds its door fragment in a private field, read by reflection to reach
        // the fragment's recycler.
        AdOfDoorFragment door = ReflectionHelpers.getField(choose, "doorFragment");
        RecyclerView groups = door.getView().findViewById(R.id.recycler);
        // One group, matching the single entry in the wlBigList answer.
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(groups) == 1);
        RecyclerView cells = AdTestSupport.row(groups, 0).findViewById(R.id.list1);
        // Taps the image in the second cell of the group's inner list to select it.
        AdTestSupport.click(AdTestSupport.row(cells, 1).findViewById(R.id.item_im));
        AdTestSupport.click(choose.findViewById(R.id.choose_sure));
        assertTrue(choose.isFinishing());
        // The intent from startActivityForResult is paired with choose's result intent and
        // delivered as RESULT_OK; this is how the plan screen receives the chosen material.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // The chosen material leads to a playMoney request, and its "350.00" answer is shown with
        // the 元 suffix.
        StandInServerRule.waitFor(() -> text(activity, R.id.money).equals("350.00元"));

        assertEquals("350.00元", text(activity, R.id.money));
        String priced = server.requests(playMoney).get(0).body;
        assertTrue(priced, priced.contains("\"advertType\":\"120101\""));
        assertTrue(priced, priced.contains("\"advertiserMaterialId\":\"m1\""));
        // The priced body must carry the material's type and id and the estates' project ids; p2
        // shows that the second estate from the extra is included.
        assertTrue(priced, priced.contains("\"projectId\":\"p2\""));

        AdTestSupport.click(activity.findViewById(R.id.to_pay));
        // Pressing pay on a priced plan saves it and opens ToPayActivity with the id returned in
        // savePlan's data, here plan-9.
        StandInServerRule.waitFor(() -> !server.requests(savePlan).isEmpty() && shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("plan-9", pay.getStringExtra("planId"));
        assertTrue(server.requests(savePlan).get(0).body.contains("\"advertiserMaterialId\":\"m1\""));
    }

    @Test
    public void addressManagerTakesAnEstateOutOfThePlan() {
        ToServingActivity activity = open();

        AdTestSupport.click(activity.findViewById(R.id.to_info));
        Intent manageIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressManageActivity.class.getName(), manageIntent.getComponent().getClassName());
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class, manageIntent).setup().get();
        // The address manager shows one group whose inner list holds both estates from the extra.
        RecyclerView estates = AdTestSupport.row(manage.findViewById(R.id.address_list), 0).findViewById(R.id.city_list);
        assertEquals(2, estates.getAdapter().getItemCount());
        // Clicking choose on the second estate takes it out, and address_sure confirms the change.
        AdTestSupport.click(AdTestSupport.row(estates, 1).findViewById(R.id.choose));
        AdTestSupport.click(manage.findViewById(R.id.address_sure));

        assertTrue(manage.isFinishing());
        // No wait comes before these reads: the updated counts are already shown right after
        // address_sure, with 1 estate, 300 households and 900 exposure.
        assertEquals("投放小区：1个", text(activity, R.id.area_num));
        assertEquals("300户", text(activity, R.id.people_all));
        assertEquals("日曝光量：900个", text(activity, R.id.day_num));
    }

    @Test
    public void planTheServerRefusesShowsItsMessageAndDoesNotGoToPayment() throws Exception {
        String savePlan = new URL(UrlStore.GGHttp.savePlan).getPath();
        // No material was chosen, yet pressing pay still sends savePlan with an empty
        // planAdvertList, and the server's refusal message is what the user sees.
        server.answer(savePlan, "{\"success\":false,\"msg\":\"请选择投放广告\"}");
        ToServingActivity activity = open();

        AdTestSupport.click(activity.findViewById(R.id.to_pay));
        StandInServerRule.waitFor(() -> "请选择投放广告".equals(AdTestSupport.toast()));

        assertEquals("请选择投放广告", AdTestSupport.toast());
        String body = server.requests(savePlan).get(0).body;
        assertTrue(body, body.contains("\"planAdvertList\":[]"));
        // The refusal must not open ToPayActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void editedPlanIsChangedNotSavedAgainAfterTheAddressManager() throws Exception {
        String changePlan = new URL(UrlStore.GGHttp.changePlan).getPath();
        String savePlan = new URL(UrlStore.GGHttp.savePlan).getPath();
        server.answer(changePlan, "{\"success\":true}");
        server.answer(savePlan, "{\"success\":true,\"data\":\"plan-10\"}");
        ToServingActivity activity = openPlan();

        // the address manager hands back the estates that stay in the plan
        ArrayList<AddressManageBean> groups = new Gson().fromJson("[{\"select\":2,\"data\":[{\"projectId\":\"p1\","
                + "\"projectName\":\"阳光小区\",\"customerNum\":300,\"select\":2}]}]", new TypeToken<ArrayList<AddressManageBean>>() {
        }.getType());
        EventBus.getDefault().post(groups);
        assertEquals("投放小区：1个", text(activity, R.id.area_num));
        AdTestSupport.click(activity.findViewById(R.id.to_pay));
        // Waiting for either endpoint lets a savePlan call reach the next assertion instead of
        // ending in a timeout.
        StandInServerRule.waitFor(() -> !server.requests(changePlan).isEmpty() || !server.requests(savePlan).isEmpty());

        assertTrue(server.requests(savePlan).isEmpty());
        String body = server.requests(changePlan).get(0).body;
        assertTrue(body, body.contains("\"id\":\"plan-9\""));
        // The changed plan keeps its own id plan-9 and lists only the remaining estate p1.
        assertTrue(body, body.contains("\"projectId\":\"p1\""));
    }

    @Test
    public void quotaBelowOneYuanIsRaisedToTheMinimum() throws Exception {
        String changePlan = new URL(UrlStore.GGHttp.changePlan).getPath();
        server.answer(changePlan, "{\"success\":true}");
        ToServingActivity activity = openPlan();

        View row = AdTestSupport.row(activity.findViewById(R.id.rl_wl), 0);
        // The quota is typed between two clicks of bt_xe on the loaded row; the typed 0.5 is below
        // one yuan and is sent as "1.0" in the changePlan body.
        AdTestSupport.click(row.findViewById(R.id.bt_xe));
        ((TextView) row.findViewById(R.id.et_xe)).setText("0.5");
        AdTestSupport.click(row.findViewById(R.id.bt_xe));
        AdTestSupport.click(activity.findViewById(R.id.to_pay));
        StandInServerRule.waitFor(() -> !server.requests(changePlan).isEmpty());

        String body = server.requests(changePlan).get(0).body;
        assertTrue(body, body.contains("\"advertQuota\":\"1.0\""));
    }
}
