/*
 * Drives ForgetPwdActivity as the login link opens it, with page_type 10004 and an empty phone.
 * Asking for a code with a phone typed sends getCode and shows the captcha view cv_swipe_home.
 * After that, next checks the typed code on vaildMobileSmsCode; on success the screen finishes and
 * opens UpdatePasswordActivity with a SetPswRequest that carries the phone and the code. Pressing
 * next before asking for a code is stopped on the screen itself, and a refused check leaves the
 * user here.
 */
package com.dd2007.app.ijiujiang.MVP.base.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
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

/** Forgot password: phone, captcha challenge and SMS code are checked, then UpdatePasswordActivity takes over. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void fresh() {
        // ORMUtils.liteOrm is static, so it is cleared before each test to keep one test's handle
        // from reaching the next.
        ORMUtils.liteOrm = null;
    }

    /** Opened the way LoginNewActivity's "forget password" link opens it. */
    private static ForgetPwdActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPwdActivity.class)
                .putExtra("page_type", 10004)
                .putExtra("phone_number", "");
        return Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
    }

    private static void click(ForgetPwdActivity activity, int id) {
        // DoubleClick.locationId is static and shared by all clicks; setting it to -1 before each
        // performClick keeps an earlier click's id from affecting this one.
        DoubleClick.locationId = -1;
        activity.findViewById(id).performClick();
    }

    @Test
    public void checkedSmsCodeOpensThePasswordScreenWithPhoneAndCode() throws Exception {
        String captcha = new URL(UrlStore.DDY.dindo_app.getCode).getPath();
        String check = new URL(UrlStore.DDY.dindo_user.vaildMobileSmsCode).getPath();
        rule.server.answer(captcha, "{\"success\":true,\"data\":\"captcha-image\"}");
        rule.server.answer(check, "{\"success\":true}");
        ForgetPwdActivity activity = open();

        ((EditText) activity.findViewById(R.id.edt_phone_num)).setText("13800000000");
        click(activity, R.id.tv_get_authcode);
        // The captcha view becomes visible once the getCode answer is handled, the sign that a
        // code was requested.
        StandInServerRule.waitFor(() -> activity.findViewById(R.id.cv_swipe_home).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_swipe_home).getVisibility());

        ((EditText) activity.findViewById(R.id.edt_authcode)).setText("2468");
        // next sends the phone as "mobile" and the typed code as "code" to the check endpoint, and
        // finishes the screen on success.
        click(activity, R.id.btn_next);
        StandInServerRule.waitFor(() -> activity.isFinishing());

        StandInServer.Request request = rule.server.requests(check).get(0);
        assertEquals("13800000000", request.param("mobile"));
        assertEquals("2468", request.param("code"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdatePasswordActivity.class.getName(), next.getComponent().getClassName());
        // page_type 10004 from the opening intent is passed on unchanged.
        assertEquals(10004, next.getIntExtra("page_type", 0));
        // The SMS code travels in SetPswRequest as its dmessage field, next to the phone.
        SetPswRequest passed = (SetPswRequest) next.getSerializableExtra("setPswBean");
        assertEquals("13800000000", passed.getPhone());
        assertEquals("2468", passed.getDmessage());
    }

    @Test
    public void nextWithoutAskingForACodeOrWithAWrongCodeStaysHere() throws Exception {
        String check = new URL(UrlStore.DDY.dindo_user.vaildMobileSmsCode).getPath();
        rule.server.answer(new URL(UrlStore.DDY.dindo_app.getCode).getPath(), "{\"success\":true,\"data\":\"captcha-image\"}");
        rule.server.answer(check, "{\"success\":false}");
        ForgetPwdActivity activity = open();
        ((EditText) activity.findViewById(R.id.edt_phone_num)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.edt_authcode)).setText("2468");

        click(activity, R.id.btn_next);
        shadowOf(Looper.getMainLooper()).idle();
        // Without a prior code request, next only shows a toast and sends no request of any kind,
        // not even getCode.
        assertTrue(LatestToast.shown("请确认是否获取验证码"));
        assertTrue(rule.server.requests().isEmpty());

        click(activity, R.id.tv_get_authcode);
        StandInServerRule.waitFor(() -> activity.findViewById(R.id.cv_swipe_home).getVisibility() == View.VISIBLE);
        click(activity, R.id.btn_next);
        // A success:false check shows the wrong-code toast after exactly one check request and
        // opens nothing.
        StandInServerRule.waitFor(() -> LatestToast.shown("验证码不正确"));
        assertTrue(LatestToast.shown("验证码不正确"));
        assertEquals(1, rule.server.requests(check).size());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
