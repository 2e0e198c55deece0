/*
 * Checks that the meter balance screen, opened with a meter number in its intent, asks the server
 * for the home's meter overview and shows the balance of that one meter. signIn puts a user, and a
 * home with property and company ids, into BaseApplication before each test. It also keeps the
 * path of the overview URL, so tests can register an answer for it and read back the requests sent
 * to it. Each test registers its answer before opening the activity, because setup is what sends
 * the request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart_meter.recharge_balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Meters: a meter picked in the meter list shows its number and its balance from the home's meter overview. */
@RunWith(RobolectricTestRunner.class)
public class MeterRechargeBalanceActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Taken from the rule when the field is initialised, so the tests use the same server instance
     * the rule manages.
     */
    private final StandInServer server = rule.server;
    private String path;

    @Before
    public void signIn() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setPropertyId("pr1");
        home.setWycompanyId("wy1");
        BaseApplication.setHomeDetailBean(home);
        // Only the path part of the configured URL is kept, so answers and recorded requests are
        // matched by path and not by host.
        path = new URL(UrlStore.Smart.Meterplat.queryMeterViewData).getPath();
    }

    /** Opened as MeterListAdapter opens it for a tapped meter. */
    private MeterRechargeBalanceActivity open(String meterNo) {
        return Robolectric.buildActivity(MeterRechargeBalanceActivity.class,
                new Intent().putExtra("meterNo", meterNo)).setup().get();
    }

    @Test
    public void balanceOfThePickedMeterIsShown() {
        // The overview groups meters by meterType, and E-07 is the first of two meters in the
        // second group. The screen must therefore look through every group and every entry, not
        // just take the first meter.
        server.answer(path, "{\"state\":true,\"data\":[{\"meterType\":1,\"detailList\":["
                + "{\"meterNo\":\"W-01\",\"deviceBalance\":3.5}]},{\"meterType\":2,\"detailList\":["
                + "{\"meterNo\":\"E-07\",\"deviceBalance\":42.8},{\"meterNo\":\"E-08\",\"deviceBalance\":1.0}]}]}");
        MeterRechargeBalanceActivity activity = open("E-07");
        TextView balance = activity.findViewById(R.id.txt_meter_recharge_balance_balance);
        // The balance text stays empty until the answer is handled, so waiting for any text lets
        // the asynchronous request finish before asserting.
        StandInServerRule.waitFor(() -> balance.getText().length() > 0);

        assertEquals("42.8元", balance.getText().toString());
        assertEquals("E-07", ((TextView) activity.findViewById(R.id.txt_meter_recharge_balance_no)).getText().toString());
        // propertyIds joins the home's propertyId and wycompanyId with "==", so pr1 and wy1 give
        // pr1==wy1.
        assertEquals("pr1==wy1", server.requests(path).get(0).param("propertyIds"));
    }

    @Test
    public void aRefusedOverviewIsShownAndNoBalance() {
        // A state of false with a msg is the refusal case: the msg is shown as a toast and the
        // balance view is left empty.
        server.answer(path, "{\"state\":false,\"msg\":\"暂无表具信息\"}");
        MeterRechargeBalanceActivity activity = open("E-07");
        StandInServerRule.waitFor(() -> LatestToast.shown("暂无表具信息"));
        assertTrue(LatestToast.shown("暂无表具信息"));
        assertEquals("", ((TextView) activity.findViewById(R.id.txt_meter_recharge_balance_balance)).getText().toString());
    }
}
