/*
 * Drives ForgetPwdActivity under Robolectric against a StandInServer whose replies are registered
 * by path before the screen opens. Each test opens the screen through open(), types a mobile
 * number into et_number and clicks tv_code. It then checks the captcha view's visibility, the
 * toasts shown and the requests the server recorded. The malformed-number test also clicks
 * tv_ensure and expects no request at all.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.api.ApiService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import standin.StandInServer;

/**
 * Forgot password, opened from the merchant login ("type" = "login"). The SMS code comes only after the
 * slider captcha, whose gap is placed at random, so the test goes as far as the captcha. A refused token
 * shows a message and no captcha.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Field initializers run in textual order, so rule is already built here and this is the same
     * server the rule manages for each test.
     */
    private final StandInServer server = rule.server;

    private ForgetPwdActivity open() {
        // The intent names the activity class explicitly and carries only the "type" extra the
        // screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPwdActivity.class).putExtra("type", "login");
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up as soon as this returns.
        return Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
    }

    @Test
    public void askingForACodeFetchesATokenAndShowsTheCaptcha() throws Exception {
        // Only the path part of BASE_URL is kept and the endpoint is appended, so the registered
        // answer matches whatever host BASE_URL names.
        String path = new URL(ApiService.BASE_URL).getPath() + "auth/anon/getCode";
        server.answer(path, "{\"code\":\"200\",\"data\":\"tmp-1\"}");
        ForgetPwdActivity activity = open();
        View captcha = activity.findViewById(R.id.cv_swipe_home);
        // Checked before the click, so the VISIBLE state asserted later can only have come from
        // the click.
        assertEquals(View.GONE, captcha.getVisibility());

        ((EditText) activity.findViewById(R.id.et_number)).setText("13800000000");
        activity.findViewById(R.id.tv_code).performClick();
        // The token request completes asynchronously, so the test waits on the view instead of
        // idling the looper once.
        StandInServerRule.waitFor(() -> captcha.getVisibility() == View.VISIBLE);

        // Exactly one recorded request shows that a single click sent a single token call.
        assertEquals(1, server.requests(path).size());
        assertEquals(View.VISIBLE, captcha.getVisibility());
    }

    @Test
    public void aRefusedTokenKeepsTheCaptchaHidden() throws Exception {
        String path = new URL(ApiService.BASE_URL).getPath() + "auth/anon/getCode";
        // A reply with state false and code "500" stands for a token the server refuses.
        server.answer(path, "{\"state\":false,\"code\":\"500\",\"msg\":\"busy\"}");
        ForgetPwdActivity activity = open();
        View captcha = activity.findViewById(R.id.cv_swipe_home);

        ((EditText) activity.findViewById(R.id.et_number)).setText("13800000000");
        activity.findViewById(R.id.tv_code).performClick();
        // Either outcome ends the wait, so a wrong result fails the asserts below instead of
        // hanging until a timeout.
        StandInServerRule.waitFor(() -> ShadowToast.showedToast("发送验证码失败") || captcha.getVisibility() == View.VISIBLE);

        assertEquals(1, server.requests(path).size());
        assertEquals(View.GONE, captcha.getVisibility());
        assertTrue(ShadowToast.showedToast("发送验证码失败"));
    }

    @Test
    public void malformedMobileIsRefusedForCodeAndForSaving() {
        // The number typed below has ten digits and starts with 2, so the screen must reject it
        // before any request.
        ForgetPwdActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_number)).setText("2380000000");

        activity.findViewById(R.id.tv_code).performClick();
        // Idling the main looper runs posted work, so any toast is recorded before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"));
        // Clears the recorded toasts, so the next check can only pass on a toast from the save
        // click.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.et_code)).setText("1234");
        ((EditText) activity.findViewById(R.id.et_pwd_new)).setText("newpass1");
        // A code and a new password are filled in, so only the mobile number is left to fail the
        // save check.
        activity.findViewById(R.id.tv_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("请输入正确的手机号"));
        // An empty request list shows that both checks stopped before the network.
        assertTrue(server.requests().isEmpty());
    }
}
