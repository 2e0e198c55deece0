/*
 * Tests the SMS-code login screen against the rule's server. Before each test the static liteOrm
 * field is cleared. Each test builds the activity, fills the phone, the code and the agreement
 * checkbox, and clicks login or the WeChat icon. A successful reply to moveAppLogin must leave its
 * user in BaseApplication and the ORM store and start MainActivity. An empty phone, or a WeChat
 * tap without the WeChat client, must show a toast and send nothing. One test also checks that an
 * account string saved earlier survives the SMS login unchanged.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dd2007.app.ijiujiang.LatestToast;

import java.net.URL;

import standin.StandInServer;

/** Log in by SMS code (and the WeChat path as far as its stand-in goes). */
@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Before
    public void fresh() {
        // The field is static, so it is reset here instead of being left as an earlier test set
        // it.
        ORMUtils.liteOrm = null;
    }

    private static LoginNewActivity open() {
        return Robolectric.buildActivity(LoginNewActivity.class).setup().get();
    }

    @Test
    public void emptyPhoneIsRefusedWithoutARequest() {
        LoginNewActivity activity = open();
        ((EditText) activity.findViewById(R.id.edt_authcode)).setText("123456");
        activity.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LatestToast.shown("请输入账号"));
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void phoneAndSmsCodeLogInStoreTheUserAndOpenMain() throws Exception {
        String path = new URL(UrlStore.DDY.dindo_app.moveAppLogin).getPath();
        server.answer(path, "{\"success\":true,\"data\":{\"mobile\":\"13800000000\",\"uid\":\"u-1\",\"userId\":\"42\","
                + "\"userName\":\"Li\",\"mobileToken\":\"mt\",\"accessToken\":\"at\"}}");
        LoginNewActivity activity = open();

        ((EditText) activity.findViewById(R.id.edt_phone_num)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.edt_authcode)).setText("123456");
        ((CheckBox) activity.findViewById(R.id.cb_is_choose)).setChecked(true);
        activity.findViewById(R.id.btn_login).performClick();
        StandInServerRule.waitFor(() -> BaseApplication.getUser_2() != null);

        StandInServer.Request request = server.requests(path).get(0);
        assertEquals("13800000000", request.param("mobile"));
        // The SMS-code login sends type 1, while the phone binding after WeChat sends 2 to the
        // same path.
        assertEquals("1", request.param("type"));
        assertEquals("123456", request.param("code"));
        assertEquals("42", BaseApplication.getUser_2().getUserId());
        assertEquals("at", ORMUtils.getUserInfo().getAccessToken());
        // getNextStartedActivity pops the recorded intent, so a second call would return the next
        // one, or null.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void smsLoginKeepsTheSavedAccountAndPassword() throws Exception {
        // The saved account string joins a phone and a password with a dash. getPassword returns
        // pa-ss, everything after the first dash, so a password that contains dashes is read back
        // whole.
        DDSP.saveUserAccount("13900000000-pa-ss");
        String path = new URL(UrlStore.DDY.dindo_app.moveAppLogin).getPath();
        server.answer(path, "{\"success\":true,\"data\":{\"mobile\":\"13800000000\",\"uid\":\"u-1\",\"userId\":\"42\","
                + "\"userName\":\"Li\",\"mobileToken\":\"mt\",\"accessToken\":\"at\"}}");
        LoginNewActivity activity = open();
        assertEquals("pa-ss", activity.getPassword());

        ((EditText) activity.findViewById(R.id.edt_phone_num)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.edt_authcode)).setText("123456");
        ((CheckBox) activity.findViewById(R.id.cb_is_choose)).setChecked(true);
        activity.findViewById(R.id.btn_login).performClick();
        StandInServerRule.waitFor(() -> BaseApplication.getUser_2() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The account string is unchanged after logging in with a different phone, so the SMS
        // login must not overwrite the saved password login.
        assertEquals("13900000000-pa-ss", DDSP.getUserAccount());
    }

    @Test
    public void weChatLoginWithoutTheWeChatClientSaysSoAndSendsNothing() {
        LoginNewActivity activity = open();
        activity.findViewById(R.id.iv_wx_auth).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The toast text is passed as the failure message so that a differing toast appears in the
        // report. Only the prefix is compared, and the rest of the text is left free.
        assertTrue(LatestToast.text(), LatestToast.text().startsWith("请检查微信是否正常："));
        assertTrue(server.requests().isEmpty());
        // No user is set, so the WeChat path stops before any login state is written.
        assertNull(BaseApplication.getUser_2());
    }
}
