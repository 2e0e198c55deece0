/*
 * Robolectric test that sends a visitor invitation from MyKeysShareActivity and then opens
 * MyKeysShareInfoActivity with the intent the share screen started. The user and home project are
 * stored in BaseApplication first and the home is cleared afterwards; the addVisitor answer
 * carries the invitation whose fields the detail screen is expected to show.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.myKeysShareInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

/** Visitor invitation: after sending, the detail shows the invitation the answer carries. */
@RunWith(RobolectricTestRunner.class)
public class MyKeysShareInfoActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @After
    public void reset() {
        BaseApplication.setHomeDetailBean(null);
    }

    @Test
    public void detailAfterSendingShowsTheInvitation() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setProjectId("p1");
        BaseApplication.setHomeDetailBean(home);
        // The answer's data is the invitation the detail is expected to show, field by field.
        rule.server.answer(new URL(UrlStore.DDY.DDY_GUARD.addVisitor).getPath(), "{\"success\":true,\"data\":{\"projectName\":\"花园小区\","
                + "\"invitee\":\"13900000000\",\"reasonForVisit\":\"送货\",\"authStartTime\":\"2030-05-01 08:00:00\","
                + "\"authEndTime\":\"2030-05-01 11:00:00\",\"carNumbersList\":[\"赣G12345\"]}}");
        // as the home tab's 访客邀约 tile starts it: no extras
        MyKeysShareActivity share = Robolectric.buildActivity(MyKeysShareActivity.class).setup().get();
        ((EditText) share.findViewById(R.id.edtv_ble_share_phone)).setText("13900000000");
        // With the invitee's phone typed in, this click sends the addVisitor request.
        share.findViewById(R.id.tv_old_key_share).performClick();
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with getNextStartedActivity.
        StandInServerRule.waitFor(() -> shadowOf(share).peekNextStartedActivity() != null);

        // The detail is built from the share screen's own intent, so it gets whatever extras the
        // share screen put there.
        Activity detail = Robolectric.buildActivity(MyKeysShareInfoActivity.class, shadowOf(share).getNextStartedActivity()).setup().get();
        assertEquals("邀约成功", text(detail, R.id.tv_state));
        assertEquals("花园小区", text(detail, R.id.tv_project_name));
        assertEquals("13900000000", text(detail, R.id.tv_invitee));
        assertEquals("送货", text(detail, R.id.tv_visit_reason));
        // Start and end are shown unchanged and joined by a spaced hyphen.
        assertEquals("2030-05-01 08:00:00 - 2030-05-01 11:00:00", text(detail, R.id.tv_auth_time));
        // The one plate in carNumbersList is shown as it is.
        assertEquals("赣G12345", text(detail, R.id.tv_car_numbers));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
