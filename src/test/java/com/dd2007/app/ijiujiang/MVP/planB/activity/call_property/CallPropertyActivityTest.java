/*
 * Signs in a user with a dianduyun id, scripts a one-entry property phone list, and opens the
 * activity. Once the adapter holds the entry, the list is laid out so its row exists. The test
 * then checks the request parameter, the shown number, and that tapping call starts a dial intent
 * carrying the number as a tel: URI.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.call_property;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

/** Call property: the phone list of the user's houses, and the dialer opened with a number. */
@RunWith(RobolectricTestRunner.class)
public class CallPropertyActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void listedNumberOpensTheDialer() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        user.setDianduyunUserId("d-7");
        BaseApplication.setUser(user);
        // The path alone is used as the key because the server matches requests by path.
        String path = new URL(UrlStore.DDY.dindo_user.queryPropertyMobileUser).getPath();
        server.answer(path, "{\"success\":true,\"data\":[{\"wyMobile\":\"0792-8888\",\"fullNames\":[\"1栋101\"]}]}");
        CallPropertyActivity activity = Robolectric.buildActivity(CallPropertyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_call_property_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter is filled after the answer arrives, so the wait polls its item count instead
        // of sleeping a fixed time.
        StandInServerRule.waitFor(() -> adapter.getData().size() == 1);
        // Without measure and layout the RecyclerView has no child rows, and findViewById on it
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // appUserId carries the value set through setDianduyunUserId.
        assertEquals("d-7", server.requests(path).get(0).param("appUserId"));
        assertEquals("物业电话：0792-8888",
                ((TextView) list.findViewById(R.id.txt_call_property_name)).getText().toString());
        list.findViewById(R.id.txt_call_property_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed and no
        // call permission is needed.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0792-8888", dial.getDataString());
    }
}
