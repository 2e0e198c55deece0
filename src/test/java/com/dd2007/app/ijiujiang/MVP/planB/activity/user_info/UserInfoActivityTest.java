/*
 * Checks that the profile screen fills its fields from the server's user answer, and that logging
 * out from it signs the user out so a later start is still signed out. signIn clears the static
 * ORM instance and puts user 42 both into BaseApplication and into storage through
 * ORMUtils.saveUserInfo. It then answers the UpdateAppUser path with a profile. openLoaded opens
 * the activity and waits until the answered name appears, so both tests begin from a loaded
 * profile.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.MVP.base.welcome.WelcomeActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.time.Duration;

import standin.StandInServer;

/** User profile: the profile as the server returns it, and logging out from it (a fresh start is then signed out). */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Before
    public void signIn() throws Exception {
        ORMUtils.liteOrm = null;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        ORMUtils.saveUserInfo(user);
        // sex 0 and an empty birthday are the edge values here: the first test expects them shown
        // as 男 and 请选择.
        server.answer(new URL(UrlStore.DDY.dindo_user.UpdateAppUser).getPath(),
                "{\"success\":true,\"data\":{\"id\":\"42\",\"name\":\"Li Lei\",\"sex\":0,"
                        + "\"phone\":\"13800000000\",\"birthday\":\"\"}}");
    }

    private UserInfoActivity openLoaded() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tv_username);
        // contentEquals compares the view's CharSequence directly, and it is false while the name
        // is still empty.
        StandInServerRule.waitFor(() -> "Li Lei".contentEquals(name.getText()));
        return activity;
    }

    @Test
    public void showsTheProfileFromTheServer() {
        UserInfoActivity activity = openLoaded();

        assertEquals("Li Lei", ((TextView) activity.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("男", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString());
        assertEquals("请选择", ((TextView) activity.findViewById(R.id.tv_birthdate)).getText().toString());
        // getUser_2 reads the user back with the server's name, showing that the answer also
        // updates the stored user, not only the views.
        assertEquals("Li Lei", BaseApplication.getUser_2().getUserName());
    }

    @Test
    public void confirmedLogoutCallsTheServerAndReturnsToTheMainScreen() throws Exception {
        String logout = new URL(UrlStore.DDY.dindo_app.logout).getPath();
        server.answer(logout, "{\"success\":true}");
        UserInfoActivity activity = openLoaded();

        activity.findViewById(R.id.ll_quit).performClick();
        // Draining the looper lets the quit click show its confirmation dialog, which
        // getLatestDialog then returns.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogConfirm).performClick();
        // The request may have arrived before its answer is handled; the answer starts the main screen 2 s later.
        StandInServerRule.waitFor(() -> {
            // Each poll moves the main looper clock on by 2 seconds, so the delayed start of the
            // main screen runs within the wait instead of needing real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return !server.requests(logout).isEmpty() && shadowOf(activity).peekNextStartedActivity() != null;
        });

        // Exactly one logout request: the confirm click must not send it twice.
        assertEquals(1, server.requests(logout).size());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(BaseApplication.getUser_2());
        // Clearing the static ORM instance again means the welcome screen does not reuse the one
        // from before logout; a null user afterwards shows the sign-out was stored.
        ORMUtils.liteOrm = null;
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertNull(BaseApplication.getUser_2());
    }
}
