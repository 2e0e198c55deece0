/*
 * Opens the group-buy analysis screen with an item id and an activity id. The endpoint answers
 * every page with one row and a page count of two. The test checks that the first fragment's list
 * ends up holding both pages.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.activity.marketNew.GroupBookingAnalyseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Group-buy analysis: the pages after the first are loaded as the list reaches its end. */
@RunWith(RobolectricTestRunner.class)
public class GroupBookingAnalyseFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void theSecondPageIsLoaded() {
        String path = MerchantSession.path("market/market/newActivity/queryCollageAnalysis");
        // The same answer serves every page, so each applied page adds one row, and two rows mean
        // that pages 1 and 2 were both applied.
        server.answer(path, "{\"state\":true,\"code\":\"200\",\"pageCount\":2,\"data\":[{\"originatorName\":\"甲\"}]}");
        MerchantSession.signIn("tk-1", "shop-7");
        Intent intent = new Intent().putExtra("itemId", "item-1").putExtra("activityId", "act-1");
        GroupBookingAnalyseActivity activity = Robolectric.buildActivity(GroupBookingAnalyseActivity.class, intent).setup().get();
        // The first fragment is taken as the pending tab; its "state" argument, "1", is asserted
        // below.
        Fragment pending = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = pending.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for four requests in all, two of them for page 2 as asserted below, and for two
        // rows in this list.
        StandInServerRule.waitFor(() -> server.requests(path).size() == 4 && adapter.getData().size() == 2);

        assertEquals("1", pending.getArguments().getString("state"));
        assertEquals(2, adapter.getData().size());
        assertEquals(2, server.requests(path).stream().filter(r -> "2".equals(r.param("pageNum"))).count());
    }
}
