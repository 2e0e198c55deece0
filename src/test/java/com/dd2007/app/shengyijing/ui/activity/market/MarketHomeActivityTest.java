/*
 * Robolectric tests for the marketing screens. The first test answers a parking-discount switch on
 * a second gateway, signs in and sets a bearer token. It waits for the parking entry to become
 * visible, checks the request's merchant id and Blade-auth header, then taps coupons and reads the
 * next started intent. The second answers two list endpoints, builds UniversalActivity and
 * HomeRecommendActivity side by side, switches the latter to its record tab and reads each tab
 * fragment's adapter data through rows.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.List;

import standin.StandInServer;

/** Marketing home: the parking-ticket entry follows the gateway's switch, and "coupons" opens the coupon screen; universal activities and home-recommend records list. */
@RunWith(RobolectricTestRunner.class)
public class MarketHomeActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void parkingTicketShownAndCouponsOpen() throws Exception {
        // This endpoint sits under the path of DDY_BASE_PATH rather than MerchantSession.path, so
        // its request path is built from that URL's path part.
        String show = new URL(UrlStore.DDY_BASE_PATH).getPath() + "dindo-parking/parking-discount/button-discount-show";
        server.answer(show, "{\"success\":true,\"data\":true}");
        MerchantSession.signIn("tk-1", "shop-7");
        App.setBladeAuth("bearer at-1");

        MarketHomeActivity activity = Robolectric.buildActivity(MarketHomeActivity.class).setup().get();
        View parking = activity.findViewById(R.id.ll_home_parking_ticket);
        // The switch reply arrives asynchronously, and the entry becoming visible is the sign that
        // it was applied.
        StandInServerRule.waitFor(() -> parking.getVisibility() == View.VISIBLE);

        StandInServer.Request request = server.requests(show).get(0);
        assertEquals("m-9", request.param("merchantId"));
        // The header value must match the one given to setBladeAuth exactly.
        assertEquals("bearer at-1", request.headers.get("Blade-auth").get(0));
        assertEquals(View.VISIBLE, parking.getVisibility());

        activity.findViewById(R.id.ll_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started intent instead of opening a screen, and that intent must
        // name the coupon manage activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponManageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void universalActivitiesAndRecommendRecordsList() {
        server.answer(MerchantSession.path("market/market/Type/queryCustomActivity"),
                "{\"code\":\"200\",\"state\":true,\"pageCount\":1,\"data\":[{\"id\":\"a1\",\"activityName\":\"春节\",\"state\":1}]}");
        server.answer(MerchantSession.path("market/market/home/enrolmentItemData"),
                "{\"code\":\"200\",\"state\":true,\"pageCount\":1,\"data\":[{\"id\":\"a2\",\"groupName\":\"首页\"}]}");
        UniversalActivity universal = Robolectric.buildActivity(UniversalActivity.class).setup().get();
        HomeRecommendActivity recommend = Robolectric.buildActivity(HomeRecommendActivity.class).setup().get();
        // Switches HomeRecommendActivity to its record tab, whose fragment rows looks up by tag
        // TAB_RECORD.
        recommend.findViewById(R.id.tv_record).performClick();
        // rows returns null until both a fragment and its view exist, so each result is checked
        // for null before emptiness.
        StandInServerRule.waitFor(() -> rows(universal, "TAB_APPLY") != null && !rows(universal, "TAB_APPLY").isEmpty()
                && rows(recommend, "TAB_RECORD") != null && !rows(recommend, "TAB_RECORD").isEmpty());

        assertEquals("春节", ((MarketActivityBean) rows(universal, "TAB_APPLY").get(0)).getActivityName());
        // Record rows are checked by id, since their answer carries no activity name.
        assertEquals("a2", ((MarketActivityBean) rows(recommend, "TAB_RECORD").get(0)).getId());
    }

    /** The rows of the tab fragment with this tag, once its view exists. */
    private static List<?> rows(FragmentActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The adapter is cast to BaseQuickAdapter so that getData returns the list the adapter
        // shows.
        return f == null || f.getView() == null ? null
                : ((BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter()).getData();
    }
}
