/*
 * Starts the confirm-member activity with scan data parsed from JSON as a house code carrying an
 * id card number. The test checks that the field shows the number masked. It then fills the name
 * and sex, confirms, and checks that the saved tenant body holds the full number. The wait is on
 * the recorded request rather than on the screen closing, because this reply has audit 1.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.affirm_member;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYScanQrcodesResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

/** Confirm a member from a house QR code: the tenant is saved with the details the code and the form give. */
@RunWith(RobolectricTestRunner.class)
public class AffirmMemberActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void aPresetIdIsSavedAsTheRealNumberNotItsMaskedForm() throws Exception {
        String path = new URL(UrlStore.DDY.dindo_user.saveTenant).getPath();
        // Scripted before the activity starts so the save request gets this reply.
        rule.server.answer(path, "{\"success\":true,\"data\":{\"audit\":1}}");
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // as ScanActivity starts it for a house code
        DDYScanQrcodesResponse.DataDTO code = new Gson().fromJson("{\"type\":2,\"mapData\":{\"spaceId\":\"s1\","
                + "\"projectId\":\"p1\",\"personType\":\"tenant\",\"ownerMobile\":\"13900000000\","
                + "\"idcardSet\":\"110101199001011234\"}}", DDYScanQrcodesResponse.DataDTO.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AffirmMemberActivity.class).putExtra("ewm_data", code);
        AffirmMemberActivity activity = Robolectric.buildActivity(AffirmMemberActivity.class, intent).setup().get();
        EditText idcard = activity.findViewById(R.id.customer_idcard);
        // For an 18-character number the mask keeps the first three and last three characters and
        // shows the middle twelve as asterisks: 3 + 12 + 3 = 18.
        assertEquals("110************234", idcard.getText().toString());

        ((EditText) activity.findViewById(R.id.customer_name)).setText("王小五");
        ((TextView) activity.findViewById(R.id.txt_sex)).setText("男");
        activity.findViewById(R.id.btn_affirm).performClick();
        // Only the arrival of the request is awaited; its body is read once the record is
        // non-empty.
        StandInServerRule.waitFor(() -> !rule.server.requests(path).isEmpty());

        // The body carries the unmasked value, so the activity keeps the real number apart from
        // the masked text shown in the EditText.
        assertEquals("110101199001011234", JsonParser.parseString(rule.server.requests(path).get(0).body)
                .getAsJsonObject().get("idcard").getAsString());
    }
}
