/*
 * Drives the password screen in its register mode (page_type 10001), opened the way the
 * code-verification screen opens it, with a SetPswRequest carrying the phone and code. open builds
 * that intent and runs the activity through setup. confirm types both passwords, clears the
 * double-click guard, clicks confirm and drains the main looper, so validation and any hint or
 * toast have run before asserting. fresh clears the static ORMUtils.liteOrm before each test so no
 * instance from an earlier test is reused.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.update_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.base.loginNew.LoginNewActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ErrorBean;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dd2007.app.ijiujiang.LatestToast;

import java.net.URL;

import standin.StandInServer;

/** Register: the password screen GetAuthcodeActivity opens (page_type 10001) registers the verified phone. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void fresh() {
        ORMUtils.liteOrm = null;
    }

    private static SetPasswordActivity open() {
        SetPswRequest request = new SetPswRequest();
        request.setPhone("13800000000");
        request.setDmessage("5678");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)
                .putExtra("page_type", 10001)
                .putExtra("setPswBean", request);
        return Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
    }

    private static void confirm(SetPasswordActivity activity, String password, String again) {
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        ((EditText) activity.findViewById(R.id.edt_password2)).setText(again);
        // Resetting DoubleClick.locationId to -1 lets a click count even right after an earlier
        // click on the same view; the refusal test calls confirm twice and relies on this.
        DoubleClick.locationId = -1;
        activity.findViewById(R.id.btn_confirm).performClick();
        // Runs the work posted to the main thread by the click, so the hint or request has started
        // when confirm returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordsRegisterThePhoneAndLeadToLogin() throws Exception {
        String path = new URL(UrlStore.UserCenter.register).getPath();
        rule.server.answer(path, "{\"state\":true,\"data\":{\"id\":\"u-7\"}}");
        SetPasswordActivity activity = open();

        confirm(activity, "abcd1234", "abcd1234");
        // The register answer is handled asynchronously, and finishing the activity is the last
        // visible step of success, so the test waits for it.
        StandInServerRule.waitFor(() -> activity.isFinishing());

        StandInServer.Request request = rule.server.requests(path).get(0);
        // The phone is sent as mobile, the typed password as password, and the verification code
        // from the intent as yzm.
        assertEquals("13800000000", request.param("mobile"));
        assertEquals("abcd1234", request.param("password"));
        assertEquals("5678", request.param("yzm"));
        assertTrue(LatestToast.shown("注册成功"));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        // The id in the answer's data, u-7, is passed on to the login screen as its userId extra.
        assertEquals("u-7", login.getStringExtra("userId"));
    }

    @Test
    public void tooShortOrUnequalPasswordsAreRefusedWithoutARequest() {
        SetPasswordActivity activity = open();
        TextView hint = activity.findViewById(R.id.tv_hint);

        // Seven characters are refused with PSW_ILLEGAL, where the eight-character password of the
        // other test passes.
        confirm(activity, "abc1234", "abc1234");
        assertEquals(ErrorBean.PSW_ILLEGAL, hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());

        // Both entries are valid on their own but differ, so the same hint view now shows
        // PSW_UNLIKE instead.
        confirm(activity, "abcd1234", "abcd12345");
        assertEquals(ErrorBean.PSW_UNLIKE, hint.getText().toString());
        // requests() without a path lists every request the server got, so an empty list means
        // neither refusal reached the network.
        assertTrue(rule.server.requests().isEmpty());
    }

    @Test
    public void eachEyeIconRevealsItsOwnFieldOnTheFirstTap() {
        SetPasswordActivity activity = open();

        DoubleClick.locationId = -1;
        // The first eye icon is tapped and the looper drained before the second is tapped; this
        // checks that the first icon's state does not swallow the second icon's first tap.
        activity.findViewById(R.id.iv_is_hide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_is_hide2).performClick();

        EditText second = activity.findViewById(R.id.edt_password2);
        // HideReturnsTransformationMethod is Android's plain-text transformation, so the second
        // field now shows its password.
        assertTrue(second.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }
}
