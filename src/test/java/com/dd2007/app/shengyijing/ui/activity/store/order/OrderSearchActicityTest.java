/*
 * Drives OrderSearchActicity. One test clicks each of two exit controls on its own instance and
 * checks that both instances finish. The other signs in and registers the reply first, searches,
 * lets the second page fail, and retries it through the list's footer. The retry must ask for page
 * 2 again.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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

/** Order search: the back arrow and the bar's cancel both leave the screen; a next page the server refuses can be asked for again. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchActicityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void backArrowAndCancelCloseTheScreen() {
        // Two separate instances, since one that is already finishing cannot show whether the
        // other control also closes the screen.
        OrderSearchActicity back = Robolectric.buildActivity(OrderSearchActicity.class).setup().get();
        back.findViewById(R.id.image_back).performClick();
        OrderSearchActicity cancel = Robolectric.buildActivity(OrderSearchActicity.class).setup().get();
        cancel.findViewById(R.id.rl_cancel).performClick();

        assertTrue(back.isFinishing());
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void aRefusedNextPageIsRetried() {
        String path = MerchantSession.path("order/order/newGeneral/queryOrderData");
        // Twenty identical rows with pageCount 3, so the adapter expects more pages after this
        // reply.
        String rows = String.join(",", Collections.nCopies(20, "{\"orderNo\":\"NO-1\",\"orderState\":4}"));
        rule.server.answer(path, "{\"state\":true,\"code\":\"200\",\"pageCount\":3,\"data\":[" + rows + "]}");
        MerchantSession.signIn("tk-1", "shop-7");
        OrderSearchActicity activity = Robolectric.buildActivity(OrderSearchActicity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_search)).setText("NO-1");
        activity.findViewById(R.id.tv_search).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The search reply arrives asynchronously, so the test waits until the adapter holds the
        // twenty rows.
        StandInServerRule.waitFor(() -> adapter.getData().size() == 20);

        rule.server.answer(path, "{\"state\":false,\"code\":\"500\",\"msg\":\"busy\"}");
        // Scrolling to position 20 brings the load-more footer into view, which asks for page 2
        // and gets the refusal.
        list.scrollToPosition(20);
        // Two requests and no loading in progress mean the refused page has been handled.
        StandInServerRule.waitFor(() -> rule.server.requests(path).size() == 2 && !adapter.isLoading());
        rule.server.answer(path, "{\"state\":true,\"code\":\"200\",\"pageCount\":2,\"data\":[{\"orderNo\":\"NO-2\",\"orderState\":4}]}");
        // The footer sits at position 20; clicking it in its failed state retries, and the one-row
        // reply makes 21 rows.
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        StandInServerRule.waitFor(() -> adapter.getData().size() == 21);

        assertEquals(3, rule.server.requests(path).size());
        // The third request, at index 2, asks for page 2 again, not page 3.
        assertEquals("2", rule.server.requests(path).get(2).param("pageNum"));
    }
}
