/*
 * Checks that a failed next page of withdraw records can be retried. A full first page of 20 rows
 * loads with three pages reported. The next page is then made to fail with an answer that is not
 * JSON. Clicking the load-more row at position 20 asks again, and that retry still requests page 2
 * and adds its single row.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.StandInServer;

/** Withdraw records: a next page that fails to load can be asked for again. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void aFailedNextPageIsRetried() {
        String path = MerchantSession.path("order/order/capital/manage/queryTxRecordsList");
        // Twenty identical rows form a full first page, so the list offers to load more.
        String rows = String.join(",", Collections.nCopies(20, "{\"txMoney\":\"10.00\",\"txStatus\":\"1\"}"));
        // pageCount 3 tells the list that further pages exist.
        server.answer(path, "{\"state\":true,\"code\":\"200\",\"pageCount\":3,\"data\":[" + rows + "]}");
        MerchantSession.signIn("tk-1", "shop-7");
        WithdrawRecordActivity activity = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StandInServerRule.waitFor(() -> adapter.getData().size() == 20);

        // "busy" is not JSON, so the page-2 load fails.
        server.answer(path, "busy");
        // Scrolling to position 20 reaches the load-more row just past the 20 records, which
        // starts the next-page request.
        list.scrollToPosition(20);
        // Both conditions are needed: the second request has been recorded, and the adapter has
        // stopped loading after the failure.
        StandInServerRule.waitFor(() -> server.requests(path).size() == 2 && !adapter.isLoading());
        server.answer(path, "{\"state\":true,\"code\":\"200\",\"pageCount\":2,\"data\":[{\"txMoney\":\"5.00\",\"txStatus\":\"0\"}]}");
        // Position 20 is the load-more row, and clicking it after a failure retries the load.
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        StandInServerRule.waitFor(() -> adapter.getData().size() == 21);

        assertEquals(21, adapter.getData().size());
        assertEquals(3, server.requests(path).size());
        // The third request still asks for page 2, so the failed attempt did not advance the page
        // number.
        assertEquals("2", server.requests(path).get(2).param("pageNum"));
    }
}
