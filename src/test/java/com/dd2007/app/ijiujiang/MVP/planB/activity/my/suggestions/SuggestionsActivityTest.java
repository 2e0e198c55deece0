/*
 * Checks the feedback screen opened with no extras, against replies the rule's server gives on the
 * feedback path. Each test gets a fresh signed-in user and a freshly built activity from the setup
 * method. The tests cover a successful send that trims the text and closes the screen, an empty
 * submit that sends nothing, a refusal whose message is shown while the screen stays open, and a
 * quick double tap that must produce one request only.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Feedback, planB (opened from the Mine tab without extras). */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    /**
     * Path part of the feedback URL, the key used both to set the server's reply and to read the
     * requests recorded for it.
     */
    private String feedback;
    private SuggestionsActivity activity;

    @Before
    public void open() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        feedback = new URL(UrlStore.DDY.DDY_QUESTION.feedback).getPath();
        // The user must be set before the activity is built, since setup runs its creation right
        // away.
        activity = Robolectric.buildActivity(SuggestionsActivity.class).setup().get();
    }

    @Test
    public void sendsTheSuggestionAndCloses() {
        server.answer(feedback, "{\"success\":true}");
        ((EditText) activity.findViewById(R.id.edt_suggestions)).setText("  电梯太慢  ");

        activity.findViewById(R.id.tv_suggestions_submit).performClick();
        // Finishing is the sign that the success reply was handled; waiting for it also means the
        // request has been recorded.
        StandInServerRule.waitFor(activity::isFinishing);

        // "  电梯太慢  " arrives as "电梯太慢", so leading and trailing spaces are removed before sending.
        assertEquals("电梯太慢", server.requests(feedback).get(0).param("content"));
        assertTrue(LatestToast.shown("提交成功，感谢您的反馈"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextIsNotSentAndARefusalKeepsTheScreen() {
        // The refusal reply is set first but only matters for the second tap; the first tap has
        // empty text and must never reach the server.
        server.answer(feedback, "{\"success\":false,\"msg\":\"内容含敏感词\"}");

        activity.findViewById(R.id.tv_suggestions_submit).performClick();
        // Idling the main looper lets the click's posted work run, so the empty request list shows
        // nothing was queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LatestToast.shown("请输入您的意见或建议"));
        assertTrue(server.requests(feedback).isEmpty());

        ((EditText) activity.findViewById(R.id.edt_suggestions)).setText("xx");
        // Resets the double-click guard's timestamp so this tap is not dropped as too quick after
        // the first.
        DoubleClick.lastClickTime = 0; // the user waits before tapping again
        activity.findViewById(R.id.tv_suggestions_submit).performClick();
        // The server's msg is shown as the toast text when success is false.
        StandInServerRule.waitFor(() -> LatestToast.shown("内容含敏感词"));

        assertTrue(LatestToast.shown("内容含敏感词"));
        // A refusal must leave the screen open so the user can edit and retry.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aQuickSecondTapSendsTheSuggestionOnce() {
        server.answer(feedback, "{\"success\":true}");
        ((EditText) activity.findViewById(R.id.edt_suggestions)).setText("电梯太慢");

        // Two taps back to back without resetting the guard's timestamp, so the second falls
        // inside the guard's window.
        activity.findViewById(R.id.tv_suggestions_submit).performClick();
        activity.findViewById(R.id.tv_suggestions_submit).performClick();
        StandInServerRule.waitFor(activity::isFinishing);

        // Exactly one request shows the second tap was ignored rather than sent twice.
        assertEquals(1, server.requests(feedback).size());
    }
}
