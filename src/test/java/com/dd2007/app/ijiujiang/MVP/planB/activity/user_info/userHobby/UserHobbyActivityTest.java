/*
 * Checks the interests screen: it lists tags from queryHobbyList, lets one more tag be picked, and
 * on save sends every held tag as one comma-separated hobbyNames value and then finishes. The
 * single test signs a user in, answers both the list and save paths, taps the second tag, then
 * taps the title bar's right button.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.userHobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Interests: tags from the server, one more picked, saved as a comma list. */
@RunWith(RobolectricTestRunner.class)
public class UserHobbyActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void pickedTagIsSavedWithTheOnesAlreadyHeld() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        server.answer(new URL(UrlStore.UserCenter.queryHobbyList).getPath(),
                "{\"state\":true,\"data\":[{\"hobbyName\":\"跑步\",\"have\":true},{\"hobbyName\":\"读书\",\"have\":false}]}");
        String save = new URL(UrlStore.UserCenter.addUserhobby).getPath();
        server.answer(save, "{\"state\":true}");
        UserHobbyActivity activity = Robolectric.buildActivity(UserHobbyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_hobby);
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // RecyclerView creates no view holders until it is measured and laid out; a 1080 by 1920
        // layout leaves room for both rows, so position 1 has a holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnRight).performClick();
        StandInServerRule.waitFor(activity::isFinishing);

        // The failure message is the full request list, so a wrong count shows what was actually
        // sent.
        assertEquals(server.requests().toString(), 1, server.requests(save).size());
        // Held and picked names are joined with commas in this order, giving "跑步,读书".
        assertEquals("跑步,读书", server.requests(save).get(0).param("hobbyNames"));
        assertTrue(activity.isFinishing());
    }
}
