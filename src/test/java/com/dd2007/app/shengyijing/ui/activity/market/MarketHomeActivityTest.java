package com.dd2007.app.shengyijing.ui.activity.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** J76 marketing home: the parking-ticket entry follows the gateway's switch, and "coupons" opens the coupon screen. */
@RunWith(RobolectricTestRunner.class)
public class MarketHomeActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void parkingTicketShownAndCouponsOpen() throws Exception {
        String show = new URL(UrlStore.DDY_BASE_PATH).getPath() + "dindo-parking/parking-discount/button-discount-show";
        server.answer(show, "{\"success\":true,\"data\":true}");
        MerchantSession.signIn("tk-1", "shop-7");
        App.setBladeAuth("bearer at-1");

        MarketHomeActivity activity = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        View parking = activity.findViewById(R.id.ll_home_parking_ticket);
        StandInServerRule.waitFor(() -> parking.getVisibility() == View.VISIBLE);

        StandInServer.Request request = server.requests(show).get(0);
        assertEquals("m-9", request.param("merchantId"));
        assertEquals("bearer at-1", request.headers.get("Blade-auth").get(0));
        assertEquals(View.VISIBLE, parking.getVisibility());

        activity.findViewById(R.id.ll_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponManageActivity.class.getName(), next.getComponent().getClassName());
    }
}
