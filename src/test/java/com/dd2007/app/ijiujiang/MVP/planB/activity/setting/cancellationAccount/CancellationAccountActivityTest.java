/*
 * Exercises the account-cancellation screen. Before each test, a user with a phone and a mobile
 * token is set on BaseApplication and saved through ORMUtils, and then the activity opens.
 * pressButton clicks the single closeButton, which the tests press repeatedly to step through the
 * flow. With the agreement ticked, the first press shows a confirmation text and the second sends
 * the log-off application. The third press signs out after a success or resends after a failure.
 * Without the agreement ticked, nothing is sent and ll_select stays visible.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Cancel account: agreement rule, then confirm, apply and sign out. */
@RunWith(RobolectricTestRunner.class)
public class CancellationAccountActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Reads rule.server while the instance is being initialised; this works because the rule field
     * above is declared, and therefore initialised, first.
     */
    private final StandInServer server = rule.server;
    private CancellationAccountActivity activity;

    @Before
    public void open() {
        // Clears the static liteOrm before the user is saved, so this test does not reuse an
        // instance that was set earlier.
        ORMUtils.liteOrm = null;
        UserBean user = new UserBean();
        user.setPhone("13812345678");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // Saving the user in the store as well as in memory lets the success test show that
        // signing out removed it from both places.
        ORMUtils.saveUserInfo(user);
        activity = Robolectric.buildActivity(CancellationAccountActivity.class).setup().get();
    }

    private void pressButton() {
        // Reset before every press, because the tests click the same button several times in a
        // row.
        DoubleClick.locationId = -1;
        activity.findViewById(R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the log-off application with this and ticks the agreement; returns the application's path. */
    private String agreeWithTheLogOffAnswered(String answer) throws Exception {
        String logOff = new URL(UrlStore.DDY.dindo_app.logOff).getPath();
        server.answer(logOff, answer);
        ((CheckBox) activity.findViewById(R.id.cb_is_choose)).setChecked(true);
        return logOff;
    }

    @Test
    public void withoutTheAgreementNothingIsSent() {
        pressButton();

        // Called with no path, requests() covers every request, so this checks that nothing at all
        // was sent.
        assertTrue(server.requests().isEmpty());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.ll_select).getVisibility());
    }

    @Test
    public void confirmedApplicationIsSentAndReported() throws Exception {
        String logOff = agreeWithTheLogOffAnswered("{\"success\":true}");

        pressButton();
        TextView content = activity.findViewById(R.id.txt_application_content);
        // The phone 13812345678 appears as 138****5678: the first three and last four digits are
        // kept and the middle four are masked.
        assertEquals("你的爱九江账号138****5678即将被注销 注销后账号信息无法恢复，请谨慎操作", content.getText().toString());
        pressButton();
        TextView status = activity.findViewById(R.id.txt_application_status);
        // The status text changes only after the answer is handled, so the test polls for it.
        StandInServerRule.waitFor(() -> "注销申请成功".contentEquals(status.getText()));

        assertEquals(1, server.requests(logOff).size());
        assertEquals("注销申请成功", status.getText().toString());
        pressButton();
        // A third press after a successful application signs out, which clears the in-memory user
        // and the stored one.
        StandInServerRule.waitFor(() -> BaseApplication.getUser_2() == null);

        assertNull(BaseApplication.getUser_2());
        assertNull(ORMUtils.getUserInfo());
    }

    @Test
    public void failedApplicationIsSentAgainInsteadOfSigningOut() throws Exception {
        String logOff = agreeWithTheLogOffAnswered("{\"success\":false}");

        pressButton();
        // The first press shows the confirmation and the second sends the application, which
        // fails.
        pressButton();
        StandInServerRule.waitFor(() -> server.requests(logOff).size() == 1);
        // After a failure the third press sends again; a second request while the phone is still
        // present shows that no sign-out happened.
        pressButton();
        StandInServerRule.waitFor(() -> server.requests(logOff).size() == 2);

        assertEquals(2, server.requests(logOff).size());
        assertEquals("13812345678", BaseApplication.getUser_2().getPhone());
    }
}
