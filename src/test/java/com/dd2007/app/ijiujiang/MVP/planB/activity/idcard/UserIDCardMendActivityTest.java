/*
 * Tests the ID-card correction screen for a user who is stored before each test with a phone and a
 * mobile token. The save button sends the typed number together with that user's phone to the
 * updateIdCard endpoint. A "state":true reply shows "保存成功" and finishes the screen. An empty field
 * shows a prompt and sends no request at all. A "state":false reply shows the server's msg as a
 * toast and leaves the screen open.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dd2007.app.ijiujiang.LatestToast;

import java.net.URL;

import standin.StandInServer;

/** Correct the ID-card number of the account. */
@RunWith(RobolectricTestRunner.class)
public class UserIDCardMendActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    /**
     * Rebuilt for each test in open(), after the user is set.
     */
    private UserIDCardMendActivity activity;

    @Before
    public void open() {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        // The user is stored globally before the screen is built; the first test expects the
        // mobile parameter to equal this phone.
        BaseApplication.setUser(user);
        activity = Robolectric.buildActivity(UserIDCardMendActivity.class).setup().get();
    }

    @Test
    public void savedNumberIsSentForTheUsersPhoneAndTheScreenCloses() throws Exception {
        String path = new URL(UrlStore.UserCenter.updateIdCard).getPath();
        server.answer(path, "{\"state\":true}");

        ((EditText) activity.findViewById(R.id.edt_idcard)).setText("36040219900101001X");
        activity.findViewById(R.id.btn_save_idcard).performClick();
        // The reply is asynchronous; finishing is the sign that the success path has run.
        StandInServerRule.waitFor(activity::isFinishing);

        // The first request recorded for the path is the one sent by the click.
        StandInServer.Request sent = server.requests(path).get(0);
        assertEquals("13800000000", sent.param("mobile"));
        assertEquals("36040219900101001X", sent.param("idCard"));
        assertTrue(LatestToast.shown("保存成功"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyNumberIsRefusedAndARefusalFromTheServerKeepsTheScreen() throws Exception {
        activity.findViewById(R.id.btn_save_idcard).performClick();
        // No network is involved here, so running the main looper's posted work is enough to show
        // the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LatestToast.shown("请输入身份证号"));
        // requests() with no path covers every path, so no request of any kind was sent for an
        // empty field.
        assertTrue(server.requests().isEmpty());

        String path = new URL(UrlStore.UserCenter.updateIdCard).getPath();
        // The refusal is registered only after the empty-field check, so the second click meets a
        // "state":false reply whose msg becomes the toast.
        server.answer(path, "{\"state\":false,\"msg\":\"身份证号已被使用\"}");
        ((EditText) activity.findViewById(R.id.edt_idcard)).setText("36040219900101001X");
        activity.findViewById(R.id.btn_save_idcard).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("身份证号已被使用"));

        assertTrue(LatestToast.shown("身份证号已被使用"));
        // A refusal must not close the screen.
        assertFalse(activity.isFinishing());
    }
}
