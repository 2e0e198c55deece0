/*
 * Checks the wallet screen and its amount checks against replies from the rule's server. The
 * balance and the first record page are loaded on opening, and the withdraw button passes the
 * shown balance on as a string. Withdraw and recharge both refuse an amount that rounds to zero at
 * two decimals without sending a request or starting a screen. Returning to the wallet reloads
 * records from page 1 and replaces the list, so after two pages and a return the list still holds
 * two rows.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.MVP.planB.activity.Tixian.TiXianActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.recharge.RechargeActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URL;

import standin.StandInServer;

/**
 * Wallet: the balance and the records of the user's balance account are shown; withdraw carries the balance.
 * (A tall screen, so the record row below the balance header is laid out.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MyMoneyActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    /** Signs in user "u1" whose balance account is "b1". */
    private static void signInWithABalanceAccount() {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        user.setUserId("u1");
        user.setBalanceId("b1");
        BaseApplication.setUser(user);
    }

    @Test
    public void showsBalanceAndRecordsAndWithdrawCarriesTheBalance() throws Exception {
        signInWithABalanceAccount();
        // These paths are answered with a "state" flag rather than "success".
        String balance = new URL(UrlStore.payNew.queryAppBalance).getPath();
        String records = new URL(UrlStore.payNew.queryUserBalanceRecord).getPath();
        server.answer(balance, "{\"state\":true,\"data\":{\"money\":88.5}}");
        // One page in all, holding one record.
        server.answer(records, "{\"state\":true,\"parms\":{\"pageCount\":1},\"data\":[{\"createTime\":\"2024-05-01 10:00\","
                + "\"state\":0,\"money\":\"20\",\"goodsDestial\":\"充值\"}]}");
        // The user with a balance account must be signed in before setup, since opening the screen
        // sends both requests.
        MyMoneyActivity activity = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        // The record view exists only after the record reply is bound; the balance request list is
        // checked too, because that reply arrives separately.
        StandInServerRule.waitFor(() -> activity.findViewById(R.id.tv_owney_money) != null
                && !server.requests(balance).isEmpty());

        // Records are asked for by the user's balance account id and start at page 1.
        assertEquals("b1", server.requests(records).get(0).param("balanceId"));
        assertEquals("1", server.requests(records).get(0).param("pageIndex"));
        assertEquals("", server.requests(records).get(0).param("type"));
        // The balance is asked for by user id, not by balance account id.
        assertEquals("u1", server.requests(balance).get(0).param("userId"));
        // The money value 88.5 is shown with a currency sign and a space in front.
        assertEquals("¥ 88.5", ((TextView) activity.findViewById(R.id.tv_my_money)).getText().toString());
        // A record with state 0 and money "20" is shown as "+20".
        assertEquals("+20", ((TextView) activity.findViewById(R.id.tv_owney_money)).getText().toString());
        assertEquals("充值", ((TextView) activity.findViewById(R.id.tv_owney_type)).getText().toString());

        activity.findViewById(R.id.tv_withdraw).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiXianActivity.class.getName(), next.getComponent().getClassName());
        // The balance goes on as the string "88.5" under "data_string".
        assertEquals("88.5", next.getStringExtra("data_string"));
    }
    @Test
    public void anAmountBelowHalfACentIsNeitherWithdrawnNorCharged() throws Exception {
        signInWithABalanceAccount();
        String cash = new URL(UrlStore.payNew.cashWithdrawal).getPath();
        // Built directly with the balance extra the wallet would pass.
        TiXianActivity tiXian = Robolectric.buildActivity(TiXianActivity.class,
                new Intent().putExtra("data_string", "88.5")).setup().get();
        ((EditText) tiXian.findViewById(R.id.et_tixian_money)).setText("0.004");
        // 0.004 rounded to two decimals is 0.00, so this must be refused like an empty amount.
        tiXian.findViewById(R.id.tv_tixian_btn).performClick();
        // The condition holds at once; no reply is awaited here.
        StandInServerRule.waitFor(() -> true);
        assertTrue(LatestToast.shown("请输入提现金额"));
        // No request to the withdrawal path shows the refusal happened before any network call.
        assertTrue(server.requests(cash).isEmpty());

        // Recharge is built with no extras and gets the same amount.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ((EditText) recharge.findViewById(R.id.et_recharge_money)).setText("0.004");
        recharge.findViewById(R.id.tv_recharge_btn).performClick();
        assertTrue(LatestToast.shown("请输入充值金额"));
        // A refused recharge starts no payment screen.
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }
    @Test
    public void comingBackAfterTheSecondPageShowsEachPageOnce() throws Exception {
        signInWithABalanceAccount();
        String records = new URL(UrlStore.payNew.queryUserBalanceRecord).getPath();
        server.answer(new URL(UrlStore.payNew.queryAppBalance).getPath(), "{\"state\":true,\"data\":{\"money\":88.5}}");
        // pageCount 2 with one record per reply, so two loads fill the list with two rows.
        server.answer(records, "{\"state\":true,\"parms\":{\"pageCount\":2},\"data\":[{\"createTime\":\"2024-05-01 10:00\","
                + "\"state\":0,\"money\":\"20\",\"goodsDestial\":\"充值\"}]}");
        ActivityController<MyMoneyActivity> controller = Robolectric.buildActivity(MyMoneyActivity.class).setup();
        // The adapter is read once and kept, so the checks after the restart see the same list
        // object.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) controller.get().findViewById(R.id.m_recycler_view)).getAdapter();
        // the second page loads when the list end shows
        StandInServerRule.waitFor(() -> adapter.getData().size() == 2);
        // The second request asks for page 2.
        assertEquals("2", server.requests(records).get(1).param("pageIndex"));

        // back from recharge or withdraw
        controller.pause().stop().restart().start().resume();
        // Four requests in all: pages 1 and 2 on opening and two more after coming back, while the
        // list still holds two rows rather than four.
        StandInServerRule.waitFor(() -> server.requests(records).size() == 4 && adapter.getData().size() == 2);
        // The first request after coming back starts again from page 1, so the list is refilled,
        // not appended to.
        assertEquals("1", server.requests(records).get(2).param("pageIndex"));
        assertEquals(2, adapter.getData().size());
    }
}
