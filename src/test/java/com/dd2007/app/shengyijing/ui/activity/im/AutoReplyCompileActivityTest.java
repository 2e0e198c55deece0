/*
 * Robolectric tests for AutoReplyCompileActivity that share one path through saveAnswer.
 * saveAnswer signs in, passes a Gson-built AutoReplyBean under the "data" extra, checks that the
 * question is shown, types an answer and taps main_tv_right to send it. Each test first sets the
 * server's reply for the update path. It then runs saveAnswer and waits on its own signal, either
 * the activity finishing or a toast, before checking what was sent and shown.
 */
package com.dd2007.app.shengyijing.ui.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.AutoReplyBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Editing an auto reply, opened from the list with the row as "data": saved, or refused by the server. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyCompileActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Read from rule in a field initializer, which works because rule is declared, and so
     * initialized, first.
     */
    private final StandInServer server = rule.server;
    private final String path = MerchantSession.path("shop/shop/storeArea/updateReplyMessage");

    private AutoReplyCompileActivity saveAnswer(String answer) {
        MerchantSession.signIn("tk-1", "shop-7");
        AutoReplyBean row = GsonUtils.getInstance().fromJson(
                "{\"id\":\"r1\",\"replyType\":1,\"replyContent\":\"几点营业?\",\"replyAnswer\":\"九点\",\"replyState\":1}", AutoReplyBean.class);
        AutoReplyCompileActivity activity = Robolectric.buildActivity(AutoReplyCompileActivity.class,
                new Intent().putExtra("data", row)).setup().get();
        assertEquals("几点营业?", ((TextView) activity.findViewById(R.id.tv_question_name)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_answer)).setText(answer);
        // The counter is 180 minus the typed length, so the four-character answer both tests use
        // must leave it at 176.
        assertEquals("还可以输入" + (180 - answer.length()) + "字",
                ((TextView) activity.findViewById(R.id.tv_answer_number)).getText().toString());
        activity.findViewById(R.id.main_tv_right).performClick();
        return activity;
    }

    @Test
    public void answerIsSaved() {
        server.answer(path, "{\"state\":true,\"code\":\"200\"}");

        AutoReplyCompileActivity activity = saveAnswer("早上八点");
        // The reply comes back asynchronously, so the checks wait until the activity starts
        // finishing after a successful save.
        StandInServerRule.waitFor(activity::isFinishing);

        // The saved row's id goes out with the new answer as request parameters.
        assertEquals("r1", server.requests(path).get(0).param("id"));
        assertEquals("早上八点", server.requests(path).get(0).param("replyAnswer"));
        assertTrue(ShadowToast.showedToast("保存成功"));
    }

    @Test
    public void serverRefusalIsShownAndTheEditorStays() {
        server.answer(path, "{\"state\":false,\"code\":\"500\",\"msg\":\"内容含敏感词\"}");

        AutoReplyCompileActivity activity = saveAnswer("早上八点");
        // A refusal leaves the activity open, so the toast itself is the only thing to wait for.
        StandInServerRule.waitFor(() -> ShadowToast.showedToast("内容含敏感词"));

        assertTrue(ShadowToast.showedToast("内容含敏感词"));
        assertFalse(activity.isFinishing());
        // Exactly one request shows that the refused save is not sent again.
        assertEquals(1, server.requests(path).size());
    }
}
