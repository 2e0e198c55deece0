/*
 * Tests publishing a goods review. open() signs in, starts the screen with a one-item order, and
 * measures and lays out the review list by hand so its first row exists. The tests click a star of
 * that row's rating bar, type text and submit. The sent evaluates parameter is a JSON array with
 * one review per item; it is parsed back to check itemId, score and content. Submitting without a
 * rating shows a toast and sends nothing.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Evaluate goods: rate and write about an order's goods item and publish. */
@RunWith(RobolectricTestRunner.class)
public class IssueEvaluateActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    private IssueEvaluateActivity activity;
    private View row;

    @Before
    public void open() {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        CosOrderInfoBean order = new Gson().fromJson("{\"orderNo\":\"O-1\",\"shopId\":\"s1\",\"items\":"
                + "[{\"itemId\":\"i1\",\"itemInfo\":\"九江茶饼\"}]}", CosOrderInfoBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IssueEvaluateActivity.class)
                .putExtra("OrderInfoBean", order);
        activity = Robolectric.buildActivity(IssueEvaluateActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_issue_evaluate);
        // A RecyclerView has no child rows until it is measured and laid out, here at exactly 720
        // by 1280.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Row 0 belongs to the order's only item, i1.
        row = list.getChildAt(0);
    }

    @Test
    public void ratedReviewIsPublishedAndTheScreenCloses() throws Exception {
        String path = new URL(UrlStore.Cos.Evaluate.addEvaluate).getPath();
        server.answer(path, "{\"state\":true}");

        ((ViewGroup) row.findViewById(R.id.niceRatingBar_evaluate)).getChildAt(3).performClick();
        ((EditText) row.findViewById(R.id.et_evaluate)).setText("很好吃");
        activity.findViewById(R.id.tv_submit).performClick();
        // The screen finishing shows that the success answer was handled.
        StandInServerRule.waitFor(activity::isFinishing);

        StandInServer.Request sent = server.requests(path).get(0);
        assertEquals("O-1", sent.param("orderNo"));
        assertEquals("s1", sent.param("shopId"));
        // evaluates is JSON text; the first element is the review of the single item.
        JsonObject review = JsonParser.parseString(sent.param("evaluates")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("i1", review.get("itemId").getAsString());
        // Clicking child 3 of the rating bar, the fourth star, gives a score of 4.
        assertEquals(4f, review.get("score").getAsFloat(), 0f);
        assertEquals("很好吃", review.get("content").getAsString());
        assertTrue(LatestToast.shown("评价成功"));
    }

    @Test
    public void clearedCommentIsPublishedEmpty() throws Exception {
        String path = new URL(UrlStore.Cos.Evaluate.addEvaluate).getPath();
        server.answer(path, "{\"state\":true}");

        ((ViewGroup) row.findViewById(R.id.niceRatingBar_evaluate)).getChildAt(3).performClick();
        EditText comment = row.findViewById(R.id.et_evaluate);
        comment.setText("很好吃");
        // The text is typed and then cleared; the review must carry "" rather than "很好吃", so the
        // content sent follows the last edit.
        comment.setText("");
        activity.findViewById(R.id.tv_submit).performClick();
        // Only the content is checked here, so waiting for the request is enough.
        StandInServerRule.waitFor(() -> !server.requests(path).isEmpty());

        JsonObject review = JsonParser.parseString(server.requests(path).get(0).param("evaluates")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("", review.get("content").getAsString());
    }

    @Test
    public void unratedGoodsAreRefusedWithoutARequest() {
        ((EditText) row.findViewById(R.id.et_evaluate)).setText("很好吃");
        activity.findViewById(R.id.tv_submit).performClick();
        // Idling runs any posted work before asserting that no request left.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LatestToast.shown("请为商品评分"));
        assertTrue(server.requests().isEmpty());
    }
}
