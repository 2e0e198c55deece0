/*
 * Opens ToPayActivity with planId "plan-9" against server answers for the fee, the balance and the
 * payment, then types an amount and presses pay. setUp fixes the fee answer (350) and the balance
 * answer (100.00). Each test sets its own payPlan answer before calling openAndPay, which waits
 * for both loads, submits, and waits for either outcome. The success case checks the request
 * parameters and the move to InCheckActivity; the failure case checks that the server message is
 * toasted and nothing else opens.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.MVP.ad.activity.incheck.InCheckActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Pay for a saved plan from the ad account (opened by ToServingActivity with "planId"). */
@RunWith(RobolectricTestRunner.class)
public class ToPayActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Read from the rule field when the test object is built, so it is the same server the rule
     * runs for each test.
     */
    private final StandInServer server = rule.server;
    private String payPlan;

    @Before
    public void setUp() throws Exception {
        payPlan = new URL(UrlStore.GGHttp.payPlan).getPath();
        server.answer(new URL(UrlStore.GGHttp.queryPlayMoney).getPath(), "{\"success\":true,\"data\":{\"sumAmount\":\"350\","
                + "\"feeItems\":[{\"advertName\":\"液晶门禁屏\",\"advertCycle\":\"7\",\"advertMoney\":\"350\"}]}}");
        server.answer(new URL(UrlStore.GGHttp.getBalance).getPath(), "{\"success\":true,\"data\":{\"balance\":\"100.00\"}}");
    }

    private ToPayActivity openAndPay(String amount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToPayActivity.class).putExtra("planId", "plan-9");
        ToPayActivity activity = Robolectric.buildActivity(ToPayActivity.class, intent).setup().get();
        TextView myMoney = activity.findViewById(R.id.my_money);
        // Waits until both views show their loaded values, balance "100.00" as "100.00元" and
        // sumAmount "350" as "350元", so both setUp answers have been applied before the pay click.
        StandInServerRule.waitFor(() -> myMoney.getText().toString().equals("100.00元")
                && ((TextView) activity.findViewById(R.id.pay_money)).getText().toString().equals("350元"));
        ((EditText) activity.findViewById(R.id.et_pay_payment)).setText(amount);
        AdTestSupport.click(activity.findViewById(R.id.sure_pay));
        // && binds tighter than ||, so this waits for either a recorded payPlan request together
        // with a toast, or a started activity; one wait serves both the refusal path and the
        // success path.
        StandInServerRule.waitFor(() -> !server.requests(payPlan).isEmpty() && AdTestSupport.toast() != null
                || shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void paidPlanGoesToTheCheck() {
        server.answer(payPlan, "{\"success\":true}");
        ToPayActivity activity = openAndPay("350");

        assertEquals("350元", text(activity, R.id.pay_money));
        assertEquals("100.00元", text(activity, R.id.my_money));
        StandInServer.Request request = server.requests(payPlan).get(0);
        assertEquals("plan-9", request.param("id"));
        // The id is the planId extra, chargeType is "0", and payment is the typed "350".
        assertEquals("0", request.param("chargeType"));
        assertEquals("350", request.param("payment"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InCheckActivity.class.getName(), next.getComponent().getClassName());
        // type 0 is the value InCheckActivity takes to show its payment-review text.
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void unpaidPlanShowsTheServerMessageAndStays() {
        server.answer(payPlan, "{\"success\":false,\"msg\":\"账户余额不足\"}");
        ToPayActivity activity = openAndPay("350");

        assertEquals("账户余额不足", AdTestSupport.toast());
        // A success:false answer must leave the user on this screen with nothing started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
