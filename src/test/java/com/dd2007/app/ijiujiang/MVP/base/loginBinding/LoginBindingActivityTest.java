/*
 * Covers binding a phone after a WeChat sign-in. The activity starts with an openid extra, and the
 * captcha step is skipped by swapping the two layouts by hand. A real tap is then dispatched
 * through the decor view onto the third code box. The tap must focus the EditText inside the code
 * view, text typed there must spread one digit per box, and confirm must send mobile, type,
 * wxOpenId and code to the moveAppLogin path. No answer is registered for that path, so only the
 * outgoing request is checked.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** WeChat sign-in, bind phone: the SMS code is typed by tapping a code box, and 确认 sends the bind sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginBindingActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void tappedCodeBoxTakesTheCodeAndConfirmSendsTheBindSignIn() throws Exception {
        String path = new URL(UrlStore.DDY.dindo_app.moveAppLogin).getPath();
        Intent intent = new Intent().putExtra("openid", "wx-open-1").putExtra("wxLoginCheck", "Li");
        LoginBindingActivity activity = Robolectric.buildActivity(LoginBindingActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edt_phone_num)).setText("13800000000");
        // as a passed captcha leaves the screen
        activity.findViewById(R.id.ll_getverify).setVisibility(View.GONE);
        activity.findViewById(R.id.ll_binding).setVisibility(View.VISIBLE);
        // Idling lets the layout pass run after the visibility change, so the code boxes have real
        // positions and sizes for the touch below.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup codeView = activity.findViewById(R.id.verify_code_view);
        ViewGroup boxes = (ViewGroup) codeView.getChildAt(0);
        TextView third = (TextView) boxes.getChildAt(2);
        int[] at = new int[2];
        third.getLocationInWindow(at);
        // The touch point is the centre of the box in window coordinates, which is the frame the
        // decor view receives events in. For example, a box at x 300 with width 100 gives x 350.
        float x = at[0] + third.getWidth() / 2f;
        float y = at[1] + third.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        // A down and up pair at one point, 50 ms apart, goes through the whole view tree instead
        // of a performClick on the box, so the normal touch routing finds whichever view handles
        // the tap.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // The code view's second child is the EditText that collects the typed code; the boxes in
        // the first child only display it.
        EditText input = (EditText) codeView.getChildAt(1);
        assertTrue(input.isFocused());
        input.setText("4321");
        // In 4321 the third character, at index 2, is 2, so the third box shows its own digit of
        // the code.
        assertEquals("2", third.getText().toString());
        activity.findViewById(R.id.btn_confirm).performClick();
        StandInServerRule.waitFor(() -> !server.requests(path).isEmpty());

        StandInServer.Request request = server.requests(path).get(0);
        assertEquals("13800000000", request.param("mobile"));
        // This bind sign-in sends type 2, while the SMS-code login in LoginNewActivityTest sends
        // type 1 to the same path.
        assertEquals("2", request.param("type"));
        assertEquals("wx-open-1", request.param("wxOpenId"));
        assertEquals("4321", request.param("code"));
    }
}
