/*
 * Checks NewExclusiveActivity's list against StandInServer answers. The first test answers one
 * row, checks that no keyWord is sent when the screen is opened without a search, and checks that
 * tapping the row opens ShopDetailsActivity with the item id and type "2". The second answers a
 * full first page of 20 rows with more pages to come, then switches the answer to a refusal and
 * checks that load-more and pull-to-refresh both finish anyway. In that test the order matters:
 * page 1 must be in the adapter before the scroll, and the load-more must end before the refresh
 * starts.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** New-user exclusive: the first page is listed and a tap opens the goods details as type "2". */
@RunWith(RobolectricTestRunner.class)
public class NewExclusiveActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void listsNewUserGoodsAndOpensTheTappedOne() throws Exception {
        // The list path, answered and read back by request in each test.
        String path = new URL(UrlStore.Market.NewExclusive).getPath();
        server.answer(path, "{\"state\":true,\"pageCount\":1,\"data\":[{\"itemId\":\"n1\",\"itemName\":\"新人礼包\","
                + "\"price\":\"0.99\",\"oriPrice\":\"19.90\"}]}");
        NewExclusiveActivity activity = Robolectric.buildActivity(NewExclusiveActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.new_exclusive_recyclerview);
        StandInServerRule.waitFor(() -> list.findViewById(R.id.newexclusive_list_item_name) != null);

        // Opened without extras, the first request carries no keyWord parameter.
        assertNull(server.requests(path).get(0).param("keyWord"));
        assertEquals("新人礼包", ((TextView) list.findViewById(R.id.newexclusive_list_item_name)).getText().toString());
        // The price "0.99" is expected with a "￥" prefix.
        assertEquals("￥0.99", ((TextView) list.findViewById(R.id.newexclusive_list_item_price)).getText().toString());

        // Tapping the first row should start ShopDetailsActivity with itemId n1 and type "2".
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("n1", next.getStringExtra("itemId"));
        assertEquals("2", next.getStringExtra("type"));
    }

    @Test
    public void aFailedLoadMoreOrRefreshIsFinished() throws Exception {
        String path = new URL(UrlStore.Market.NewExclusive).getPath();
        // a full first page, so the load-more footer stays below the screen until the list is scrolled
        String rows = String.join(",", java.util.Collections.nCopies(20, "{\"itemId\":\"n1\",\"itemName\":\"新人礼包\"}"));
        // pageCount 3 tells the list that more pages exist, so scrolling to the end can ask for
        // page 2.
        server.answer(path, "{\"state\":true,\"pageCount\":3,\"data\":[" + rows + "]}");
        NewExclusiveActivity activity = Robolectric.buildActivity(NewExclusiveActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.new_exclusive_recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for all 20 rows to be in the adapter before the answer is changed.
        StandInServerRule.waitFor(() -> adapter.getData().size() == 20);

        // From here the list path is answered with a refusal, so both the page-2 request and the
        // refresh get state false.
        server.answer(path, "{\"state\":false}");
        // Position 20 is just past the last row, where the load-more footer sits, so scrolling
        // there asks for the next page.
        list.scrollToPosition(20);
        // Waits for the second request and for the adapter to leave the loading state after the
        // refusal.
        StandInServerRule.waitFor(() -> server.requests(path).size() == 2 && !adapter.isLoading());
        // The load-more request asks for page 2.
        assertEquals("2", server.requests(path).get(1).param("pageNum"));
        assertFalse(adapter.isLoading());

        SmartRefreshLayout refresh = activity.findViewById(R.id.new_exclusive_SmartRefreshLayout);
        // The refresh layout's first child is its header, which is expected to be GONE once the
        // refresh has finished.
        View header = refresh.getChildAt(0);
        refresh.autoRefresh();
        // Waits for the third request and the hidden header, so the refresh ends even though the
        // answer was refused.
        StandInServerRule.waitFor(() -> server.requests(path).size() == 3 && header.getVisibility() == View.GONE);
        // A refresh asks for page 1 again.
        assertEquals("1", server.requests(path).get(2).param("pageNum"));
        assertEquals(View.GONE, header.getVisibility());
    }
}
