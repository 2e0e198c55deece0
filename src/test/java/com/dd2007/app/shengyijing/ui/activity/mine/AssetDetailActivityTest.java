/*
 * Covers the asset detail screen, which is opened with a withdraw account and an asset bean as
 * extras, as the mine tab opens it. The first test answers the money-records endpoint with one
 * income record and checks the balance, the page size asked for and the signed amount. It then
 * follows the withdraw button into WithdrawActivity built from the captured intent. The second
 * test makes the balance reload fail and checks that the withdraw screen still receives the
 * balance from the original extras.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.UserAssetBean;
import com.dd2007.app.shengyijing.bean.UserWithdrawAccountBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** Assets: the balance and the latest money records show, and "withdraw" opens a working withdrawal screen. */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void recordsShowAndWithdrawOpens() {
        String records = MerchantSession.path("order/order/capital/manage/queryInAndOutDetial");
        server.answer(records, "{\"state\":true,\"code\":\"200\",\"data\":["
                + "{\"systemNo\":\"NO-1\",\"inOutType\":\"0\",\"transactionMoney\":\"20.00\",\"relationTypeStr\":\"订单收入\"}]}");
        MerchantSession.signIn("tk-1", "shop-7");
        // Both beans are parsed from JSON with the app's GsonUtils, so only the fields given here
        // are set.
        Intent intent = new Intent()
                .putExtra("withdrawAccountBean", GsonUtils.getInstance().fromJson("{\"id\":\"acc-1\",\"parameter2\":\"alipay@x\","
                        + "\"parameter3\":\"张三\",\"withdrawalCanal\":\"2\",\"withdrawalCanalStr\":\"支付宝\"}", UserWithdrawAccountBean.class))
                .putExtra("userAssetBean", GsonUtils.getInstance().fromJson("{\"wtxMoney\":\"88.00\"}", UserAssetBean.class));

        AssetDetailActivity activity = Robolectric.buildActivity(AssetDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waiting for exactly one row means the records answer has been parsed and bound.
        StandInServerRule.waitFor(() -> list.getChildCount() == 1);

        assertEquals("88.00", ((TextView) activity.findViewById(R.id.tv_wtxMoney)).getText().toString());
        // The screen asks for only 6 records per request, which shows it lists the latest few
        // rather than a full page.
        assertEquals("6", server.requests(records).get(0).param("pageSize"));
        // inOutType "0" with 20.00 is shown as "+20.00", so that type gets a plus sign.
        assertEquals("+20.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_transactionMoney)).getText().toString());

        activity.findViewById(R.id.tv_withdraw).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        // Building WithdrawActivity from the captured intent checks the extras AssetDetailActivity
        // actually forwards, not ones the test supplies.
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, next).setup().get();
        // 88.00 comes from wtxMoney in the userAssetBean extra and is wrapped in the withdraw
        // screen's label.
        assertEquals("可提现金额：88.00元", ((TextView) withdraw.findViewById(R.id.tv_wtxMoney)).getText().toString());
        assertEquals("支付宝", ((TextView) withdraw.findViewById(R.id.tv_withdrawalCanalStr)).getText().toString());
    }

    @Test
    public void failedBalanceReloadKeepsTheBalanceForWithdraw() {
        String assets = MerchantSession.path("order/order/capital/manage/queryUserAssetMsg");
        // A state false, code 500 answer makes the balance reload fail.
        server.answer(assets, "{\"state\":false,\"code\":\"500\",\"msg\":\"busy\"}");
        MerchantSession.signIn("tk-1", "shop-7");
        Intent intent = new Intent()
                .putExtra("withdrawAccountBean", GsonUtils.getInstance().fromJson("{\"id\":\"acc-1\",\"withdrawalCanalStr\":\"支付宝\"}", UserWithdrawAccountBean.class))
                .putExtra("userAssetBean", GsonUtils.getInstance().fromJson("{\"wtxMoney\":\"88.00\"}", UserAssetBean.class));
        ActivityController<AssetDetailActivity> controller = Robolectric.buildActivity(AssetDetailActivity.class, intent).setup();
        AssetDetailActivity activity = controller.get();

        // The "withdrawRefresh" event followed by pause and resume is what the next wait expects
        // to produce one request to the asset endpoint.
        EventBus.getDefault().post("withdrawRefresh");
        controller.pause().resume();
        // Exactly one recorded asset request confirms the failed reload has been sent.
        StandInServerRule.waitFor(() -> server.requests(assets).size() == 1);
        StandInServerRule.waitFor(() -> false);

        activity.findViewById(R.id.tv_withdraw).performClick();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // After the failed reload, the balance passed on is still the 88.00 from the launch
        // extras.
        assertEquals("可提现金额：88.00元", ((TextView) withdraw.findViewById(R.id.tv_wtxMoney)).getText().toString());
    }
}
