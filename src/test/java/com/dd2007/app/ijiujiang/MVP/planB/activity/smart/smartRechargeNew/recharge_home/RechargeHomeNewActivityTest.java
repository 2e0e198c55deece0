/*
 * Tests the e-bike charging screen. Its setup builds the screen from a scanned, free socket of an
 * online device, passed as a Bundle under "bundle_data", and waits until the balance from the
 * queryUserData answer is shown. The first test chooses an amount and expects the openElectric
 * body to carry the socket, the account and that amount, and the screen to finish. The other tests
 * cover a refused start, which keeps the screen open, and a page reminder whose link text is not
 * in its content.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYRechargeSocketInfo;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** E-bike charging: a scanned free socket opens the charging screen; pick an amount and start charging. */
@RunWith(RobolectricTestRunner.class)
public class RechargeHomeNewActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    private RechargeHomeNewActivity activity;
    /**
     * Path of openElectric, set in open(); each test installs its own answer here, so success or
     * refusal is decided per test.
     */
    private String start;

    @Before
    public void open() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        start = new URL(UrlStore.DDY.dindo_charge.openElectric).getPath();
        // fixedMoney 1, 2 and 5 become the amount options, and isHaveMonthCard 0 leaves no month
        // card in play.
        server.answer(new URL(UrlStore.DDY.dindo_charge.query_project_toll).getPath(),
                "{\"success\":true,\"data\":{\"isHaveMonthCard\":0,\"fixedMoney\":[1,2,5],\"safeCharge\":0}}");
        // The answered balance 8.50 differs from the socket's 9.00, so the wait at the end of
        // open() shows this answer has been applied rather than the scanned value.
        server.answer(new URL(UrlStore.DDY.dindo_charge.queryUserData).getPath(),
                "{\"success\":true,\"data\":{\"userAccount\":\"ACC1\",\"factorySumMoney\":\"8.50\"}}");
        // as ScanActivity.getScanResultSuccess starts it for a free socket of an online device
        DDYRechargeSocketInfo.DataDTO socket = new Gson().fromJson("{\"deviceSocketData\":{\"deviceName\":\"3号充电桩\","
                + "\"deviceNum\":\"D300\",\"deviceState\":1,\"projectId\":\"p1\",\"socketNum\":\"4\",\"socketState\":0},"
                + "\"userData\":{\"userAccount\":\"ACC1\",\"factorySumMoney\":\"9.00\",\"deviceFactory\":\"F1\"}}",
                DDYRechargeSocketInfo.DataDTO.class);
        Bundle bundle = new Bundle();
        bundle.putString(RechargeHomeNewActivity.CLUB_ID, "D300");
        bundle.putSerializable(RechargeHomeNewActivity.DATA_BEAN, socket);
        bundle.putString("deviceType", "1");
        activity = Robolectric.buildActivity(RechargeHomeNewActivity.class, new Intent().putExtra("bundle_data", bundle))
                .setup().get();
        StandInServerRule.waitFor(() -> "8.50".equals(text(R.id.tvCardMoney)));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenAmountStartsChargingOnTheSocketAndTheScreenCloses() throws Exception {
        assertEquals("ACC1", text(R.id.tvBoxNum));
        assertEquals("将按照固定金额扣费！", text(R.id.tv_change_type_text));
        RecyclerView amounts = activity.findViewById(R.id.recycle_selected);
        amounts.measure(0, 0);
        // After layout, child 1 is the second amount, the 2元 option.
        amounts.layout(0, 0, 1080, 400);
        View twoYuan = amounts.getChildAt(1).findViewById(R.id.item_select_money);
        assertEquals("2元", ((TextView) twoYuan).getText().toString());
        twoYuan.performClick();

        // The answer is installed after setup but before the start click that sends the request.
        server.answer(start, "{\"success\":true,\"data\":\"ok\"}");
        activity.findViewById(R.id.btn_recharge).performClick();
        // Waiting for finishing covers the request, its answer and the screen closing.
        StandInServerRule.waitFor(activity::isFinishing);

        JSONObject body = new JSONObject(server.requests(start).get(0).body);
        assertEquals("D300", body.getString("deviceNum"));
        assertEquals("4", body.getString("socketNum"));
        assertEquals("ACC1", body.getString("userAccount"));
        // deviceFactory F1 comes from the scanned socket's userData, since the queryUserData
        // answer carries none.
        assertEquals("F1", body.getString("deviceFactory"));
        // fixMoney is the chosen amount as a bare number, 2, without 元.
        assertEquals("2", body.getString("fixMoney"));
        assertEquals(0, body.getInt("useCardOpenElectricity"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedStartIsShownAndTheScreenStays() {
        // A false success with a msg must surface that msg as a toast and leave the screen open;
        // no amount is picked first.
        server.answer(start, "{\"success\":false,\"msg\":\"端口故障，请更换端口\"}");
        activity.findViewById(R.id.btn_recharge).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("端口故障，请更换端口"));
        assertTrue(LatestToast.shown("端口故障，请更换端口"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aReminderWhoseLinkTextIsNotInItsContentIsShown() throws Exception {
        String reminder = new URL(UrlStore.DDY.pageReminder).getPath();
        // The link text 查看详情 does not occur in the reminder content, which is the case this test
        // covers.
        server.answer(reminder, "{\"success\":true,\"data\":{\"content\":\"本周六停电检修\","
                + "\"appJumpMap\":{\"content\":\"查看详情\",\"url\":\"http://h5/notice\",\"jump\":true}}}");
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setProjectId("p1");
        // BaseApplication holds the home bean statically, so it is cleared in the finally block to
        // keep project p1 from leaking into other tests.
        BaseApplication.setHomeDetailBean(home);
        try {
            // getNoticeStatus is called directly rather than through the lifecycle, and the test
            // waits until the reminder bar becomes visible.
            activity.getNoticeStatus();
            StandInServerRule.waitFor(() -> activity.findViewById(R.id.ll_base_page_reminder).getVisibility() == View.VISIBLE);
        } finally {
            BaseApplication.setHomeDetailBean(null);
        }

        assertEquals("p1", server.requests(reminder).get(0).param("projectId"));
        // The title shows the reminder content even though its link text is absent from it.
        assertEquals("本周六停电检修", text(R.id.txt_base_page_reminder_title));
    }
}
