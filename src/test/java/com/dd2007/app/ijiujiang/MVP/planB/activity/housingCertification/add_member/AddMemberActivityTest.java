/*
 * Opens the add-member activity for a tenant. The house is parsed from JSON and sent with an
 * add_mark extra of 1. The test fills the form and saves, then checks the saved body. It also
 * checks that a reply with audit 0 shows a toast and closes the screen. The house supplies
 * projectId, spaceId and the owner's personType, and the test expects all three echoed in the body
 * alongside the form fields.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.add_member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dd2007.app.ijiujiang.LatestToast;

import java.net.URL;

import standin.StandInServer;

/** Household members & tenants: adding a tenant to the current house from My house. */
@RunWith(RobolectricTestRunner.class)
public class AddMemberActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    /**
     * The user is set before the activity is built so that it is in place when setup runs.
     */
    private AddMemberActivity openForTenant() {
        UserBean user = new UserBean();
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // Gson builds the nested owner along with the house in one step; idcardSet and
        // captureIdcardSet are given as 0.
        NewHomeBean.Data house = new Gson().fromJson("{\"projectId\":\"p1\",\"spaceId\":\"s1\",\"idcardSet\":0,"
                + "\"captureIdcardSet\":0,\"owner\":{\"personType\":\"2\"}}", NewHomeBean.Data.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMemberActivity.class)
                .putExtra("current_house", house).putExtra("add_mark", 1);
        return Robolectric.buildActivity(AddMemberActivity.class, intent).setup().get();
    }

    @Test
    public void savedTenantIsSentAndApprovedTenantClosesTheScreen() throws Exception {
        String path = new URL(UrlStore.DDY.dindo_user.saveTenant).getPath();
        // The answer is scripted before the activity opens so the save request cannot arrive
        // first.
        server.answer(path, "{\"success\":true,\"data\":{\"audit\":0}}");
        AddMemberActivity activity = openForTenant();
        assertEquals("添加租户", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        ((EditText) activity.findViewById(R.id.memberName)).setText("王小五");
        ((EditText) activity.findViewById(R.id.memberNumber)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.authentication_code)).setText("1234");
        ((TextView) activity.findViewById(R.id.txt_sex)).setText("男");
        activity.findViewById(R.id.save).performClick();
        // Finishing marks that the audit-0 answer was handled, so the body and toast checks follow
        // it.
        StandInServerRule.waitFor(activity::isFinishing);

        JsonObject sent = JsonParser.parseString(server.requests(path).get(0).body).getAsJsonObject();
        assertEquals("p1", sent.get("projectId").getAsString());
        assertEquals("s1", sent.get("spaceId").getAsString());
        assertEquals("王小五", sent.get("name").getAsString());
        assertEquals("13900000000", sent.get("mobile").getAsString());
        assertEquals("1234", sent.get("code").getAsString());
        // The sex shown as 男 is sent as the code "1", not as the text.
        assertEquals("1", sent.get("sex").getAsString());
        // personType "2" comes from the house owner in the intent extra, not from anything typed
        // in the form.
        assertEquals("2", sent.get("personType").getAsString());
        assertTrue(LatestToast.shown("审核通过"));
        assertTrue(activity.isFinishing());
    }
}
