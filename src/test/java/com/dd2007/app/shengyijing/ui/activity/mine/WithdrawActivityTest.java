/*
 * Opens the withdraw screen with a bank account and an asset balance of 100.50 as extras, as the
 * mine tab does. A helper fills the amount, password and code and taps withdraw. One test checks
 * the request built from the account on success. The other two check that an amount above the
 * balance and an amount that is no number are refused with a toast and send nothing.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.UserAssetBean;
import com.dd2007.app.shengyijing.bean.UserWithdrawAccountBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Withdrawal: opened as the mine tab opens it, with the account and the assets; an amount that is no number is refused without a request. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    /**
     * One endpoint path is shared by all tests for both registering the answer and reading the
     * recorded requests.
     */
    private final String path = MerchantSession.path("order/order/capital/manage/cashWithdrawal");

    /**
     * Signs in before launching, so the screen starts with a session.
     */
    private WithdrawActivity open() {
        MerchantSession.signIn("tk-1", "shop-7");
        // parameter1, parameter2 and parameter3 become bankName, txAccount and txName in the
        // request, as the first test checks.
        Intent intent = new Intent()
                .putExtra("withdrawAccountBean", GsonUtils.getInstance().fromJson("{\"id\":\"acc-1\",\"parameter1\":\"工商银行\","
                        + "\"parameter2\":\"6222000011112222\",\"parameter3\":\"张三\",\"withdrawalCanal\":\"1\","
                        + "\"withdrawalCanalStr\":\"银行卡\"}", UserWithdrawAccountBean.class))
                .putExtra("userAssetBean", GsonUtils.getInstance().fromJson("{\"wtxMoney\":\"100.50\"}", UserAssetBean.class));
        return Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
    }

    /**
     * Password and code are always filled, so the amount alone decides whether the withdrawal goes
     * ahead.
     */
    private void withdraw(WithdrawActivity activity, String money) {
        ((EditText) activity.findViewById(R.id.edt_txMoney)).setText(money);
        ((EditText) activity.findViewById(R.id.edt_password)).setText("123456");
        ((EditText) activity.findViewById(R.id.edt_code)).setText("8888");
        activity.findViewById(R.id.tv_withdraw).performClick();
    }

    @Test
    public void withdrawalIsSentToTheBankAccount() {
        server.answer(path, "{\"state\":true,\"code\":\"200\"}");
        WithdrawActivity activity = open();
        assertEquals("可提现金额：100.50元", ((TextView) activity.findViewById(R.id.tv_wtxMoney)).getText().toString());

        withdraw(activity, "50");
        // The screen finishes after a successful withdrawal, which marks the request as done.
        StandInServerRule.waitFor(activity::isFinishing);

        StandInServer.Request request = server.requests(path).get(0);
        assertEquals("acc-1", request.param("id"));
        assertEquals("50", request.param("txMoney"));
        assertEquals("6222000011112222", request.param("txAccount"));
        assertEquals("张三", request.param("txName"));
        assertEquals("工商银行", request.param("bankName"));
        // The phone value is in none of the extras this test passes.
        assertEquals("13800000000", request.param("phone"));
        assertTrue(ShadowToast.showedToast("提现成功"));
    }

    @Test
    public void moreThanTheBalanceIsRefusedWithoutARequest() {
        WithdrawActivity activity = open();

        // 100.51 is one cent above the 100.50 balance.
        withdraw(activity, "100.51");
        // Idling runs the posted work so the refusal toast is shown before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("可提现金额不足"));
        // No answer is registered for this test, and an empty request list proves the check
        // happens before any request is sent.
        assertTrue(server.requests(path).isEmpty());
    }

    @Test
    public void anAmountThatIsNoNumberIsRefusedWithoutARequest() {
        WithdrawActivity activity = open();

        // A lone decimal point is text that does not parse as an amount.
        withdraw(activity, ".");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("请输入正确的提现金额"));
        assertTrue(server.requests(path).isEmpty());
    }
}
