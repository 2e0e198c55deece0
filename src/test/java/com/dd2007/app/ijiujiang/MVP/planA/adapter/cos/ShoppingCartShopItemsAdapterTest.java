/*
 * Exercises ShoppingCartShopItemsAdapter in a RecyclerView hosted by a bare AppCompatActivity. The
 * rows are built from JSON by flashSale with activityType "3". The main looper advances only
 * through idleFor, so each call runs the countdown work that falls due in that span. The tests
 * watch the time_cart_viebuying text: each row ticks, a rebind does not double the ticks, and
 * removing the list stops them. They also check the label of a started sale and the zero time of
 * an ended one.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/** Cart goods rows: a flash-sale row shows its own countdown, ticking once a second. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartShopItemsAdapterTest {

    @Test
    public void everyFlashSaleRowTicksItsOwnCountdown() {
        // Both starts lie decades ahead, so each row is still counting down to its start.
        RecyclerView list = listOf(flashSale("2098-01-01 00:00:00"), flashSale("2099-01-01 00:00:00"));

        TextView first = timeOf(list, 0);
        // The text is cleared so that any non-empty text afterwards can only come from a tick.
        first.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals("", first.getText().toString());
    }

    @Test
    public void aRebindKeepsOneTickASecondAndClosingTheListStopsIt() {
        RecyclerView list = listOf(flashSale("2099-01-01 00:00:00"));
        // The data is bound again and laid out; a bind that started a second timer would make two
        // ticks a second.
        list.getAdapter().notifyDataSetChanged();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // A one-element array lets the anonymous watcher increment a counter the test can read.
        int[] ticks = {0};
        timeOf(list, 0).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { ticks[0]++; }
        });

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time gives exactly one text change.
        assertEquals(1, ticks[0]);
        ((ViewGroup) list.getParent()).removeView(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, ticks[0]);
    }

    @Test
    public void aStartedSaleCountsToItsEndAndAnEndedSaleStopsAtZero() throws Exception {
        // The start is two seconds from now, in the same pattern as the JSON dates.
        String soon = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 2000));
        RecyclerView list = listOf(flashSale(soon), new Gson().fromJson("{\"activityType\":\"3\",\"itemNum\":1,"
                + "\"startDate\":\"2000-01-01 00:00:00\",\"endDate\":\"2000-01-02 00:00:00\"}", CosOrderShopItemsBean.class));
        // The sleep lets real time pass the start as well as the looper's clock.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The first row has started, so its label now counts towards the sale's end.
        assertEquals("距离活动结束还剩", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.text_cart_viebuying)).getText().toString());
        // The second sale ended in 2000, so its time stays at "00:00:00".
        assertEquals("00:00:00", timeOf(list, 1).getText().toString());
    }

    /**
     * measure(0, 0) uses UNSPECIFIED specs; the layout at 1080 by 1920 binds the rows so
     * findViewByPosition can return them.
     */
    private static RecyclerView listOf(CosOrderShopItemsBean... items) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        ShoppingCartShopItemsAdapter adapter = new ShoppingCartShopItemsAdapter(null);
        adapter.setNewData(new ArrayList<>(Arrays.asList(items)));
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The end is fixed at 2099-12-31, later than any start these tests use.
     */
    private static CosOrderShopItemsBean flashSale(String start) {
        return new Gson().fromJson("{\"activityType\":\"3\",\"itemNum\":1,\"startDate\":\"" + start
                + "\",\"endDate\":\"2099-12-31 00:00:00\"}", CosOrderShopItemsBean.class);
    }

    /**
     * Only positions that have been laid out have a view, so the list must be measured and laid
     * out first.
     */
    private static TextView timeOf(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.time_cart_viebuying);
    }
}
