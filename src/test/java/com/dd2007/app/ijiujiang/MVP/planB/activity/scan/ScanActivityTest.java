/*
 * Checks what the scan screen does with a scanned text. Each test answers the qrcodes path, builds
 * the screen with or without a "scan_type" extra, hands the text to the presenter, and waits for
 * the lookup request. A card code is bound to the current house's person and project, a code of
 * another kind than the chosen scan is refused, an unknown web address opens as a property web
 * page, an old charging code queries the device by code id, and an add-member text without a time
 * is refused. The user and the current house set in the setup method feed the requests that
 * follow.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

/**
 * Scan QR: the camera scanner is a stand-in that cannot read a code, so the tests hand a scanned text to the
 * presenter as the scanner's success listener does (mPresenter.qrcodes(rawValue)) and follow what the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    /**
     * Path of the code lookup URL; every scan sends one request here first.
     */
    private String qrcodes;

    @Before
    public void signIn() throws Exception {
        // Resets the static ORM handle, since static state can remain from an earlier test in the
        // same process.
        ORMUtils.liteOrm = null;
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        user.setDianduyunUserId("d-7");
        BaseApplication.setUser(user);
        // The projectId and personId of this house are the values the card binding must send.
        UserHomeBean.DataBean house = new UserHomeBean.DataBean();
        house.setProjectId("p1");
        house.setPersonId("per-1");
        BaseApplication.setHomeDetailBean(house);
        qrcodes = new URL(UrlStore.DDY.qrcodes).getPath();
    }

    /**
     * Builds the screen from the intent, passes the code to the presenter, and returns once the
     * lookup request is recorded, so each test starts from a sent lookup.
     */
    private ScanActivity scan(Intent intent, String code) {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        activity.mPresenter.qrcodes(code);
        StandInServerRule.waitFor(() -> !rule.server.requests(qrcodes).isEmpty());
        return activity;
    }

    @Test
    public void scannedCardCodeBindsTheCardToTheUserOfTheHouse() throws Exception {
        String bind = new URL(UrlStore.DDY.dindo_card.bindingCardUser).getPath();
        // A lookup reply of type 6 with a codeId, which the screen treats as a card to bind.
        rule.server.answer(qrcodes, "{\"success\":true,\"data\":{\"type\":6,\"mapData\":{\"codeId\":\"C9\"}}}");
        // The binding reply uses a "state" flag, and its msg becomes the toast.
        rule.server.answer(bind, "{\"state\":true,\"msg\":\"绑定成功\"}");

        // An intent with no "scan_type" places no limit on the kind of code.
        scan(new Intent(), "https://qr.example/card?codeId=C9");
        StandInServerRule.waitFor(() -> LatestToast.shown("绑定成功"));

        // The scanned text is sent unchanged as qrCodeUrl.
        assertEquals("https://qr.example/card?codeId=C9", rule.server.requests(qrcodes).get(0).param("qrCodeUrl"));
        // The card number sent is the codeId from the lookup reply, not one read from the URL.
        assertEquals("C9", rule.server.requests(bind).get(0).param("cardNo"));
        assertEquals("p1", rule.server.requests(bind).get(0).param("projectId"));
        assertEquals("per-1", rule.server.requests(bind).get(0).param("personId"));
        assertTrue(LatestToast.shown("绑定成功"));
    }

    @Test
    public void codeOfAnotherKindThanTheChosenScanIsRefused() {
        rule.server.answer(qrcodes, "{\"success\":true,\"data\":{\"type\":1,\"mapData\":{\"socketNum\":\"2\"}}}");

        // The "temp_pay" scan type does not accept the type 1 code in this reply, so a prompt is
        // shown instead of acting on it.
        ScanActivity activity = scan(new Intent().putExtra("scan_type", "temp_pay"), "https://qr.example/s?codeId=S1");
        StandInServerRule.waitFor(() -> LatestToast.shown("请选择充电二维码"));

        assertTrue(LatestToast.shown("请选择充电二维码"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Only the lookup request was sent; the refused code triggers no further call.
        assertEquals(1, rule.server.requests().size());
    }

    @Test
    public void unknownWebCodeOpensAsPropertyPage() {
        // A failed lookup does not end the flow; the screen falls back to reading the scanned text
        // itself.
        rule.server.answer(qrcodes, "{\"success\":false,\"msg\":\"未知二维码\"}");

        ScanActivity activity = scan(new Intent(), "https://wy.example/fee/page");
        StandInServerRule.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebWYActivity.class.getName(), web.getComponent().getClassName());
        // An unrecognised web address opens the property web screen with the address as "wy_url".
        assertEquals("https://wy.example/fee/page", web.getStringExtra("wy_url"));
        // The scan screen closes after handing off to the web page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oldChargingCodeWithoutTypeQueriesTheDevice() throws Exception {
        String query = new URL(UrlStore.Smart.RechargeNew.queryHouseIdByCodeId).getPath();
        // The lookup fails here too, so the device query comes from the "recharge" scan type and
        // the codeId in the URL.
        rule.server.answer(qrcodes, "{\"success\":false,\"msg\":\"未知二维码\"}");

        scan(new Intent().putExtra("scan_type", "recharge"), "https://qr.example/c?codeId=R1");
        StandInServerRule.waitFor(() -> !rule.server.requests(query).isEmpty());

        // Exactly one device query is sent for the scanned code.
        assertEquals(1, rule.server.requests(query).size());
    }

    @Test
    public void addMemberCodeWithoutTimeIsRefused() {
        rule.server.answer(qrcodes, "{\"success\":false,\"msg\":\"未知二维码\"}");

        // An add-member text with no time part; it is refused with a prompt after the failed
        // lookup.
        ScanActivity activity = scan(new Intent(), "AddMember:abc");
        StandInServerRule.waitFor(() -> LatestToast.shown("请选择正确的二维码"));

        assertTrue(LatestToast.shown("请选择正确的二维码"));
        // No screen is started for the refused add-member code.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
