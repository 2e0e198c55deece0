/*
 * Tests the cashier activity and the PayWayBoard it opens to choose a pay way. In most tests the
 * server answers the account, balance, password and order paths first. Next, the cashier is
 * started with a PayMapBean under "map_bean" plus "payMoney", and the test waits until it starts a
 * screen for result. That screen's reply is fed back with receiveResult. Pay outcomes are read
 * from AppPayResultEvent, caught by the Results subscriber on the default EventBus. Two tests
 * register it, and it is unregistered after every test. The board-only tests start PayWayBoard
 * directly through openBoard, with the account list already in its intent.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.planA.activity.PayWayBoard.PayWayBoard;
import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer;

/**
 * Cashier: the pay ways of the payer's accounts go to PayWayBoard; choosing WeChat sends the order with that
 * account and starts the UnionPay plugin, whose stand-in pays nothing, so the cashier closes reporting "not paid".
 * The board asks whether the user has a pay password, so one who has can choose balance without being sent to set one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPayAndPayTypePortalActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Read from the rule at construction, so it is the same server instance the rule manages.
     */
    private final StandInServer server = rule.server;

    public static class Results {
        /**
         * Stays null until an event arrives, which is what the waitFor calls poll on.
         */
        AppPayResultEvent last;

        @Subscribe
        public void on(AppPayResultEvent event) {
            last = event;
        }
    }

    private final Results results = new Results();

    @After
    public void unregister() {
        // Runs after every test, so the default bus does not keep this test's subscriber between
        // tests.
        EventBus.getDefault().unregister(results);
    }

    @Test
    public void wechatChoiceSendsTheOrderAndReportsUnpaid() throws Exception {
        // The logged-in user is set as static app state before the cashier opens.
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        EventBus.getDefault().register(results);
        String accounts = new URL(UrlStore.payNew.DDYqueryOtherPlatAccount).getPath();
        String pay = new URL(UrlStore.Cos.payMentOrder).getPath();
        // Two accounts are offered: acc8 with userPayType 8 and acc7 with userPayType 7. Choosing
        // pay way "1" below leads the order to be sent with acc7 and 7.
        server.answer(accounts, "{\"state\":true,\"data\":[{\"id\":\"acc8\",\"userPayType\":8,\"payType\":1},"
                + "{\"id\":\"acc7\",\"userPayType\":7,\"payType\":2,\"payCanalType\":3}]}");
        server.answer(pay, "{\"state\":true,\"success\":true,\"data\":{\"orderId\":\"o1\",\"appPayRequest\":{\"tn\":\"x\"}}}");
        PayMapBean bean = new PayMapBean();
        bean.setUrl(UrlStore.Cos.payMentOrder);
        Map<String, String> map = new HashMap<>();
        // "typePay" 3 comes back as the account query's "type" parameter, and "mainIds" m1 comes
        // back as the event's record id.
        map.put("typePay", "3");
        map.put("payScence", "2");
        map.put("mainIds", "m1");
        bean.setMap(map);
        // The "payMoney" extra 12.00 is passed on to the board as "board_money".
        Intent start = new Intent().setClassName("com.dd2007.app.ijiujiang", AppPayAndPayTypePortalActivity.class.getName())
                .putExtra("map_bean", bean).putExtra("payMoney", "12.00").putExtra("payState", "payElectricCost");
        AppPayAndPayTypePortalActivity activity = Robolectric.buildActivity(AppPayAndPayTypePortalActivity.class, start).setup().get();
        // peek does not consume the started intent, so getNextStartedActivityForResult below still
        // returns it.
        StandInServerRule.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        assertEquals("3", server.requests(accounts).get(0).param("type"));
        Intent board = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PayWayBoard.class.getName(), board.getComponent().getClassName());
        assertEquals("12.00", board.getStringExtra("board_money"));

        // Delivers the board's result to the cashier as if the board had closed with pay way "1".
        shadowOf(activity).receiveResult(board, Activity.RESULT_OK, new Intent().putExtra("pay_way", "1"));
        StandInServerRule.waitFor(() -> results.last != null);

        assertEquals("acc7", server.requests(pay).get(0).param("mchMsgId"));
        assertEquals("7", server.requests(pay).get(0).param("userPayType"));
        assertNotNull(results.last);
        // The order call succeeded, but the payment plugin reports nothing paid, so the event is a
        // failure carrying pay type "1" and the order's mainIds.
        assertFalse(results.last.isSuccess());
        assertEquals("1", results.last.getPayType());
        assertEquals("m1", results.last.getRecordId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void balanceWithAPayPasswordIsReturnedWithoutAskingToSetOne() throws Exception {
        // Only the balance account acc8 is offered, the balance is 50, and the password query
        // answers state true.
        server.answer(new URL(UrlStore.payNew.DDYqueryOtherPlatAccount).getPath(), "{\"state\":true,\"data\":[{\"id\":\"acc8\",\"userPayType\":8}]}");
        server.answer(new URL(UrlStore.payNew.queryAppBalance).getPath(), "{\"state\":true,\"data\":{\"money\":50}}");
        server.answer(new URL(UrlStore.UserCenter.isPayPassword).getPath(), "{\"state\":true}");
        AppPayAndPayTypePortalActivity activity = openTheCashierUntilItAsksForAPayWay();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The board class is taken from the started intent's component, so the test opens
        // whichever activity the cashier chose.
        Activity board = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        TextView pay = board.findViewById(R.id.btn_board_pay);
        TextView balance = board.findViewById(R.id.tv_balance);
        // The button label and the 50.00 balance both appear only after their queries are
        // answered, so both are awaited before clicking.
        StandInServerRule.waitFor(() -> "立即支付".contentEquals(pay.getText()) && balance.getText().toString().contains("50.00"));

        board.findViewById(R.id.ll_board_way_balance).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.performClick();

        // A user who has a pay password is neither warned nor sent to another screen; the board
        // returns pay way "0" as its result.
        assertFalse(LatestToast.shown("当前用户未设置支付密码"));
        assertNull(shadowOf(board).getNextStartedActivity());
        assertEquals("0", shadowOf(board).getResultIntent().getStringExtra("pay_way"));
    }

    @Test
    public void balancePaymentAnsweredWithStateOnlyReportsPaid() throws Exception {
        EventBus.getDefault().register(results);
        String pay = new URL(UrlStore.Cos.payMentOrder).getPath();
        server.answer(new URL(UrlStore.payNew.DDYqueryOtherPlatAccount).getPath(), "{\"state\":true,\"data\":[{\"id\":\"acc8\",\"userPayType\":8}]}");
        server.answer(new URL(UrlStore.UserCenter.queryBalanceAndPayPassword).getPath(), "{\"state\":true}");
        server.answer(pay, "{\"state\":true,\"success\":false}");
        AppPayAndPayTypePortalActivity activity = openTheCashierUntilItAsksForAPayWay();
        Intent board = shadowOf(activity).getNextStartedActivityForResult().intent;
        // After pay way "0" the cashier starts a second screen for result; its reply carries the
        // password, and only then is the order sent.
        shadowOf(activity).receiveResult(board, Activity.RESULT_OK, new Intent().putExtra("pay_way", "0"));
        Intent pwd = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pwd, Activity.RESULT_OK, new Intent().putExtra("pwd", "123456"));
        StandInServerRule.waitFor(() -> results.last != null);

        // The order is sent with userPayType 8, that of the balance account acc8.
        assertEquals("8", server.requests(pay).get(0).param("userPayType"));
        assertTrue(LatestToast.shown("支付成功"));
        assertTrue(results.last.isSuccess());
        assertTrue(activity.isFinishing());
    }

    /** Opens the cashier for 12.00 of a "typePay" 3 order and waits until it starts a screen to choose the pay way. */
    private static AppPayAndPayTypePortalActivity openTheCashierUntilItAsksForAPayWay() {
        // A mutable copy, since the map from Collections.singletonMap rejects put.
        PayMapBean bean = new PayMapBean();
        bean.setUrl(UrlStore.Cos.payMentOrder);
        bean.setMap(new HashMap<>(Collections.singletonMap("typePay", "3")));
        Intent start = new Intent().setClassName("com.dd2007.app.ijiujiang", AppPayAndPayTypePortalActivity.class.getName())
                .putExtra("map_bean", bean).putExtra("payMoney", "12.00");
        AppPayAndPayTypePortalActivity activity = Robolectric.buildActivity(AppPayAndPayTypePortalActivity.class, start).setup().get();
        StandInServerRule.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return activity;
    }

    /**
     * Sets the component to PayWayBoard and puts a one-account list in "otherPlatAccount", so the
     * board runs without the cashier before it.
     */
    private static Activity openBoard(Intent intent) throws Exception {
        intent.setClassName("com.dd2007.app.ijiujiang", PayWayBoard.class.getName())
                .putExtra("otherPlatAccount", "{\"state\":true,\"data\":[{\"id\":\"acc8\",\"userPayType\":8}]}");
        return Robolectric.buildActivity(PayWayBoard.class, intent).setup().get();
    }

    @Test
    public void balanceLineShowsWithACommaLocaleAndNoAmount() throws Exception {
        // In this test and the next, no answer is registered for the account path, because
        // openBoard puts the account list in the intent.
        server.answer(new URL(UrlStore.payNew.queryAppBalance).getPath(), "{\"state\":true,\"data\":{\"money\":50}}");
        server.answer(new URL(UrlStore.UserCenter.isPayPassword).getPath(), "{\"state\":true}");
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma; the assertion below expects "50.00" with
        // a point all the same.
        Locale.setDefault(Locale.GERMANY);
        try {
            // No "board_money" is given, which is the "no amount" case in the test name.
            Activity board = openBoard(new Intent());
            TextView balance = board.findViewById(R.id.tv_balance);
            StandInServerRule.waitFor(() -> balance.getText().toString().contains("50"));

            assertEquals("余额: 50.00", balance.getText().toString());
        } finally {
            // Restored in finally so a failed assertion does not leave the German locale for later
            // tests.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void failedPayPasswordQueryDoesNotSendAUserWithAPasswordToSetOne() throws Exception {
        server.answer(new URL(UrlStore.payNew.queryAppBalance).getPath(), "{\"state\":true,\"data\":{\"money\":50}}");
        // No answer for isPayPassword: the stand-in says 404.
        Activity board = openBoard(new Intent().putExtra("board_money", "12.00"));
        TextView balance = board.findViewById(R.id.tv_balance);
        String query = new URL(UrlStore.UserCenter.isPayPassword).getPath();
        // Waits until the balance is shown and the password query has been sent.
        StandInServerRule.waitFor(() -> balance.getText().toString().contains("50.00") && !server.requests(query).isEmpty());
        // Then waits 500 ms more of wall time, giving the failed query's response time to be
        // handled, since nothing visible marks it.
        long settled = System.currentTimeMillis() + 500;
        StandInServerRule.waitFor(() -> System.currentTimeMillis() > settled);

        board.findViewById(R.id.btn_board_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The click starts no activity, so a user whose password state is unknown is not sent to
        // set one; a retry toast is shown instead.
        assertNull(shadowOf(board).getNextStartedActivity());
        assertTrue(LatestToast.shown("支付密码状态获取失败，请稍后重试"));
    }

    @Test
    public void noPayWaySetUpSaysSoAndClosesWithoutTheBoard() throws Exception {
        String accounts = new URL(UrlStore.payNew.DDYqueryOtherPlatAccount).getPath();
        // An empty account list means no pay way is set up.
        server.answer(accounts, "{\"state\":true,\"data\":[]}");
        PayMapBean bean = new PayMapBean();
        bean.setUrl(UrlStore.Cos.payMentOrder);
        Map<String, String> map = new HashMap<>();
        map.put("typePay", "3");
        bean.setMap(map);
        Intent start = new Intent().setClassName("com.dd2007.app.ijiujiang", AppPayAndPayTypePortalActivity.class.getName())
                .putExtra("map_bean", bean).putExtra("payMoney", "12.00");
        AppPayAndPayTypePortalActivity activity = Robolectric.buildActivity(AppPayAndPayTypePortalActivity.class, start).setup().get();
        StandInServerRule.waitFor(activity::isFinishing);

        assertTrue(LatestToast.shown("物业未设置支付"));
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The cashier closes without starting the board and never sends the order.
        assertTrue(server.requests(new URL(UrlStore.Cos.payMentOrder).getPath()).isEmpty());
    }
}
