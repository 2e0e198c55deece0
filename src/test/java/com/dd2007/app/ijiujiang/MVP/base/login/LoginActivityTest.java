/*
 * Exercises the password login screen against the rule's server. open grants the phone-state
 * permission and builds the activity, typeAndLogIn fills both fields and clicks login, and each
 * test then checks the outcome. An empty account must produce a toast and leave the server's
 * request log empty. A valid account must send mobile and password to the login path and leave the
 * user from the canned reply in BaseApplication and in the ORM store.
 */
package com.dd2007.app.ijiujiang.MVP.base.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Password login: the screen, the empty-account rule, and a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * This is read once at construction from the rule created just above. Field initializers run
     * in textual order, so this line must stay below the rule field.
     */
    private final StandInServer server = rule.server;

    private LoginActivity open() {
        // The permission is granted before the activity is built, so anything onCreate does with
        // the phone state already sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }


    private void typeAndLogIn(LoginActivity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.edt_account)).setText(account);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void emptyAccountIsRefusedWithoutARequest() {
        LoginActivity activity = open();
        typeAndLogIn(activity, "", "secret1");
        // No network reply is expected here, so idling the main looper is enough for the toast to
        // be posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LatestToast.shown("请输入账号"));
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void accountAndPasswordLogInAndStoreTheUser() throws Exception {
        String path = new URL(UrlStore.UserCenter.login).getPath();
        server.answer(path, "{\"state\":true,\"data\":{\"uid\":\"u-1\",\"userId\":\"42\",\"userName\":\"Li\","
                + "\"mobileToken\":\"mt\",\"accessToken\":\"at\"}}");
        LoginActivity activity = open();
        // This guards the later wait: if a user were already present, waitFor would return at once
        // and the checks would run before the login reply arrived.
        assertNull(BaseApplication.getUser_2());

        typeAndLogIn(activity, "13800000000", "secret1");
        StandInServerRule.waitFor(() -> BaseApplication.getUser_2() != null);

        StandInServer.Request request = server.requests(path).get(0);
        assertEquals("13800000000", request.param("mobile"));
        assertEquals("secret1", request.param("password"));
        assertEquals("42", BaseApplication.getUser_2().getUserId());
        // The canned reply has no phone field, so the stored phone can only come from the typed
        // account.
        assertEquals("13800000000", ORMUtils.getUserInfo().getPhone());
    }
}
