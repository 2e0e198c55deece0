/*
 * Robolectric tests of the temporary parking fee screen, started with a bundle holding the lot's
 * codeId, payType and codeName while a user and home are stored in BaseApplication. queryFee types
 * a plate and taps the query button, and the fee answered by getTemporaryOost is shown with 元;
 * pickCoupon goes through PackCarCouponListActivity and hands its result back. With the fee at
 * 12.5, the pay button opens the payment portal with a PayMapBean. After a coupon choice,
 * queryChangeDiscountPayMoney gives the new fee. With a fee of 0, the pay button calls
 * payUseDiscountByZero, finishes the screen and starts CarPayResultActivity. The last test covers
 * an empty plate and a server refusal.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.coupon.PackCarCouponListActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Map;

import standin.StandInServer;

/** Temporary parking fee: query the fee of a plate at the lot of the scanned code, then pay it. */
@RunWith(RobolectricTestRunner.class)
public class TempPayNewActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Field initializers run in order, so rule is already built when server is read from it.
     */
    private final StandInServer server = rule.server;
    /**
     * Built in the setup method and shared by the helpers and tests.
     */
    private TempPayNewActivity activity;

    @Before
    public void open() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserName("张三");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setProjectId("p1");
        home.setPropertyId("pr1");
        home.setPropertyName("物业一");
        BaseApplication.setHomeDetailBean(home);
        // as ScanActivity.startTempPayActivity(codeId, payType) starts it
        Bundle bundle = new Bundle();
        // codeId is expected back as the parkingId of the fee request, and codeName as parkingName
        // in the pay map.
        bundle.putString("codeId", "park9");
        bundle.putString("payType", "prepay");
        bundle.putString("codeName", "东门车场");
        // The bundle goes under bundle_data, the extra the activity is expected to read.
        Intent intent = new Intent().putExtra("bundle_data", bundle);
        activity = Robolectric.buildActivity(TempPayNewActivity.class, intent).setup().get();
    }

    /**
     * The generic findViewById lets each id be read as a TextView.
     */
    private TextView text(int id) {
        return activity.findViewById(id);
    }

    /** Asks the fee for 赣A12345 and waits until the given fee shows. */
    private void queryFee(String shown) {
        // The province and number fields are joined into the plate: here 赣 and A12345 become
        // 赣A12345.
        text(R.id.tv_templateSmart_cardApplyProvince).setText("赣");
        text(R.id.tv_smart_carApply_carNumber).setText("A12345");
        text(R.id.btn_query_ltfee).performClick();
        // The fee shows only after the answer is handled; with parkingCost 12.5, the wait is for
        // 12.5元.
        StandInServerRule.waitFor(() -> shown.equals(text(R.id.tv_temp_money).getText().toString()));
    }

    /** Opens the fee's coupon list, ticks the given row, confirms and hands the choice back. */
    private void pickCoupon(int row) {
        activity.findViewById(R.id.ll_pack_car_coupon).performClick();
        // getNextStartedActivity takes the intent off the queue, so only the pay or result intent
        // is left for later checks.
        Intent toCoupons = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackCarCouponListActivity.class.getName(), toCoupons.getComponent().getClassName());
        PackCarCouponListActivity coupons = Robolectric.buildActivity(PackCarCouponListActivity.class, toCoupons).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = coupons.findViewById(R.id.recycler_my_car);
        // measure(0, 0) passes UNSPECIFIED specs; the layout at 1080 by 1920 then creates the rows
        // so getChildAt(row) is not null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Clicking a row ticks that coupon; confirming sets the list's result.
        rows.getChildAt(row).performClick();
        coupons.findViewById(R.id.tv_add_car_info).performClick();
        // receiveResult feeds the coupon list's result intent to the fee screen as the answer to
        // the request that opened the list, which leads to the fee change request.
        shadowOf(activity).receiveResult(toCoupons, android.app.Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
    }

    @Test
    public void queriedFeeIsShownAndPayingOpensThePaymentWithTheFee() throws Exception {
        String path = new URL(UrlStore.DDY.dindo_parking.getTemporaryOost).getPath();
        // parkingCost is shown as the fee due and originalNeedFee as the fee before discount, each
        // with 元 added.
        server.answer(path, "{\"success\":true,\"data\":{\"carNumber\":\"赣A12345\",\"inTime\":\"2026-12-18 08:00:00\","
                + "\"parkingTime\":\"2小时\",\"originalNeedFee\":\"15\",\"parkingCost\":\"12.5\",\"relationId\":\"r7\","
                + "\"houseId\":\"h1\",\"companyId\":\"c1\",\"projectId\":\"p1\",\"projectName\":\"小区一\",\"isNew\":0,"
                + "\"discountName\":\"暂无优惠券\"}}");

        queryFee("12.5元");

        StandInServer.Request sent = server.requests(path).get(0);
        assertEquals("赣A12345", sent.param("carNumber"));
        assertEquals("park9", sent.param("parkingId"));
        assertEquals("12.5元", text(R.id.tv_temp_money).getText().toString());
        assertEquals("15元", text(R.id.tv_car_LTFee).getText().toString());
        assertEquals("2小时", text(R.id.tv_car_stoptime).getText().toString());

        StandInServerRule.enableClicks();
        text(R.id.btn_temp_pay).performClick();
        // The pay click starts the payment portal; its map_bean extra is a PayMapBean whose map
        // holds the order.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppPayAndPayTypePortalActivity.class.getName(), pay.getComponent().getClassName());
        Map<String, String> map = ((PayMapBean) pay.getSerializableExtra("map_bean")).getMap();
        // payMoney is the parkingCost without 元; relationId r7 comes from the fee answer and
        // userId u1 from the stored user.
        assertEquals("12.5", map.get("payMoney"));
        assertEquals("r7", map.get("relationId"));
        assertEquals("4", map.get("dataType"));
        assertEquals("东门车场", map.get("parkingName"));
        assertEquals("u1", map.get("userId"));
        assertEquals("12.5", pay.getStringExtra("payMoney"));
    }

    @Test
    public void aCouponThatCoversTheFeeIsChosenAndSettledWithoutPayment() throws Exception {
        // A fee of 5 with one unused coupon, d1.
        server.answer(new URL(UrlStore.DDY.dindo_parking.getTemporaryOost).getPath(),
                "{\"success\":true,\"data\":{\"carNumber\":\"赣A12345\",\"parkingTime\":\"1小时\",\"originalNeedFee\":\"5\","
                + "\"parkingCost\":\"5\",\"relationId\":\"r7\",\"isNew\":0,\"discountName\":\"1张可用\","
                + "\"discountIssueDTOList\":[{\"discountIssueId\":\"d1\",\"discountType\":\"2\",\"discountTypeName\":\"减免2小时\","
                + "\"unitCost\":\"2\",\"isUsed\":0}]}}");
        queryFee("5元");

        // the coupon list opens with the fee's coupons; the user ticks the coupon and confirms
        pickCoupon(0);

        String change = new URL(UrlStore.DDY.dindo_parking.queryChangeDiscountPayMoney).getPath();
        // After the coupon is picked, the fee change answers a parkingCost of 0 with the coupon
        // now used.
        server.answer(change, "{\"success\":true,\"data\":{\"parkingCost\":\"0\",\"isNew\":1,\"discountName\":\"减免2小时\","
                + "\"discountIssueDTOList\":[{\"discountIssueId\":\"d1\",\"discountType\":\"2\",\"discountContent\":\"2小时\",\"isUsed\":1}]}}");
        StandInServerRule.waitFor(() -> "0元".equals(text(R.id.tv_temp_money).getText().toString()));
        StandInServer.Request asked = server.requests(change).get(0);
        assertEquals("r7", asked.param("relationId"));
        // The change request names the fee's relationId and the ticked coupon.
        assertEquals("d1", asked.param("discountIssueId"));
        // The coupon field shows the discountContent of the changed answer.
        assertEquals("2小时", text(R.id.txt_pack_car_coupon_content_money).getText().toString());

        String zero = new URL(UrlStore.DDY.dindo_parking.payUseDiscountByZero).getPath();
        server.answer(zero, "{\"success\":true}");
        StandInServerRule.enableClicks();
        // With the fee at 0, the pay click settles through payUseDiscountByZero instead of the
        // portal and finishes the screen.
        text(R.id.btn_temp_pay).performClick();
        StandInServerRule.waitFor(activity::isFinishing);
        assertEquals("d1", server.requests(zero).get(0).param("discountIssueId"));
        // The next started activity is the result screen, with pay_result true.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.dd2007.app.ijiujiang.MVP.planB.activity.smart.CarPayResultActivity.class.getName(),
                result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("pay_result", false));
    }

    @Test
    public void theSecondCouponPickedIsTheOneSettledWithoutPayment() throws Exception {
        // Two unused coupons, d1 and d2. Every answer, including the change and zero-fee paths, is
        // set before the query, so each request is answered whenever it is sent.
        server.answer(new URL(UrlStore.DDY.dindo_parking.getTemporaryOost).getPath(),
                "{\"success\":true,\"data\":{\"carNumber\":\"赣A12345\",\"parkingCost\":\"5\",\"relationId\":\"r7\",\"isNew\":0,"
                + "\"discountName\":\"2张可用\",\"discountIssueDTOList\":[{\"discountIssueId\":\"d1\",\"discountType\":\"2\",\"isUsed\":0},"
                + "{\"discountIssueId\":\"d2\",\"discountType\":\"2\",\"isUsed\":0}]}}");
        String change = new URL(UrlStore.DDY.dindo_parking.queryChangeDiscountPayMoney).getPath();
        server.answer(change, "{\"success\":true,\"data\":{\"parkingCost\":\"0\",\"isNew\":1}}");
        String zero = new URL(UrlStore.DDY.dindo_parking.payUseDiscountByZero).getPath();
        server.answer(zero, "{\"success\":true}");
        queryFee("5元");

        // Row 1 is the second coupon, so d2 must be the one sent to both the change and the
        // zero-fee requests.
        pickCoupon(1);
        StandInServerRule.waitFor(() -> "0元".equals(text(R.id.tv_temp_money).getText().toString()));
        assertEquals("d2", server.requests(change).get(0).param("discountIssueId"));

        StandInServerRule.enableClicks();
        text(R.id.btn_temp_pay).performClick();
        StandInServerRule.waitFor(activity::isFinishing);
        assertEquals("d2", server.requests(zero).get(0).param("discountIssueId"));
    }

    @Test
    public void emptyPlateIsRefusedAndAServerRefusalIsShown() throws Exception {
        // The button is enabled by hand so the click reaches the check for an empty plate.
        text(R.id.btn_query_ltfee).setEnabled(true);
        text(R.id.btn_query_ltfee).performClick();
        // Idling the main looper runs the posted work that shows the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LatestToast.shown("请输入车牌"));
        // No request to any path is made for an empty plate.
        assertTrue(server.requests().isEmpty());

        String path = new URL(UrlStore.DDY.dindo_parking.getTemporaryOost).getPath();
        server.answer(path, "{\"success\":false,\"msg\":\"未查询到在场车辆\"}");
        // Only the number is typed; the province field keeps whatever the screen set.
        text(R.id.tv_smart_carApply_carNumber).setText("A12345");
        StandInServerRule.enableClicks();
        // Resets the static last-click time so this click is not measured against the earlier one.
        com.dd2007.app.ijiujiang.tools.DoubleClick.lastClickTime = 0;
        text(R.id.btn_query_ltfee).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("未查询到在场车辆"));
        assertTrue(LatestToast.shown("未查询到在场车辆"));
        // On refusal, the fee stays empty.
        assertEquals("", text(R.id.tv_temp_money).getText().toString());
    }
}
