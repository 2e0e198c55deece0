/*
 * Tests ChargeActivity, the plan A electricity top-up. Meters are passed as JSON in the
 * "electricDatas" extra, and the local server answers the recharge-options query. Setup stores one
 * house whose property and company ids, joined by "==", equal the meter's propertyId "pr1==wy1".
 * The activity queries options with that house's id, shows the returned balance, and on pay starts
 * AppPayAndPayTypePortalActivity with a PayMapBean. Further tests cover a refused query, a meter
 * with no matching house, a house whose ids only contain the meter's, an exact decimal discount,
 * and switching to a meter with no options. The mode switch is put back to 1 after each test.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.WaterElectricMeter.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.google.gson.Gson;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import standin.StandInServer;

/** planA electricity top-up: the meter's recharge options load for its house and paying opens the payment. */
@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Field initializers run in declaration order, so rule and its server already exist here.
     */
    private final StandInServer server = rule.server;
    private ChargeActivity activity;
    /**
     * Path of the options URL, used both to register answers and to read back the requests sent
     * there.
     */
    private String params;

    @Before
    public void open() throws Exception {
        // The mode switch and ORM handle are static, so plan A and a fresh ORM are set before each
        // screen is built.
        AppConfig.modeSwitch = 0;
        ORMUtils.liteOrm = null;
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserName("张三");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setPropertyId("pr1");
        home.setWycompanyId("wy1");
        home.setHouseId("h1");
        home.setHouseName("1室");
        home.setPropertyName("物业一");
        // This house matches the meter because "pr1" and "wy1" joined by "==" give the meter's
        // propertyId.
        ORMUtils.saveHomeList(Collections.singletonList(home));
        params = new URL(UrlStore.Smart.Meterplat.queryRechargeParam).getPath();
        // The balance 40.5 is shown as "40.5元"; the two options pay 48 for 50 and 95 for 100.
        server.answer(params, "{\"state\":true,\"data\":{\"balance\":40.5,\"goodsDestial\":\"电费充值\","
                + "\"data\":[{\"money\":50,\"actualMoney\":48},{\"money\":100,\"actualMoney\":95}]}}");
        // as MainSmartMeterFragment starts it with the electricity meters of the overview
        String meters = "[{\"meterNo\":\"E-07\",\"meterId\":\"m7\",\"deviceBalance\":42.8,\"propertyId\":\"pr1==wy1\"}]";
        // The query goes out while setup() runs, so each test can wait on its effects.
        activity = Robolectric.buildActivity(ChargeActivity.class, new Intent().putExtra("electricDatas", meters))
                .setup().get();
    }

    @After
    public void planB() {
        AppConfig.modeSwitch = 1;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void optionsOfTheMetersHouseLoadAndPayingSendsTheFirstOption() {
        // The balance text changes only after the answer is handled, so the request is recorded by
        // the time the wait ends.
        StandInServerRule.waitFor(() -> "40.5元".equals(text(R.id.tv_electric_deviceBalance)));
        StandInServer.Request sent = server.requests(params).get(0);
        assertEquals("h1", sent.param("houseId"));
        assertEquals("E-07", sent.param("meterNo"));
        assertEquals("0", sent.param("meterType"));
        assertEquals("E-07", text(R.id.tv_electric_code));

        // No option was picked, so paying uses the first one.
        activity.findViewById(R.id.btn_pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppPayAndPayTypePortalActivity.class.getName(), pay.getComponent().getClassName());
        Map<String, String> map = ((PayMapBean) pay.getSerializableExtra("map_bean")).getMap();
        // For the first option money 50 and actualMoney 48: payMoney is "48.0" and yhMoney is 50 −
        // 48 = "2.0".
        assertEquals("48.0", map.get("payMoney"));
        assertEquals("2.0", map.get("yhMoney"));
        assertEquals("m7", map.get("meterId"));
        assertEquals("h1", map.get("houseId"));
        assertEquals("电费充值", map.get("goodsDestial"));
        assertEquals("48.0", pay.getStringExtra("payMoney"));
    }

    @Test
    public void aRefusedOptionQueryIsShown() throws Exception {
        // the answer of this test replaces the one of the set-up for a second screen
        server.answer(params, "{\"state\":false,\"msg\":\"表具离线\"}");
        String meters = "[{\"meterNo\":\"E-08\",\"meterId\":\"m8\",\"deviceBalance\":1.0,\"propertyId\":\"pr1==wy1\"}]";
        // A second screen is built so that it sends its own query and gets the refusal.
        ChargeActivity second = Robolectric.buildActivity(ChargeActivity.class, new Intent().putExtra("electricDatas", meters))
                .setup().get();
        StandInServerRule.waitFor(() -> LatestToast.shown("表具离线"));
        assertTrue(LatestToast.shown("表具离线"));
        // The refusal carries no balance, so the screen keeps the meter's own deviceBalance 1.0,
        // shown as "1.0元".
        assertEquals("1.0元", ((TextView) second.findViewById(R.id.tv_electric_deviceBalance)).getText().toString());
    }
    @Test
    public void payingBeforeTheMetersHouseIsKnownStartsNoPayment() {
        // no local house matches this meter, so the house lookup never answers
        String meters = "[{\"meterNo\":\"E-09\",\"meterId\":\"m9\",\"deviceBalance\":2.0,\"propertyId\":\"pr9==wy9\"}]";
        ChargeActivity second = Robolectric.buildActivity(ChargeActivity.class, new Intent().putExtra("electricDatas", meters))
                .setup().get();
        // The tap comes straight after setup with no wait, while no house is known for the meter.
        second.findViewById(R.id.btn_pay).performClick();
        // A null result means the tap started no activity at all.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void theMetersOwnHouseIsUsedNotOneWhoseIdsContainItsIds() throws Exception {
        UserHomeBean.DataBean other = new UserHomeBean.DataBean();
        other.setPropertyId("pr10");
        other.setWycompanyId("wy1");
        other.setHouseId("h10");
        UserHomeBean.DataBean own = new UserHomeBean.DataBean();
        own.setPropertyId("pr1");
        own.setWycompanyId("wy1");
        own.setHouseId("h1");
        ORMUtils.saveHomeList(Arrays.asList(other, own));
        String meters = "[{\"meterNo\":\"E-07\",\"meterId\":\"m7\",\"deviceBalance\":42.8,\"propertyId\":\"pr1==wy1\"}]";
        Robolectric.buildActivity(ChargeActivity.class, new Intent().putExtra("electricDatas", meters)).setup();
        // The set-up screen and this screen each send one query, and every one of them must name
        // house h1.
        StandInServerRule.waitFor(() -> server.requests(params).size() == 2);
        for (StandInServer.Request sent : server.requests(params)) {
            assertEquals("h1", sent.param("houseId"));
        }
    }

    @Test
    public void aDimeDiscountIsSentExactlyAndAMeterWithoutOptionsKeepsNoOldOption() throws Exception {
        // With money 10 and actualMoney 9.9, plain double subtraction gives 0.09999999999999964,
        // so "0.1" is only sent if the discount is computed exactly.
        server.answer(params, "{\"state\":true,\"data\":{\"balance\":5.0,\"goodsDestial\":\"电费充值\","
                + "\"data\":[{\"money\":10,\"actualMoney\":9.9}]}}");
        // Two meters are passed; the first one, E-07, is the one loaded first.
        String meters = "[{\"meterNo\":\"E-07\",\"meterId\":\"m7\",\"deviceBalance\":42.8,\"propertyId\":\"pr1==wy1\"},"
                + "{\"meterNo\":\"E-08\",\"meterId\":\"m8\",\"deviceBalance\":3.0,\"propertyId\":\"pr1==wy1\"}]";
        ChargeActivity second = Robolectric.buildActivity(ChargeActivity.class, new Intent().putExtra("electricDatas", meters))
                .setup().get();
        TextView balance = second.findViewById(R.id.tv_electric_deviceBalance);
        StandInServerRule.waitFor(() -> "5.0元".equals(balance.getText().toString()));
        second.findViewById(R.id.btn_pay).performClick();
        Map<String, String> map = ((PayMapBean) shadowOf(second).getNextStartedActivity().getSerializableExtra("map_bean")).getMap();
        assertEquals("9.9", map.get("payMoney"));
        assertEquals("0.1", map.get("yhMoney"));

        // the second meter offers no option
        server.answer(params, "{\"state\":true,\"data\":{\"balance\":3.5,\"goodsDestial\":\"电费充值\",\"data\":[]}}");
        StandInServerRule.enableClicks();
        // The tap opens the meter picker; its result is then delivered by hand with the second
        // meter as "meterBean".
        second.findViewById(R.id.ll_select_electric_meter).performClick();
        Intent pick = shadowOf(second).getNextStartedActivity();
        MeterDetailBean meter = new Gson().fromJson("{\"meterNo\":\"E-08\",\"meterId\":\"m8\",\"deviceBalance\":3.0,"
                + "\"propertyId\":\"pr1==wy1\"}", MeterDetailBean.class);
        shadowOf(second).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("meterBean", meter));
        // "3.5元" shows only once the second meter's empty-option answer has been handled.
        StandInServerRule.waitFor(() -> "3.5元".equals(balance.getText().toString()));
        StandInServerRule.enableClicks();
        DoubleClick.lastClickTime = 0;
        second.findViewById(R.id.btn_pay).performClick();
        Intent pay = shadowOf(second).getNextStartedActivity();
        map = ((PayMapBean) pay.getSerializableExtra("map_bean")).getMap();
        assertEquals("m8", map.get("meterId"));
        // With no options for E-08, no payMoney key is sent, so the earlier 9.9 option is not
        // carried over. The extra then falls back to "0.0".
        assertFalse(map.containsKey("payMoney"));
        assertEquals("0.0", pay.getStringExtra("payMoney"));
    }
}
