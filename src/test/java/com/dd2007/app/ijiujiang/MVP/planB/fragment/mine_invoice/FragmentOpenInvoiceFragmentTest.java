/*
 * Opens the pending tab of the invoice list in plan B with no selected house. It checks that a
 * refresh started there comes to an end, so that a second one can begin. The rule clears the click
 * throttles and points the app at the local server.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_invoice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Invoice tabs of "my invoices", planB.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentOpenInvoiceFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void refreshingThePendingListWithoutAHouseEnds() {
        // With no ORM instance and no house, the refresh has nothing to load.
        ORMUtils.liteOrm = null;
        AppConfig.modeSwitch = 1;
        BaseApplication.setHomeDetailBean(null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentOpenInvoiceFragment.newInstance("0")).commitNow();
        SmartRefreshLayout refresh = host.findViewById(R.id.swipe_refresh_invoice);

        // autoRefresh returns true when it starts a refresh.
        assertTrue(refresh.autoRefresh());
        // Running the main looper lets the house-less refresh finish, and the second call relies
        // on that.
        shadowOf(Looper.getMainLooper()).idle();

        // A refresh still under way refuses a new one.
        assertTrue(refresh.autoRefresh());
    }
}
