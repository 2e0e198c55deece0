/*
 * Loads the web order activity with a page URL on the rule's server and checks two ways the page
 * reaches the user. The first test fetches the JavaScript object registered as DD2007 from the
 * platform WebView's shadow. It calls that object from a background thread, as a page would, and
 * reads the dialog that results. The second test checks the mixed-content mode and passes a
 * recording permission request to the chrome client. Nothing may be granted until the dialog's
 * positive button is tapped. Setup resets static state that would otherwise carry over between
 * tests in one JVM.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.WebOrder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Web order page: the page's phone bridge and camera requests reach the user through dialogs. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void fresh() {
        // Static fields outlive a single test, so the ORM handle is cleared and the mode is fixed
        // before each activity starts.
        ORMUtils.liteOrm = null;
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        BaseApplication.setUser(user);
    }

    private WebView open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("play_url", rule.server.url() + "/order.html");
        // After setup() the WebView already has its settings and clients, which both tests read.
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get().findViewById(R.id.webview);
    }

    /**
     * The page's call bridge, run on the WebView's own thread, shows the call dialog with the number;
     * a second seller's call shows that seller's number.
     */
    @Test
    public void phoneBridgeShowsTheCallDialog() throws Exception {
        // getView() exposes the platform WebView, whose Robolectric shadow keeps each object added
        // with addJavascriptInterface under its name.
        WebActivity.JSHook hook = (WebActivity.JSHook) shadowOf((android.webkit.WebView) open().getView())
                .getJavascriptInterface("DD2007");
        Dialog dialog = callFromBridge(hook, "0792-8888888");
        assertTrue(dialog instanceof AlertDialog);
        assertEquals("0792-8888888", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Dismissing the first dialog keeps the latest-dialog lookup from returning it for the
        // second call.
        dialog.dismiss();
        dialog = callFromBridge(hook, "0792-6666666");
        assertEquals("0792-6666666", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    private static Dialog callFromBridge(WebActivity.JSHook hook, String phone) throws InterruptedException {
        // join() makes sure the bridge call has returned, and so has posted its work, before the
        // looper is idled.
        Thread bridge = new Thread(() -> hook.call(phone));
        bridge.start();
        bridge.join();
        // The dialog appears only when the posted main-thread work runs, which idle() forces.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The page runs with mixed content in compatibility mode, and its camera request waits for the user's 允许. */
    @Test
    public void cameraIsGrantedOnlyWhenTheUserAllows() {
        WebView webView = open();
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, webView.getSettings().getMixedContentMode());
        CameraRequest request = new CameraRequest();
        webView.getWebChromeClient().onPermissionRequest(request);
        // Null means grant has not been called, so the request is held until the user answers.
        assertNull(request.granted);

        Button allow = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("允许", allow.getText().toString());
        allow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly the requested resource is granted, matching what getResources returned.
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}, request.granted);
    }

    /**
     * Records what the chrome client grants; deny does nothing, so a denial also leaves granted
     * null.
     */
    private static class CameraRequest implements PermissionRequest {
        String[] granted;

        @Override public Uri getOrigin() { return Uri.parse("https://shop.example"); }
        @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
        @Override public void grant(String[] resources) { granted = resources; }
        @Override public void deny() { }
    }
}
