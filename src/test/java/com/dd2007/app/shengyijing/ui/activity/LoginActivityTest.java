/*
 * Drives the merchant password login screen against the StandInServer held by the JUnit rule. Each
 * test opens the screen through open, which answers the sign-on path with a 401 body and waits for
 * that toast, so the request the screen sends while starting is spent before anything is typed.
 * typeAndLogIn then fills the username and password fields and clicks login. The tests check the
 * toasts, the requests recorded for the sign-on path and the app-wide state afterwards.
 */
package com.dd2007.app.shengyijing.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.api.ApiService;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import standin.StandInServer;

/** Password login of the merchant module: an empty password is refused, a filled form logs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Taken from the rule when the test instance is constructed, so the field and the rule refer
     * to one server.
     */
    private final StandInServer server = rule.server;

    /** Opens the screen; the sign-on it tries first (no Blade-Auth after logout) is refused by the server. */
    private LoginActivity open(String path) {
        // Answered before the activity is built, since the screen requests this same path while it
        // starts.
        server.answer(path, "{\"code\":\"401\",\"msg\":\"请重新登录\"}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandInServerRule.waitFor(() -> ShadowToast.showedToast("请重新登录"));
        return activity;
    }

    private void typeAndLogIn(LoginActivity activity, String mobile, String password) {
        ((EditText) activity.findViewById(R.id.et_username)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void emptyPasswordIsRefusedWithoutARequest() throws Exception {
        String path = new URL(ApiService.BASE_URL).getPath() + "auth/merchantSingleSignOn";
        LoginActivity activity = open(path);

        typeAndLogIn(activity, "13800000000", "");
        // Runs the work the click posted to the main thread, so its toast exists before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("请输入密码"));
        // A count of 1 means only the start-up sign-on reached the server; the empty password
        // stopped the click before any request.
        assertEquals(1, server.requests(path).size());
    }

    @Test
    public void mobileAndPasswordLogInAndOpenTheMain() throws Exception {
        String path = new URL(ApiService.BASE_URL).getPath() + "auth/merchantSingleSignOn";
        LoginActivity activity = open(path);
        // Re-answers the same path after open, so the login request gets the success body with
        // token tk-2.
        server.answer(path, "{\"code\":\"200\",\"data\":{\"token\":\"tk-2\",\"mobile\":\"13800000000\"}}");

        typeAndLogIn(activity, "13800000000", "secret1");
        StandInServerRule.waitFor(activity::isFinishing);

        // Index 1 is the login request; index 0 is the refused sign-on sent while the screen
        // opened.
        StandInServer.Request request = server.requests(path).get(1);
        assertEquals("13800000000", request.param("username"));
        assertEquals("secret1", request.param("password"));
        assertEquals("ANDROID", request.param("deviceType"));
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertEquals("tk-2", App.getInstance().getToken());
        // The typed password is kept in shared preferences and read back with the activity as
        // context.
        assertEquals("secret1", SharePreferenceUtil.getPassword(activity));
        assertEquals(SYJMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
