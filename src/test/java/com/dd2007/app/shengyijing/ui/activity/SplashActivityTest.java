/*
 * Checks that SplashActivity, opened with a Blade-Auth extra, passes that value to the merchant
 * single sign-on and acts on the answer. Permissions are granted before each test, and the sign-on
 * path is answered with token tk-9 and userId 7. The activity is built with that intent, and once
 * it is finishing the test checks the request header, the App's token and login bean, the token in
 * shared preferences and the next started activity.
 */
package com.dd2007.app.shengyijing.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.api.ApiService;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Entering the merchant module from the Mine tab: the Blade-Auth single sign-on opens the merchant main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    /**
     * Grants these six runtime permissions to the application through Robolectric's application
     * shadow before each test.
     */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @Test
    public void bladeAuthSignsOnAndOpensTheMerchantMain() throws Exception {
        String path = new URL(ApiService.BASE_URL).getPath() + "auth/merchantSingleSignOn";
        server.answer(path, "{\"code\":\"200\",\"data\":{\"token\":\"tk-9\",\"mobile\":\"13800000000\",\"userId\":\"7\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("Blade-Auth", "bearer at-1");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();

        StandInServerRule.waitFor(() -> activity.isFinishing());

        // headers maps a header name to its values; the first Blade-Auth value must equal the
        // intent extra unchanged, bearer prefix included.
        assertEquals("bearer at-1", server.requests(path).get(0).headers.get("Blade-Auth").get(0));
        assertEquals("tk-9", App.getInstance().getToken());
        assertEquals("7", App.getInstance().getLoginBean().userId);
        // The token is also persisted through SharePreferenceUtil and read back with the finishing
        // activity as context.
        assertEquals("tk-9", SharePreferenceUtil.getToken(activity));
        assertEquals(SYJMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
