/*
 * Checks the settings screen's message switch and service phone. The switch starts checked when
 * the setting query answers setmembersound 1. The phone passed in the intent is shown. Unchecking
 * the switch sends an update with usersoundonoroff 0. The query must carry the signed-in user's
 * id.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Settings (opened from the Mine tab in both plans): message switch loaded and changed, service phone shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void messageSwitchFollowsTheServerAndSendsTheChange() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String query = new URL(UrlStore.UserCenter.queryUserSetting).getPath();
        String update = new URL(UrlStore.UserCenter.updateUserSetting).getPath();
        // setmembersound 1 is what should leave the switch checked, which the wait below relies
        // on.
        server.answer(query, "{\"state\":true,\"data\":{\"setmembersound\":1}}");
        server.answer(update, "{\"state\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("ServiceMobile", "0792-1234567");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        Switch message = activity.findViewById(R.id.switch_isMessage);
        // The switch is unchecked only after this, so the change is not made before the loaded
        // value has been applied.
        StandInServerRule.waitFor(message::isChecked);

        assertEquals("0792-1234567", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        // 42 is the user id set on the signed-in user above.
        assertEquals("42", server.requests(query).get(0).param("userId"));
        // The update request awaited next is expected to follow from this change of the switch.
        message.setChecked(false);
        StandInServerRule.waitFor(() -> !server.requests(update).isEmpty());

        assertTrue(!server.requests(update).isEmpty());
        // An unchecked switch is expected to send 0.
        assertEquals("0", server.requests(update).get(0).param("usersoundonoroff"));
    }
}
