/*
 * Checks IntegralShopActivity against StandInServer answers. The first test answers the points,
 * group and group-items paths, starts the screen with an IntegralName extra, checks that the items
 * request names the first group, and follows a goods row to IntegralGoodsDetailsActivity with that
 * row's bean. The second answers the points path and a list of two tasks, clicks both task
 * buttons, and checks that only the task waiting for its reward sends a claim, after which the
 * points are requested again. Each test sets its own signed-in user and answers before the
 * activity is built, because the screen sends its requests during setup.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralGoodsDetails.IntegralGoodsDetailsActivity;
import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Integral shop: the points and a group's goods are shown; tapping a goods item opens its exchange details. */
@RunWith(RobolectricTestRunner.class)
public class IntegralShopActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void showsPointsAndGroupGoodsAndOpensTheTappedGoods() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // Kept so the groupId sent with the items request can be checked.
        String items = new URL(UrlStore.Market.queryAppIntegralGroupItem).getPath();
        // integralSurvey 1280 is expected verbatim in tv_integral_number.
        server.answer(new URL(UrlStore.Market.getUserIntehral).getPath(), "{\"state\":true,\"data\":{\"integralSurvey\":\"1280\"}}");
        // One group, grp1; the items request is expected to carry that id as groupId.
        server.answer(new URL(UrlStore.Market.queryAppIntegralGroup).getPath(),
                "{\"state\":true,\"data\":[{\"id\":\"grp1\",\"groupName\":\"热门兑换\"}]}");
        // activityType 6 with exchangeIntegrals 200 and activityPrices 9.9 is expected to show as
        // "200积分+￥9.9".
        server.answer(items, "{\"state\":true,\"pageCount\":1,\"data\":[{\"itemId\":\"it1\",\"itemSpuName\":\"保温杯\","
                + "\"activityType\":6,\"exchangeIntegrals\":\"200\",\"activityPrices\":\"9.9\"}]}");
        // The class is named with the app's package, and the IntegralName extra goes with it.
        Intent start = new Intent().setClassName("com.dd2007.app.ijiujiang", IntegralShopActivity.class.getName())
                .putExtra("IntegralName", "积分");
        IntegralShopActivity activity = Robolectric.buildActivity(IntegralShopActivity.class, start).setup().get();
        // Waits on the award label because it exists only once the goods row has been bound.
        StandInServerRule.waitFor(() -> activity.findViewById(R.id.tv_goods_award) != null);

        assertEquals("1280", ((TextView) activity.findViewById(R.id.tv_integral_number)).getText().toString());
        assertEquals("grp1", server.requests(items).get(0).param("groupId"));
        assertEquals("保温杯", ((TextView) activity.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("200积分+￥9.9", ((TextView) activity.findViewById(R.id.tv_goods_award)).getText().toString());

        ((android.view.View) activity.findViewById(R.id.tv_goods_award).getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntegralGoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's bean is passed as a Serializable under IntegralData, carrying itemId
        // it1.
        assertEquals("it1", ((IntegralAueryItemsPreferentialBean.DataBean) next.getSerializableExtra("IntegralData")).getItemId());
    }

    @Test
    public void onlyATaskWaitingForItsRewardIsClaimedAndThePointsReload() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String points = new URL(UrlStore.Market.getUserIntehral).getPath();
        String claim = new URL(UrlStore.Market.addMarketIntegralDetail).getPath();
        server.answer(points, "{\"state\":true,\"data\":{\"integralSurvey\":\"100\"}}");
        // The first task, taskState 0, is expected to read "去购物"; the second, taskState 1 with
        // ruleType 5, to read "去领取".
        server.answer(new URL(UrlStore.Market.getUserIntehralTask).getPath(), "{\"state\":true,\"data\":["
                + "{\"ruleName\":\"购物\",\"ruleType\":3,\"taskState\":0},"
                + "{\"ruleName\":\"签到\",\"ruleType\":5,\"taskState\":1}]}");
        server.answer(claim, "{\"state\":true}");
        IntegralShopActivity activity = Robolectric.buildActivity(IntegralShopActivity.class).setup().get();
        RecyclerView tasks = activity.findViewById(R.id.rv_integral_task);
        // Waits for both task rows to be bound and the first points request, so the later count of
        // 2 is the reload.
        StandInServerRule.waitFor(() -> tasks.getChildCount() == 2 && !server.requests(points).isEmpty());
        TextView shop = tasks.getChildAt(0).findViewById(R.id.tv_to_complete);
        TextView collect = tasks.getChildAt(1).findViewById(R.id.tv_to_complete);
        assertEquals("去购物", shop.getText().toString());
        assertEquals("去领取", collect.getText().toString());

        // Both buttons are clicked, but only the second is expected to send a claim.
        shop.performClick();
        collect.performClick();
        // The second points request marks the reload that follows a successful claim.
        StandInServerRule.waitFor(() -> server.requests(points).size() == 2);

        assertEquals(1, server.requests(claim).size());
        // The claim's detailId is 5, the ruleType of the task waiting for its reward.
        assertEquals("5", server.requests(claim).get(0).param("detailId"));
        assertTrue(LatestToast.shown("领取成功"));
        assertEquals(2, server.requests(points).size());
    }
}
