/*
 * Checks the merchant registration screen end to end. The register path is answered with a success
 * body before the activity starts, and the phone, code and password fields are filled before the
 * register button is clicked. Once the screen is finishing, the test checks the first recorded
 * request's form parameters and the success toast.
 */
package com.dd2007.app.shengyijing.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.api.ApiService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import standin.StandInServer;

/** Merchant registration from the login screen's "注册". */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void filledFormRegistersAndCloses() throws Exception {
        String path = new URL(ApiService.BASE_URL).getPath() + "auth/registerMerchant";
        // Answered before the activity is built, so the request sent from the click finds a body
        // ready.
        server.answer(path, "{\"code\":\"200\",\"state\":true}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_number)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.et_code)).setText("5678");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("abc12345");
        activity.findViewById(R.id.tv_register).performClick();
        StandInServerRule.waitFor(activity::isFinishing);

        // Index 0 is the click's request; the values typed into the three fields must arrive as
        // the mobile, code and password parameters.
        StandInServer.Request request = server.requests(path).get(0);
        assertEquals("13900000000", request.param("mobile"));
        assertEquals("5678", request.param("code"));
        assertEquals("abc12345", request.param("password"));
        assertTrue(ShadowToast.showedToast("注册成功"));
        assertTrue(activity.isFinishing());
    }
}
