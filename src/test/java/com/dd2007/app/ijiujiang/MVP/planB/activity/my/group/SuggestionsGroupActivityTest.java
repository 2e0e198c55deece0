/*
 * Runs the complaint flow end to end under Robolectric. A signed-in user opens a friend's profile
 * and taps its complaint row, and the complaint screen is built from the intent that tap started.
 * The test first submits with no text and checks that a prompt is shown and nothing reaches the
 * report path. It then types text and submits again. The recorded request must carry the profile's
 * chat id and the trimmed text, and the screen must finish after the success reply.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tengxunim.contact.pages.FriendProfileC2CActivity;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Complaint, opened from the complaint row of a friend's profile. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsGroupActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void complaintIsSentWithTheFriendsIdAndCloses() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // Only the path of the report URL is kept, because the server is given replies and looked
        // up for recorded requests by path.
        String report = new URL(UrlStore.DDY.dindo_chat.reportUser).getPath();
        server.answer(report, "{\"success\":true}");
        // The "chatId" value im_9 is what the complaint later has to send as relationUserId, so it
        // must pass from the profile through the started intent.
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), FriendProfileC2CActivity.class).putExtra("chatId", "im_9");
        FriendProfileC2CActivity friend = Robolectric.buildActivity(FriendProfileC2CActivity.class, profile).setup().get();
        friend.findViewById(R.id.group_complaint).performClick();
        // Building the screen from the intent the profile actually started means whatever extras
        // the profile puts on it reach the complaint activity.
        SuggestionsGroupActivity activity = Robolectric.buildActivity(SuggestionsGroupActivity.class,
                shadowOf(friend).getNextStartedActivity()).setup().get();

        activity.findViewById(R.id.tv_complaint_submit).performClick();
        // Idling the main looper runs anything the click posted before the assertions, so an empty
        // report list means no request was queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LatestToast.shown("请输入投诉内容"));
        assertTrue(server.requests(report).isEmpty());

        ((EditText) activity.findViewById(R.id.edt_complaint)).setText(" 发广告 ");
        // The double-click guard ignores a tap that comes soon after the previous one; resetting
        // its timestamp to 0 lets this second tap count.
        DoubleClick.lastClickTime = 0; // the user waits before tapping again
        activity.findViewById(R.id.tv_complaint_submit).performClick();
        // Blocks until the activity finishes, which happens only after the success reply is
        // handled.
        StandInServerRule.waitFor(activity::isFinishing);

        StandInServer.Request sent = server.requests(report).get(0);
        assertEquals("im_9", sent.param("relationUserId"));
        // The text was typed with spaces on both sides and arrives without them, so the content is
        // trimmed before sending.
        assertEquals("发广告", sent.param("content"));
        assertTrue(LatestToast.shown("投诉成功"));
        assertTrue(activity.isFinishing());
    }
}
