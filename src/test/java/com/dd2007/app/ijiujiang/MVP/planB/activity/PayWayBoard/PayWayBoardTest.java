package com.dd2007.app.ijiujiang.MVP.planB.activity.PayWayBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventSetPassword;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

/** J41 balance payment: once the pay password is set, 支付 returns balance to the cashier (which asks for the password). */
@RunWith(RobolectricTestRunner.class)
public class PayWayBoardTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void afterSettingThePasswordBalancePayGoesOn() throws Exception {
        rule.server.answer(new URL(UrlStore.payNew.queryAppBalance).getPath(), "{\"state\":true,\"data\":{\"money\":50}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayWayBoard.class).putExtra("board_money", "12.00")
                .putExtra("otherPlatAccount", "{\"state\":true,\"data\":[{\"id\":\"acc8\",\"userPayType\":8}]}");
        PayWayBoard board = Robolectric.buildActivity(PayWayBoard.class, intent).setup().get();
        TextView balance = board.findViewById(R.id.tv_balance);
        StandInServerRule.waitFor(() -> balance.getText().toString().contains("50.00"));
        EventBus.getDefault().post(new EventSetPassword(true));
        shadowOf(Looper.getMainLooper()).idle();

        board.findViewById(R.id.btn_board_pay).performClick();

        assertNull(shadowOf(board).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(board).getResultCode());
        assertEquals("0", shadowOf(board).getResultIntent().getStringExtra("pay_way"));
    }
}
