/*
 * Tests recharging the ad account. Every test starts from payMoneyList answered with a fixed
 * amount and an own-amount entry. PayActivity turns the chosen amount into an intent for
 * AppPayAndPayTypePortalActivity carrying the amount and a PayMapBean. The last test builds that
 * portal from the captured intent and answers its account and pay-record requests. It feeds back a
 * pay-way result and collects the AppPayResultEvent the portal posts on the default EventBus.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.Pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Recharge the ad account (opened from the advertiser home without extras). */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Before
    public void setUp() throws Exception {
        // The type -1 entry has no amounts and is the row where the user types their own amount.
        server.answer(new URL(UrlStore.GGHttp.payMoneyList).getPath(), "{\"success\":true,\"data\":["
                + "{\"type\":1,\"chargeAmount\":\"500\",\"giveAmount\":\"50\"},{\"type\":-1}]}");
    }

    private PayActivity open() {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.pay_list);
        // Both rows must be loaded before any test taps one.
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(list) == 2);
        return activity;
    }

    @Test
    public void chosenAmountGoesToThePaymentPage() {
        PayActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.pay_list);

        AdTestSupport.click(AdTestSupport.row(list, 0).findViewById(R.id.item_pay));
        // The gift label is built from giveAmount, 50.
        assertEquals("赠送50元", ((TextView) activity.findViewById(R.id.pay_give_money)).getText().toString());
        AdTestSupport.click(activity.findViewById(R.id.pay_sure));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppPayAndPayTypePortalActivity.class.getName(), next.getComponent().getClassName());
        // The chosen chargeAmount, "500", is passed as payMoney, and again in the bean's map.
        assertEquals("500", next.getStringExtra("payMoney"));
        PayMapBean bean = (PayMapBean) next.getSerializableExtra("map_bean");
        // The bean carries the pay-record URL, which the portal later calls.
        assertEquals(UrlStore.GGHttp.getPayRecord, bean.getUrl());
        assertEquals("500", bean.getMap().get("chargeAmount"));
    }

    @Test
    public void ownAmountMustBeTypedBeforePaying() {
        PayActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.pay_list);

        // Row 1 is the own-amount entry, and no amount is typed before paying.
        AdTestSupport.click(AdTestSupport.row(list, 1).findViewById(R.id.item_pay));
        AdTestSupport.click(activity.findViewById(R.id.pay_sure));

        assertEquals("请输入充值金额", AdTestSupport.toast());
        // The refusal starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Receives the result the payment page posts when it closes. */
    public static class PayResults {
        /**
         * Only written from the subscriber method; the test reads it after waiting for one event.
         */
        final List<AppPayResultEvent> events = new ArrayList<>();

        /**
         * EventBus finds subscriber methods through this annotation, and they must be public.
         */
        @Subscribe
        public void onResult(AppPayResultEvent event) {
            events.add(event);
        }
    }

    @Test
    public void rechargeEndsUnpaidWhenThePaymentChannelPaysNothing() throws Exception {
        PayActivity activity = open();
        AdTestSupport.click(AdTestSupport.row(activity.findViewById(R.id.pay_list), 0).findViewById(R.id.item_pay));
        AdTestSupport.click(activity.findViewById(R.id.pay_sure));
        // Captured before the portal's answers are registered; the portal makes those requests
        // only once it is built.
        Intent payIntent = shadowOf(activity).getNextStartedActivity();
        // One payment account is answered; the pay-way result below is matched against it.
        server.answer(new URL(UrlStore.payNew.DDYqueryOtherPlatAccount).getPath(), "{\"state\":true,\"data\":[{\"id\":\"acc-1\","
                + "\"payType\":3,\"userPayType\":6,\"payCanalType\":1}]}");
        String payRecord = new URL(UrlStore.GGHttp.getPayRecord).getPath();
        // The pay record returns an order id and a payment request object for the channel.
        server.answer(payRecord, "{\"state\":true,\"success\":true,\"data\":{\"orderId\":\"o-1\",\"appPayRequest\":{\"tn\":\"t\"}}}");
        PayResults results = new PayResults();
        // The default bus is one shared instance for the process, so the subscriber is removed in
        // finally even when an assertion fails.
        EventBus.getDefault().register(results);
        try {
            AppPayAndPayTypePortalActivity portal = Robolectric.buildActivity(AppPayAndPayTypePortalActivity.class, payIntent).setup().get();
            // peek leaves the intent queued, so the next line can still take it.
            StandInServerRule.waitFor(() -> shadowOf(portal).peekNextStartedActivityForResult() != null);
            Intent board = shadowOf(portal).getNextStartedActivityForResult().intent;
            // the pay-way board answers with Alipay ("2"), which the account list offers through the UnionPay plugin
            shadowOf(portal).receiveResult(board, Activity.RESULT_OK, new Intent().putExtra("pay_way", "2"));
            // The portal finishes and posts its result event; the assertions start once it
            // arrives.
            StandInServerRule.waitFor(() -> !results.events.isEmpty());

            // The pay-record request carries the chargeAmount chosen on the list.
            assertEquals("500", server.requests(payRecord).get(0).param("chargeAmount"));
            assertTrue(portal.isFinishing());
            assertEquals(1, results.events.size());
            // The channel pays nothing, so exactly one event arrives and it reports failure with
            // the amount and the chosen pay way.
            assertFalse(results.events.get(0).isSuccess());
            assertEquals("500", results.events.get(0).getMoney());
            assertEquals("2", results.events.get(0).getPayType());
        } finally {
            EventBus.getDefault().unregister(results);
        }
    }
}
