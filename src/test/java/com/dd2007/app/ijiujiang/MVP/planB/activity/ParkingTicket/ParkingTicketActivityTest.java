/*
 * Tests the merchant parking-ticket screen opened with a merchantId. Before each test it sets the
 * user and answers the car-park discount types: one car park with rule values for types 1 to 3. It
 * also answers the counts, then waits until the tab for discount type 1 shows stock 30, and keeps
 * that tab's view. The tests grant tickets through the confirm popup, check that bad grants are
 * refused, and edit rule values. They also create and then update a QR code, and price a recharge.
 * Between steps, askTheCountsAgain makes every ticket tab request the counts again after the
 * answer is changed. The fields activity, amountTab, count and grant are set here and shared by
 * every test.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketRecharge.ParkingTicketRechargeActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.shengyijing.ui.activity.market.CouponAddActivityTest;
import com.parkingwang.keyboard.view.InputView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.time.Duration;

import standin.StandInServer;

/** Merchant parking tickets: the stock of the merchant's car park is shown and a ticket is granted to a plate. */
@RunWith(RobolectricTestRunner.class)
public class ParkingTicketActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    private ParkingTicketActivity activity;
    private View amountTab;
    private String count;
    private String grant;

    @Before
    public void open() throws Exception {
        // The dianduyunUserId "op1" set here is what a granted ticket sends as operatingUserId.
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        user.setDianduyunUserId("op1");
        BaseApplication.setUser(user);
        count = new URL(UrlStore.DDY.dindo_parking.merchantDataCount).getPath();
        grant = new URL(UrlStore.DDY.dindo_parking.saveParkingDiscountTick).getPath();
        // For type 1, ruleOne is 5; that is the amount a grant sends unless the value is edited.
        server.answer(new URL(UrlStore.DDY.dindo_parking.parkingDiscountType).getPath(),
                "{\"success\":true,\"data\":[{\"parkingId\":\"park9\",\"parkingName\":\"东门车场\",\"defaultArea\":\"赣\","
                        + "\"discountTypeRule\":[{\"discountType\":\"1\",\"ruleOne\":\"5\",\"ruleTwo\":\"10\",\"ruleThree\":\"20\"},"
                        + "{\"discountType\":\"2\",\"ruleOne\":\"1\",\"ruleTwo\":\"2\",\"ruleThree\":\"3\"},"
                        + "{\"discountType\":\"3\",\"ruleOne\":\"1\",\"ruleTwo\":\"1\",\"ruleThree\":\"1\"}]}]}");
        server.answer(count, "{\"success\":true,\"data\":{\"stock\":\"30\",\"grantAmount\":\"12\",\"useAmount\":\"8\"}}");
        // as the merchant module's MarketHomeActivity opens it (by TUICore name) with the merchant id
        activity = Robolectric.buildActivity(ParkingTicketActivity.class, new Intent().putExtra("merchantId", "m1"))
                .setup().get();
        // The tab fragment and its counts both appear asynchronously, so this waits for both
        // before caching the view in amountTab.
        StandInServerRule.waitFor(() -> amountTab() != null
                && "30".equals(((TextView) amountTab().findViewById(R.id.txt_parking_ticket_stock)).getText().toString()));
        amountTab = amountTab();
    }

    /** The view of the "减免金额" tab (discount type 1). */
    private View amountTab() {
        // Matches the fragment whose arguments hold discountType "1"; returns null until that
        // fragment is added, which the wait in open relies on.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && "1".equals(fragment.getArguments().getString("discountType"))) {
                return fragment.getView();
            }
        }
        return null;
    }

    private String text(int id) {
        // Reads from the cached tab view; the id must belong to a TextView in that tab.
        return ((TextView) amountTab.findViewById(id)).getText().toString();
    }

    /** Every ticket tab asks for the car park's counts again. */
    private void askTheCountsAgain() {
        // Calls upBean on every ParkingTicketFragment, so each one requests the counts again with
        // the server's current answer.
        activity.getSupportFragmentManager().getFragments().forEach(f -> {
            if (f instanceof ParkingTicketFragment) {
                ((ParkingTicketFragment) f).upBean();
            }
        });
    }

    @Test
    public void stockIsShownAndAGrantedTicketIsSentForThePlate() throws Exception {
        // Each tab requests counts with its own discountType, so this keeps the last request for
        // type 1; if there were none, asked stays null and the next line fails.
        StandInServer.Request asked = null;
        for (StandInServer.Request r : server.requests(count)) {
            if ("1".equals(r.param("discountType"))) {
                asked = r;
            }
        }
        assertEquals("m1", asked.param("merchantId"));
        assertEquals("park9", asked.param("parkingId"));
        // The granted amount 12 comes from the counts answer, and type 1's unit is the currency
        // sign.
        assertEquals("12", text(R.id.txt_parking_ticket_grantAmount));
        assertEquals("元", text(R.id.txt_parking_ticket_stock_unit));

        // The grant answer is registered only now, just before the grant is made.
        server.answer(grant, "{\"success\":true,\"msg\":\"发放成功\"}");
        ((InputView) amountTab.findViewById(R.id.input_parking)).updateNumber("赣A12345");
        amountTab.findViewById(R.id.txt_parking_ticket_grant).performClick();
        // The most recent popup is the confirmation, which repeats the plate before anything is
        // sent.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("赣A12345", ((TextView) confirm.getContentView().findViewById(R.id.txt_parking_ticket_plate)).getText().toString());
        confirm.getContentView().findViewById(R.id.tv_parking_ticket_grant).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("发放成功"));

        // The grant is sent as a JSON body, not as parameters.
        JSONObject body = new JSONObject(server.requests(grant).get(0).body);
        assertEquals("赣A12345", body.getString("carNumber"));
        // With no edit, the amount is type 1's ruleOne, 5.
        assertEquals("5", body.getString("discountAmount"));
        assertEquals("1", body.getString("discountType"));
        assertEquals("park9", body.getString("parkingId"));
        assertEquals("op1", body.getString("operatingUserId"));
        assertTrue(LatestToast.shown("发放成功"));
    }

    @Test
    public void grantingMoreThanTheStockOrToAShortPlateIsRefused() {
        // The stock drops to 3, below the 5 a type-1 grant sends, so the grant is refused with a
        // stock warning.
        server.answer(count, "{\"success\":true,\"data\":{\"stock\":\"3\",\"grantAmount\":\"0\",\"useAmount\":\"0\"}}");
        // the counts are asked again when the tab comes back
        askTheCountsAgain();
        StandInServerRule.waitFor(() -> "3".equals(text(R.id.txt_parking_ticket_stock)));
        ((InputView) amountTab.findViewById(R.id.input_parking)).updateNumber("赣A12345");
        amountTab.findViewById(R.id.txt_parking_ticket_grant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LatestToast.shown("剩余库存不足请充值"));

        // The stock is raised back to 30 so the next click gets past the stock check and reaches
        // the plate check.
        server.answer(count, "{\"success\":true,\"data\":{\"stock\":\"30\",\"grantAmount\":\"0\",\"useAmount\":\"0\"}}");
        askTheCountsAgain();
        StandInServerRule.waitFor(() -> "30".equals(text(R.id.txt_parking_ticket_stock)));
        ((InputView) amountTab.findViewById(R.id.input_parking)).updateNumber("赣A12");
        // Both are reset before a second click on the same button, so the click guard sees no
        // recent click and does not drop it.
        StandInServerRule.enableClicks();
        com.dd2007.app.ijiujiang.tools.DoubleClick.lastClickTime = 0;
        amountTab.findViewById(R.id.txt_parking_ticket_grant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LatestToast.shown("车牌号码格式不正确"));
        // Neither refused grant sent a request.
        assertTrue(server.requests(grant).isEmpty());
    }
    @Test
    public void theValueEditedForTheChosenItemIsTheAmountGranted() throws Exception {
        // Here, rule is a local path string that hides the JUnit rule field of the same name.
        String rule = new URL(UrlStore.DDY.dindo_parking.updateDiscountTypeRule).getPath();
        server.answer(rule, "{\"success\":true}");
        server.answer(grant, "{\"success\":true,\"msg\":\"发放成功\"}");
        amountTab.findViewById(R.id.txt_parking_ticket_edt).performClick();
        PopupWindow edit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = edit.getContentView();
        // Three rows, one for each of type 1's values: ruleOne, ruleTwo and ruleThree.
        StandInServerRule.waitFor(() -> ((RecyclerView) content.findViewById(R.id.rv_parking_ticket_edit)).getChildCount() == 3);
        // the first value, which is the chosen one, goes from 5 to 8
        ((EditText) ((RecyclerView) content.findViewById(R.id.rv_parking_ticket_edit)).getChildAt(0)
                .findViewById(R.id.edt_parking_ticket_top_item)).setText("8");
        // The save button in the edit popup has the same id as the confirm button in the grant
        // popup.
        content.findViewById(R.id.tv_parking_ticket_grant).performClick();
        StandInServerRule.waitFor(() -> !server.requests(rule).isEmpty());
        // The first row edits ruleOne, which goes from 5 to 8.
        assertEquals("8", new JSONObject(server.requests(rule).get(0).body).getString("ruleOne"));

        ((InputView) amountTab.findViewById(R.id.input_parking)).updateNumber("赣A12345");
        StandInServerRule.enableClicks();
        amountTab.findViewById(R.id.txt_parking_ticket_grant).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.tv_parking_ticket_grant).performClick();
        StandInServerRule.waitFor(() -> !server.requests(grant).isEmpty());
        // The grant sends the edited value, 8, instead of the original 5.
        assertEquals("8", new JSONObject(server.requests(grant).get(0).body).getString("discountAmount"));
    }

    @Test
    public void regeneratingANewlyCreatedCodeUpdatesItInsteadOfCreatingAnother() throws Exception {
        // The home's projectId is set as static app state for the QR screen.
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setProjectId("pj1");
        BaseApplication.setHomeDetailBean(home);
        String create = new URL(UrlStore.DDY.dindo_parking.createOrUpdateDiscountQrCode).getPath();
        // The QR screen shows stock as repertory followed by unitName, which gives "30元".
        server.answer(new URL(UrlStore.DDY.dindo_parking.getDiscountRepertory).getPath(),
                "{\"success\":true,\"data\":{\"unitName\":\"元\",\"repertory\":\"30\",\"validTime\":\"2\"}}");
        server.answer(new URL(UrlStore.DDY.dindo_parking.getDiscountQrCodeInfo).getPath(),
                "{\"success\":true,\"data\":{\"singleQuantity\":\"5\",\"issueImpose\":\"0\",\"validTime\":\"2\"}}");
        // Creating a code returns id "q1".
        server.answer(create, "{\"success\":true,\"data\":{\"discountQrId\":\"q1\",\"qrCodeUrl\":\"\"}}");
        // the merchant has no code yet
        server.answer(count, "{\"success\":true,\"data\":{\"stock\":\"29\",\"grantAmount\":\"0\",\"useAmount\":\"0\","
                + "\"qrCodeEntity\":{\"discountQrId\":\"\"}}}");
        askTheCountsAgain();
        StandInServerRule.waitFor(() -> "29".equals(text(R.id.txt_parking_ticket_stock)));
        amountTab.findViewById(R.id.txt_parking_ticket_qr).performClick();
        ParkingTicketQRActivity qr = Robolectric.buildActivity(ParkingTicketQRActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        StandInServerRule.waitFor(() -> "30元".equals(((TextView) qr.findViewById(R.id.txt_parking_ticket_qr_stock)).getText().toString()));
        ((TextView) qr.findViewById(R.id.txt_parking_ticket_qr_quota)).setText("5");
        qr.findViewById(R.id.txt_parking_ticket).performClick();
        // The code area becomes visible once the create answer is handled.
        StandInServerRule.waitFor(() -> qr.findViewById(R.id.rl_rq).getVisibility() == View.VISIBLE);
        // The first create sends an empty id, so it creates a new code.
        assertEquals("", new JSONObject(server.requests(create).get(0).body).getString("discountQrId"));

        StandInServerRule.enableClicks();
        // Tapping the code again shows the settings, filled with singleQuantity 5 from the
        // code-info answer.
        qr.findViewById(R.id.txt_parking_ticket_qr).performClick();
        StandInServerRule.waitFor(() -> "5".equals(((TextView) qr.findViewById(R.id.txt_parking_ticket_qr_quota)).getText().toString())
                && qr.findViewById(R.id.ll_setting).getVisibility() == View.VISIBLE);
        StandInServerRule.enableClicks();
        DoubleClick.lastClickTime = 0;
        qr.findViewById(R.id.txt_parking_ticket).performClick();
        // Waits for the second create request, which must carry the id "q1" that the first create
        // returned.
        StandInServerRule.waitFor(() -> server.requests(create).size() == 2);
        assertEquals("q1", new JSONObject(server.requests(create).get(1).body).getString("discountQrId"));
    }
    @Test
    public void aPriceOfTheTypeLeftInThePickerIsNotPaid() throws Exception {
        String money = new URL(UrlStore.DDY.dindo_parking.getDiscountMoney).getPath();
        // Two types are offered: t1 with unit cost 1 and t2 with unit cost 2.
        server.answer(new URL(UrlStore.DDY.dindo_parking.queryDiscountTypeByParkingId).getPath(),
                "{\"success\":true,\"data\":[{\"discountTypeName\":\"减免金额\",\"discountTypeId\":\"t1\",\"unitCost\":\"1\","
                        + "\"companyId\":\"c1\",\"projectId\":\"p1\"},{\"discountTypeName\":\"减免时长\",\"discountTypeId\":\"t2\","
                        + "\"unitCost\":\"2\",\"companyId\":\"c1\",\"projectId\":\"p1\"}]}");
        // The price query answers "10.00" whatever quantity is sent.
        server.answer(money, "{\"success\":true,\"data\":\"10.00\"}");
        amountTab.findViewById(R.id.tv_parking_ticket_ensure).performClick();
        ParkingTicketRechargeActivity recharge = Robolectric.buildActivity(ParkingTicketRechargeActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        StandInServerRule.waitFor(() -> ((TextView) recharge.findViewById(R.id.txt_parking_ticket_recharge_num)).getText().toString().startsWith("购买数量（"));
        ((TextView) recharge.findViewById(R.id.edt_parking_ticket_recharge_num)).setText("10");
        // Advances the main looper clock one second, so delayed work posted after the quantity
        // change runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandInServerRule.waitFor(() -> "¥10.00".equals(((TextView) recharge.findViewById(R.id.tv_temp_money)).getText().toString()));
        // The first price query is made for the first type, t1.
        assertEquals("t1", server.requests(money).get(0).param("discountTypeId"));

        // the type is picked again, which clears the amount shown
        recharge.findViewById(R.id.lcv_parking_ticket_recharge_type).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Finds the picker's confirm button by its text in the dialog's decor view, using a helper
        // from another test class.
        CouponAddActivityTest.findText(picker.getWindow().getDecorView(), "确定").performClick();
        // Picking the type again resets the shown price to zero.
        assertEquals("¥0.00", ((TextView) recharge.findViewById(R.id.tv_temp_money)).getText().toString());
        recharge.findViewById(R.id.btn_query_ltfee).performClick();
        Intent pay = shadowOf(recharge).getNextStartedActivity();
        // The pay intent then carries an empty "payMoney", both in the map bean and as its own
        // extra.
        assertEquals("", ((PayMapBean) pay.getSerializableExtra("map_bean")).getMap().get("payMoney"));
        assertEquals("", pay.getStringExtra("payMoney"));
    }
}
