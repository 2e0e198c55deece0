/*
 * Drives the key-password flow of MyKeysListNewActivity against a local HTTP server that answers
 * by request path. The first answer refuses the query, so a PasswordPopups opens for a code. The
 * test fills its code cells, swaps in a successful answer and taps confirm. Each stage is detected
 * through the activity's static listener field, which is cleared after setup so only a popup made
 * by sendMsg ends the first wait.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.PasswordPopups;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

/** My keys (plan A): a key's password is asked with the code the user enters, and shown digit by digit. */
@RunWith(RobolectricTestRunner.class)
public class MyKeysListNewActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void theEnteredCodeIsSentAndThePasswordIsShown() throws Exception {
        // These statics are process-wide, so the test sets them itself instead of relying on what
        // an earlier test left.
        ORMUtils.liteOrm = null;
        AppConfig.modeSwitch = 0;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // Only the path is registered, so the answer applies whatever host the app's URL names.
        String pass = new URL(UrlStore.DDY.DDY_GUARD.queryPass).getPath();
        rule.server.answer(pass, "{\"state\":false,\"msg\":\"验证码不正确\"}");
        MyKeysListNewActivity activity = Robolectric.buildActivity(MyKeysListNewActivity.class).setup().get();
        MyKeysListNewActivity.listener = null;

        activity.sendMsg("D007");
        // The query is answered asynchronously, so the test polls until a popup is published
        // through the static listener.
        StandInServerRule.waitFor(() -> MyKeysListNewActivity.listener != null);
        PasswordPopups popup = (PasswordPopups) MyKeysListNewActivity.listener;
        assertTrue(popup.isShowing());
        ViewGroup code = popup.mMenuView.findViewById(R.id.verification_code);
        // Each cell gets its index plus one, so six cells read "123456", the userCode the second
        // request must carry.
        for (int i = 0; i < code.getChildCount(); i++) {
            ((EditText) code.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        // The answer is replaced before the tap so the retry, not the first query, gets the
        // success.
        rule.server.answer(pass, "{\"state\":true,\"data\":\"654321\"}");
        popup.mMenuView.findViewById(R.id.sure).performClick();
        // A listener other than the code popup means the answer produced a new popup.
        StandInServerRule.waitFor(() -> MyKeysListNewActivity.listener != popup);

        // Index 0 is the refused first query and index 1 is the retry sent with the code.
        assertEquals(2, rule.server.requests(pass).size());
        assertEquals("123456", rule.server.requests(pass).get(1).param("userCode"));
        assertEquals("D007", rule.server.requests(pass).get(1).param("deviceNumber"));
        PasswordPopups shown = (PasswordPopups) MyKeysListNewActivity.listener;
        // For data "654321" the first cell m1 shows "6" and the sixth cell m6 shows "1", so the
        // digits appear in string order.
        assertEquals("6", ((TextView) shown.mMenuView.findViewById(R.id.m1)).getText().toString());
        assertEquals("1", ((TextView) shown.mMenuView.findViewById(R.id.m6)).getText().toString());
    }
}
