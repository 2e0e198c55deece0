/*
 * Tests that the recharge screen only passes a total to payment that was worked out for the amount
 * currently typed. The rule's server answers a minimum of 10, an empty package list and a
 * calculation result of 20. Typing an amount asks for a calculation, and the shown total is the
 * typed amount plus that result. Tapping confirm while the total still belongs to an older amount
 * must start nothing. Once the right total arrives, payment gets both values.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Recharge: a typed amount goes to payment with the total worked out for that very amount. */
@RunWith(RobolectricTestRunner.class)
public class InvestMoneyActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void anAmountChangedBeforeItsBonusArrivesIsNotPaidWithTheOldTotal() {
        server.answer(MerchantSession.path("adaccount/dindoadsen/packages/appQuerylowestAmount"), "{\"state\":true,\"code\":\"200\",\"data\":\"10\"}");
        server.answer(MerchantSession.path("adaccount/dindoadsen/packages/appQueryPackagesList"), "{\"state\":true,\"code\":\"200\",\"data\":[]}");
        // Every calculation answers "20", so 100 becomes 120.00元 and 200 becomes 220.00元.
        server.answer(MerchantSession.path("adaccount/dindoadsen/packages/appCalculationPackages"), "{\"state\":true,\"code\":\"200\",\"data\":\"20\"}");
        MerchantSession.signIn("tk-1", "shop-7");
        InvestMoneyActivity activity = Robolectric.buildActivity(InvestMoneyActivity.class).setup().get();
        EditText money = activity.findViewById(R.id.edt_money);
        TextView total = activity.findViewById(R.id.tv_money);
        // The hint text is built from the data value "10" of the lowest-amount answer.
        StandInServerRule.waitFor(() -> "请输入大于10元的整数".equals(String.valueOf(money.getHint()))); // the minimum has arrived

        money.setText("100");
        // Waiting on the shown total guarantees the answer for 100 has been handled before the
        // amount changes.
        StandInServerRule.waitFor(() -> "120.00元".contentEquals(total.getText()));
        money.setText("200");
        // tapped before the answer for 200 is handled: the total for 100 must not go to payment
        activity.findViewById(R.id.tv_ensure).performClick();
        // A null next intent means the tap on confirm started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        StandInServerRule.waitFor(() -> "220.00元".contentEquals(total.getText()));
        activity.findViewById(R.id.tv_ensure).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        // paymentAmount is the typed amount as entered, without decimals.
        assertEquals("200", pay.getStringExtra("paymentAmount"));
        // rechargeAmount is the calculated total, formatted with two decimals.
        assertEquals("220.00", pay.getStringExtra("rechargeAmount"));
    }
}
