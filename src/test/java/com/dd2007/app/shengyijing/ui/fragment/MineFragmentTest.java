/*
 * Stubs the asset and withdrawal-account endpoints, signs a merchant in, and opens the main screen
 * on the mine tab. It then checks the balance shown from the asset answer and the header fields.
 * Pressing withdraw makes the tab query the account, and the withdrawal screen that starts must
 * carry both that account and the asset bean loaded earlier.
 */
package com.dd2007.app.shengyijing.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.UserAssetBean;
import com.dd2007.app.shengyijing.bean.UserWithdrawAccountBean;
import com.dd2007.app.shengyijing.ui.activity.SYJMainActivity;
import com.dd2007.app.shengyijing.ui.activity.mine.WithdrawActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Mine tab: the merchant and the balance show, and "withdraw" looks the account up and opens the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void balanceShowsAndWithdrawOpensWithTheAccount() {
        String assets = MerchantSession.path("order/order/capital/manage/queryUserAssetMsg");
        String accounts = MerchantSession.path("order/order/capital/manage/queryWithdrawalAccountInfo2");
        server.answer(assets, "{\"state\":true,\"code\":\"200\",\"data\":{\"wtxMoney\":\"66.60\"}}");
        // The answer holds one account row, "acc-1", which the withdrawal screen is expected to
        // receive.
        server.answer(accounts, "{\"state\":true,\"code\":\"200\",\"extend\":\"1\",\"data\":["
                + "{\"id\":\"acc-1\",\"parameter2\":\"alipay@x\",\"parameter3\":\"张三\",\"withdrawalCanal\":\"2\"}]}");
        MerchantSession.signIn("tk-1", "shop-7");

        SYJMainActivity main = Robolectric.buildActivity(SYJMainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // Idling the main looper runs the pending tab switch, so the mine fragment's views exist
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView balance = main.findViewById(R.id.tv_money_can_Withdraw);
        StandInServerRule.waitFor(() -> "66.60".contentEquals(balance.getText()));

        // Neither stubbed answer holds a nickname or a mobile number, so these two values do not
        // come from the two requests.
        assertEquals("Boss", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("13800000000", ((TextView) main.findViewById(R.id.tv_mobile)).getText().toString());
        assertEquals("66.60", balance.getText().toString());

        main.findViewById(R.id.tv_withdraw).performClick();
        // A one-element array lets the polling lambda keep the intent it found;
        // getNextStartedActivity removes an intent from the queue, so a second call would not
        // return it again.
        Intent[] started = new Intent[1];
        // the screen opens once the account answer has been handled, not when the request has merely arrived
        StandInServerRule.waitFor(() -> (started[0] = nextScreen(main)) != null);

        Intent next = started[0];
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("acc-1", ((UserWithdrawAccountBean) next.getSerializableExtra("withdrawAccountBean")).getId());
        // The asset bean handed over is the one from the earlier asset answer, with wtxMoney
        // "66.60".
        assertEquals("66.60", ((UserAssetBean) next.getSerializableExtra("userAssetBean")).getWtxMoney());
    }

    /** The next started screen, skipping the tab's permission request (an Intent without a component). */
    private static Intent nextScreen(SYJMainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Intents without a component are skipped; null is returned once the queue is empty, which
        // keeps the caller polling.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return next;
    }
}
