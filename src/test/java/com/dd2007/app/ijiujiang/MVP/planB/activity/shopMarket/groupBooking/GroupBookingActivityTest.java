/*
 * Checks GroupBookingActivity's list request and rows against StandInServer answers. The first
 * test starts the screen with a searchName extra and checks that the word and page 1 are sent,
 * that the group size and single price are shown, and that tapping the row opens the group-booking
 * details for the item. The second answers a refusal with a message and checks that the message is
 * toasted, that no keyWord is sent without a search, and that no goods row is shown.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Group booking: the search word goes with the list request, the list shows the goods, a tap opens the details. */
@RunWith(RobolectricTestRunner.class)
public class GroupBookingActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void listsSearchedGoodsAndOpensTheTappedOne() throws Exception {
        String path = new URL(UrlStore.Market.queryActiveCommodities).getPath();
        // groupNumber 3 is expected to read "3人团", and singlePrice 49.90 to read "单人价￥49.90".
        server.answer(path, "{\"state\":true,\"pageCount\":1,\"data\":[{\"itemId\":\"g1\",\"itemName\":\"五常大米\","
                + "\"price\":\"39.90\",\"singlePrice\":\"49.90\",\"groupNumber\":\"3\"}]}");
        // The searchName extra is expected to be sent as the keyWord parameter.
        Intent start = new Intent().putExtra("searchName", "大米");
        GroupBookingActivity activity = Robolectric.buildActivity(GroupBookingActivity.class,
                start.setClassName("com.dd2007.app.ijiujiang", GroupBookingActivity.class.getName())).setup().get();
        RecyclerView list = activity.findViewById(R.id.group_booking_recyclerview);
        // Waits for the adapter to hold the row and for the row's name label to exist, that is,
        // for the row to be bound.
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() > 0
                && list.findViewById(R.id.group_booking_list_item_name) != null);

        assertEquals("大米", server.requests(path).get(0).param("keyWord"));
        // The first request asks for page 1.
        assertEquals("1", server.requests(path).get(0).param("pageNum"));
        assertEquals("3人团", ((TextView) list.findViewById(R.id.group_booking_list_item_activityType)).getText().toString());
        assertEquals("单人价￥49.90", ((TextView) list.findViewById(R.id.group_booking_list_item_oriprice)).getText().toString());

        // Tapping the first row should start GroupBookingDetailsActivity with itemId g1.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupBookingDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("itemId"));
    }

    @Test
    public void refusedListShowsTheServerMessageAndNoGoods() throws Exception {
        String path = new URL(UrlStore.Market.queryActiveCommodities).getPath();
        // A refusal with a msg, which the screen is expected to show as a toast.
        server.answer(path, "{\"state\":false,\"msg\":\"暂无拼团活动\"}");
        GroupBookingActivity activity = Robolectric.buildActivity(GroupBookingActivity.class).setup().get();
        StandInServerRule.waitFor(() -> LatestToast.shown("暂无拼团活动"));

        assertTrue(LatestToast.shown("暂无拼团活动"));
        // Opened without a searchName extra, the request carries no keyWord.
        assertNull(server.requests(path).get(0).param("keyWord"));
        // A refusal leaves the list without any goods row.
        assertNull(activity.findViewById(R.id.group_booking_list_item_name));
    }
}
