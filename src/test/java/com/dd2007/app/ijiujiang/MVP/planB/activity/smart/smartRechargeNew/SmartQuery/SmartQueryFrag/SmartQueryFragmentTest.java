/*
 * Tests the charging-record fragment hosted alone in a plain AppCompatActivity, with
 * queryUseRecord answered by the rule's server. The first test checks the two answered records and
 * opens the first one's detail from the Intent its click starts. It then cancels the month picker
 * and confirms it, expecting a second request for the current month. The second test answers with
 * null data and expects zero totals and an empty list.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery.SmartQueryFrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery.SmartQueryItemActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import standin.StandInServer;

/** Charging records, hosted alone: the records of the answer, their detail, and the month picker's buttons. */
@RunWith(RobolectricTestRunner.class)
public class SmartQueryFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    /**
     * Fixed-size measure and layout makes the RecyclerView bind its rows, so getChildAt returns
     * rows; both the record list and the detail list use it.
     */
    private static void lay(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void showsTheRecordsAndTheirDetailAndThePickerReloadsTheMonth() throws Exception {
        String use = new URL(UrlStore.DDY.dindo_charge.queryUseRecord).getPath();
        server.answer(use, "{\"success\":true,\"data\":{\"pages\":1,\"toTalMoneyPayMoney\":\"3.50\",\"totalMonthCardFrequency\":\"1\",\"records\":["
                + "{\"deviceName\":\"1号充电桩\",\"payMoney\":\"2.00\",\"createTime\":\"2024-03-02 10:00\",\"startTime\":\"09:00\",\"endTime\":\"10:00\"},"
                + "{\"deviceName\":\"2号充电桩\",\"payMoney\":\"1.50\",\"createTime\":\"2024-03-05 20:00\"}]}}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found on the host
        // right after this call.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SmartQueryFragment.newInstance("消费记录", "acc1")).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // Waits until the adapter holds both answered records before laying out and reading rows.
        StandInServerRule.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        lay(list);

        // The account passed to newInstance is sent as the userAccount parameter.
        assertEquals("acc1", server.requests(use).get(0).param("userAccount"));
        assertEquals("2号充电桩", ((TextView) list.getChildAt(1).findViewById(R.id.tv_device_name)).getText().toString());
        // The row appends 元 to payMoney: "1.50" is shown as 1.50元.
        assertEquals("1.50元", ((TextView) list.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());

        list.getChildAt(0).performClick();
        // Robolectric records the started Intent without opening the activity, so the test builds
        // SmartQueryItemActivity from that Intent itself.
        Intent detail = shadowOf(host).getNextStartedActivity();
        SmartQueryItemActivity item = Robolectric.buildActivity(SmartQueryItemActivity.class, detail).setup().get();
        RecyclerView lines = item.findViewById(R.id.recyclerView);
        lay(lines);
        assertEquals("1号充电桩", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
        // The third detail row is keyed 开始时间, which appears because the first record carried a
        // startTime.
        assertEquals("开始时间", ((TextView) lines.getChildAt(2).findViewById(R.id.tv_key)).getText().toString());

        TextView date = host.findViewById(R.id.tv_date_look);
        date.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.btn_cancel_date).performClick();
        assertFalse(picker.isShowing());
        StandInServerRule.enableClicks();
        // DoubleClick keeps its last click time in a static field; zeroing it lets the second
        // click on the date view count as a fresh click.
        DoubleClick.lastClickTime = 0;
        date.performClick();
        picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.btn_confirm_date).performClick();
        assertFalse(picker.isShowing());
        StandInServerRule.waitFor(() -> server.requests(use).size() == 2);
        // The confirmed picker asks again for the current month: the parameter uses yyyy-MM, with
        // month 3 written as 03, while the label below uses yyyy年M月 and writes 3.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), server.requests(use).get(1).param("time"));
        assertEquals(new SimpleDateFormat("yyyy年M月").format(new Date()), date.getText().toString());
    }

    @Test
    public void anAnswerWithoutDataShowsZeroTotalsAndNoRecords() throws Exception {
        String use = new URL(UrlStore.DDY.dindo_charge.queryUseRecord).getPath();
        server.answer(use, "{\"success\":true,\"data\":null}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SmartQueryFragment.newInstance("消费记录", "acc1")).commitNow();
        TextView totals = host.findViewById(R.id.tv_all_money);
        // The text is checked for its prefix as well, so the wait ends only after the answer has
        // been applied, not on the layout's initial text.
        StandInServerRule.waitFor(() -> !server.requests(use).isEmpty() && totals.getText().toString().startsWith("余额消费"));
        // Null data yields 0.00 for the balance spending and 0 for the month-card uses.
        assertEquals("余额消费:0.00元  月卡消费:0次", totals.getText().toString());
        RecyclerView list = host.findViewById(R.id.recyclerView);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
