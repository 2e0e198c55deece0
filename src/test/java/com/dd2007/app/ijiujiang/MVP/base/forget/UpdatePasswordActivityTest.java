/*
 * Drives the last step of the password-reset flow under Robolectric. The activity is started with
 * a page type and a SetPswRequest that holds the phone and the code. The test fills both password
 * boxes and clicks confirm, then checks the request the rule's server recorded at the
 * UpdatePassword path, one param at a time. The canned success reply carries a message that must
 * be the latest toast, and the screen must be finishing afterwards.
 */
package com.dd2007.app.ijiujiang.MVP.base.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dd2007.app.ijiujiang.LatestToast;

import java.net.URL;

import standin.StandInServer;

/** Forgot password, last step: the new password goes to UpdatePassword with the verified phone and code. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void newPasswordIsSentAndTheScreenCloses() throws Exception {
        ORMUtils.liteOrm = null;
        // Only the path of the configured URL is kept, because answer and requests on the rule's
        // server are both keyed by this path string.
        String path = new URL(UrlStore.DDY.dindo_user.UpdatePassword).getPath();
        rule.server.answer(path, "{\"success\":true,\"msg\":\"修改成功\"}");
        SetPswRequest verified = new SetPswRequest();
        verified.setPhone("13800000000");
        verified.setDmessage("2468");
        // The verified phone and code travel only in the setPswBean extra, so the mobile and code
        // asserted below can only have come from it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatePasswordActivity.class)
                .putExtra("page_type", 10004)
                .putExtra("setPswBean", verified);
        UpdatePasswordActivity activity = Robolectric.buildActivity(UpdatePasswordActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.edt_password)).setText("newpass88");
        ((EditText) activity.findViewById(R.id.edt_password2)).setText("newpass88");
        activity.findViewById(R.id.btn_confirm).performClick();
        // The test waits for the finishing state rather than the request list, so the request has
        // been both sent and answered before it is inspected.
        StandInServerRule.waitFor(() -> activity.isFinishing());

        StandInServer.Request request = rule.server.requests(path).get(0);
        assertEquals("13800000000", request.param("mobile"));
        assertEquals("newpass88", request.param("password"));
        assertEquals("newpass88", request.param("confirmPassword"));
        assertEquals("2468", request.param("code"));
        // The test never sets passwordType, so 4 is the value the activity fills in by itself for
        // this flow.
        assertEquals("4", request.param("passwordType"));
        assertTrue(LatestToast.shown("修改成功"));
        assertTrue(activity.isFinishing());
    }
}
