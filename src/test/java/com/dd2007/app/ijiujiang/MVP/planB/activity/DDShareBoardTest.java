/*
 * Tests DDShareBoard: sharing a page to WeChat and closing the board. Each test builds the board,
 * then advances the main looper clock by one second so delayed work posted at start runs before
 * checks. The share test clicks WeChat and checks the two toasts, that the board stays open, and
 * that the rule's server recorded no request. The close test clicks close, advances another
 * second, and checks the container is invisible and the activity finishing.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Share board: sharing a web page to WeChat goes to JShare, whose stand-in answers "client not installed". */
@RunWith(RobolectricTestRunner.class)
public class DDShareBoardTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void sharingToWechatReportsTheMissingClientAndKeepsTheBoardOpen() {
        Intent intent = new Intent()
                .putExtra("share_title", "九江花园公告")
                .putExtra("share_content", "https://wy.example/notice/1")
                .putExtra("share_url", "https://wy.example/notice/1");
        DDShareBoard board = Robolectric.buildActivity(DDShareBoard.class, intent).setup().get();
        // idleFor moves the looper clock forward one second, so delayed posts run, not just ready
        // ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, board.findViewById(R.id.ll_share_container).getVisibility());

        board.findViewById(R.id.ll_share_wechat).performClick();
        // The first toast appears right on the click, before the looper is idled.
        assertTrue(LatestToast.shown("启动微信中"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LatestToast.shown("没有安装客户端"));
        // Exactly two toasts in the test: the launch notice, then the not-installed notice.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(board.isFinishing());
        // Sharing sends no request to the server the rule manages.
        assertEquals(0, rule.server.requests().size());
    }

    @Test
    public void closeHidesTheBoardAndFinishes() {
        // An intent with no share extras is enough for closing to work.
        DDShareBoard board = Robolectric.buildActivity(DDShareBoard.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        board.findViewById(R.id.fl_share_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.INVISIBLE, board.findViewById(R.id.ll_share_container).getVisibility());
        assertTrue(board.isFinishing());
    }
}
