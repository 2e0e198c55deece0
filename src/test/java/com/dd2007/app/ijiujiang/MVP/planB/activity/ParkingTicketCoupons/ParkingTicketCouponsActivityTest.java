/*
 * Drives the parking-ticket screen against the rule's local server. Setup signs in a user, scripts
 * the ticket-info answer, starts the activity with a QR id, and waits until the ticket name is
 * bound to the view. The first test checks the info request and the shown fields. It then enters a
 * plate, submits, and reads the claim body from the server's record. The second test checks that a
 * short plate sends nothing and that a refused claim leaves the activity open.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketCoupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.parkingwang.keyboard.view.InputView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Parking tickets: a driver scans a merchant's ticket code, sees the ticket and receives it for a plate. */
@RunWith(RobolectricTestRunner.class)
public class ParkingTicketCouponsActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Requests the activity makes reach this server, which answers and records them by URL path.
     */
    private final StandInServer server = rule.server;
    private ParkingTicketCouponsActivity activity;
    private String info;
    private String claim;

    @Before
    public void open() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // Only the path of each endpoint is kept, because the server matches and records requests
        // by path rather than by host.
        info = new URL(UrlStore.DDY.dindo_parking.getDiscountQrCodeInfo).getPath();
        claim = new URL(UrlStore.DDY.dindo_parking.getTickFromQrCode).getPath();
        server.answer(info, "{\"success\":true,\"data\":{\"ticketName\":\"减免券\",\"unitName\":\"小时\","
                + "\"singleQuantity\":\"2\",\"limitDate\":\"2026-12-31\"}}");
        // as ScanActivity starts it for a ticket code (type 23)
        Intent intent = new Intent().putExtra("discountQrId", "qr5");
        // setup() runs create, start and resume, so the info request may still be in flight here;
        // the wait below polls until its answer has filled the type view.
        activity = Robolectric.buildActivity(ParkingTicketCouponsActivity.class, intent).setup().get();
        StandInServerRule.waitFor(() -> "减免券".equals(text(R.id.txt_parking_ticket_coupons_type)));
    }

    private String text(int id) {
        // Throws ClassCastException if the id does not name a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ticketOfTheCodeIsShownAndReceivedForThePlate() throws Exception {
        assertEquals("qr5", server.requests(info).get(0).param("discountQrId"));
        assertEquals("2", text(R.id.txt_parking_ticket_coupons_num));
        assertEquals("小时", text(R.id.txt_parking_ticket_coupons_unit));
        // The prefix is joined to the limitDate of the scripted answer.
        assertEquals("有效期：2026-12-31", text(R.id.txt_parking_ticket_coupons_time));

        // The claim answer is registered before the click, since the request goes out as soon as
        // the plate passes its check.
        server.answer(claim, "{\"success\":true}");
        ((InputView) activity.findViewById(R.id.input_parking)).updateNumber("赣A12345");
        activity.findViewById(R.id.tv_submit).performClick();
        // Finishing is the sign that the success answer was handled, so the body and toast checks
        // below run after it.
        StandInServerRule.waitFor(activity::isFinishing);

        JSONObject body = new JSONObject(server.requests(claim).get(0).body);
        assertEquals("赣A12345", body.getString("carNumber"));
        assertEquals("qr5", body.getString("discountQrId"));
        assertTrue(LatestToast.shown("领取成功"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortPlateIsRefusedAndARefusedClaimKeepsTheScreen() {
        InputView plate = activity.findViewById(R.id.input_parking);
        plate.updateNumber("赣A123");
        activity.findViewById(R.id.tv_submit).performClick();
        // idle() runs the queued main-thread work so the toast from the plate check is posted;
        // nothing is awaited from the network because nothing should be sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LatestToast.shown("请输入正确车牌号"));
        // The five-character plate is refused locally, while the seven-character one used later
        // passes.
        assertTrue(server.requests(claim).isEmpty());

        server.answer(claim, "{\"success\":false,\"msg\":\"停车券已领完\"}");
        plate.updateNumber("赣A12345");
        // Both click guards are reset so the second submit is not dropped as a repeat of the
        // first.
        StandInServerRule.enableClicks();
        com.dd2007.app.ijiujiang.tools.DoubleClick.lastClickTime = 0;
        activity.findViewById(R.id.tv_submit).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("停车券已领完"));
        assertTrue(LatestToast.shown("停车券已领完"));
        // A success:false answer shows the server's msg and leaves the screen running for another
        // try.
        assertFalse(activity.isFinishing());
    }
}
