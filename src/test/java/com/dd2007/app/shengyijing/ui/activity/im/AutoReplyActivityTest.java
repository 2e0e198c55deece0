/*
 * Tests the auto-reply screen against the StandInServer, with a merchant signed in through
 * MerchantSession for shop shop-7 and token tk-1. The query endpoint is answered before the
 * activity is built. Rows with replyType 0 fill the prologue text, and rows with replyType 1 go
 * into the RecyclerView's BaseQuickAdapter, whatever their order in the answer. Clicking a
 * question's switch sends its id and the flipped state to the toggle endpoint, and a pageCount of
 * 2 leads to a request for page 2.
 */
package com.dd2007.app.shengyijing.ui.activity.im;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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

import standin.StandInServer;

/** Auto reply: the shop's prologue (wherever it is listed) and questions load, and a question's switch is turned off. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void repliesLoadAndASwitchIsFlipped() {
        String query = MerchantSession.path("shop/shop/storeArea/queryAutoReplyByShopId");
        String toggle = MerchantSession.path("shop/shop/storeArea/updateReplyOpenAndClose");
        // Three rows: r0 is the prologue, with type 0, while r1 and r2 are questions with
        // replyState 1 and 0.
        server.answer(query, "{\"state\":true,\"code\":\"200\",\"pageCount\":1,\"data\":["
                + "{\"id\":\"r0\",\"replyType\":0,\"replyAnswer\":\"欢迎光临\",\"replyState\":1},"
                + "{\"id\":\"r1\",\"replyType\":1,\"replyContent\":\"几点营业?\",\"replyAnswer\":\"九点\",\"replyState\":1},"
                + "{\"id\":\"r2\",\"replyType\":1,\"replyContent\":\"送货吗?\",\"replyAnswer\":\"送\",\"replyState\":0}]}");
        server.answer(toggle, "{\"state\":true,\"code\":\"200\"}");
        // Signs in after the answers are set and before the activity is built, so the first query
        // carries shop-7 and tk-1.
        MerchantSession.signIn("tk-1", "shop-7");

        AutoReplyActivity activity = Robolectric.buildActivity(AutoReplyActivity.class).setup().get();
        // The wait requires both the recorded request and at least one list child, so the answer
        // has been bound before anything is read.
        StandInServerRule.waitFor(() -> !server.requests(query).isEmpty()
                && ((RecyclerView) activity.findViewById(R.id.rl_im_auto_reply)).getChildCount() > 0);

        assertEquals("shop-7", server.requests(query).get(0).param("shopId"));
        // The token is sent as a Token header, not as a parameter.
        assertEquals("tk-1", server.requests(query).get(0).headers.get("Token").get(0));
        assertEquals("欢迎光临", ((TextView) activity.findViewById(R.id.tv_im_auto_reply_prologue)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rl_im_auto_reply);
        // Two data items: the prologue r0 is not in the adapter, only r1 and r2 are.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Child 0 is r1, and the switch view itself shows the question text.
        assertEquals("几点营业?", ((TextView) list.getChildAt(0).findViewById(R.id.switch_auto_reply_issue)).getText().toString());

        list.getChildAt(0).findViewById(R.id.switch_auto_reply_issue).performClick();
        StandInServerRule.waitFor(() -> !server.requests(toggle).isEmpty());

        StandInServer.Request request = server.requests(toggle).get(0);
        assertEquals("r1", request.param("id"));
        // r1 had replyState 1, so the click sends the opposite value, 0.
        assertEquals("0", request.param("replyState"));
    }

    @Test
    public void aPrologueAfterTheQuestionsIsTheRowLeftOut() {
        String query = MerchantSession.path("shop/shop/storeArea/queryAutoReplyByShopId");
        // Here the prologue comes after the question in the answer.
        server.answer(query, "{\"state\":true,\"code\":\"200\",\"pageCount\":1,\"data\":["
                + "{\"id\":\"r1\",\"replyType\":1,\"replyContent\":\"几点营业?\",\"replyAnswer\":\"九点\",\"replyState\":1},"
                + "{\"id\":\"r0\",\"replyType\":0,\"replyAnswer\":\"欢迎光临\",\"replyState\":1}]}");
        MerchantSession.signIn("tk-1", "shop-7");

        AutoReplyActivity activity = Robolectric.buildActivity(AutoReplyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_im_auto_reply);
        StandInServerRule.waitFor(() -> !server.requests(query).isEmpty() && list.getChildCount() > 0);

        assertEquals("欢迎光临", ((TextView) activity.findViewById(R.id.tv_im_auto_reply_prologue)).getText().toString());
        // The adapter holds only the question, so the prologue is left out even when it is not the
        // first row.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("几点营业?", ((TextView) list.getChildAt(0).findViewById(R.id.switch_auto_reply_issue)).getText().toString());
    }

    @Test
    public void loadingMoreAsksForTheNextPage() {
        String query = MerchantSession.path("shop/shop/storeArea/queryAutoReplyByShopId");
        // pageCount 2 with one item on page 1.
        server.answer(query, "{\"state\":true,\"code\":\"200\",\"pageCount\":2,\"data\":["
                + "{\"id\":\"r1\",\"replyType\":1,\"replyContent\":\"几点营业?\",\"replyAnswer\":\"九点\",\"replyState\":1}]}");
        MerchantSession.signIn("tk-1", "shop-7");

        Robolectric.buildActivity(AutoReplyActivity.class).setup();
        // No view is touched, yet a second query must appear, since the list asks for the next
        // page by itself after the first.
        StandInServerRule.waitFor(() -> server.requests(query).size() > 1);

        // Pages count from 1: the first request asks for pageNum 1 and the next for 2.
        assertEquals("1", server.requests(query).get(0).param("pageNum"));
        assertEquals("2", server.requests(query).get(1).param("pageNum"));
    }
}
