/*
 * Opens FriendProfileC2CActivity for IM id im_9 with a signed-in user and checks three flows.
 * Setting a remark posts it to the app server and shows the alias once it is accepted. Clearing
 * chat history ends in a log-in-again toast. Editing the first profile still targets its own
 * partner after a second profile has opened. open builds the activity before each test and idles
 * the main looper so that its start-up work has run.
 */
package com.dd2007.app.ijiujiang.tengxunim.contact.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import standin.StandInServer;

/**
 * Friend profile, opened from the community property list / search with the partner's IM id. The IM
 * stand-in answers "not available": the profile stays unnamed, clearing history asks to log in again, while
 * the remark goes to the app server and is shown once it is accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendProfileC2CActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    private FriendProfileC2CActivity activity;

    @Before
    public void open() {
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setMobileToken("mt");
        // The setDianduyunUserId value is what the remark request carries as appUserId.
        user.setDianduyunUserId("d-7");
        BaseApplication.setUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendProfileC2CActivity.class)
                .putExtra("chatId", "im_9").putExtra("chatName", "王师傅");
        activity = Robolectric.buildActivity(FriendProfileC2CActivity.class, intent).setup().get();
        // Runs the work the activity posted during setup before any test clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void remarkIsSentToTheServerAndShown() throws Exception {
        String modify = new URL(UrlStore.DDY.dindo_chat.modifyRemark).getPath();
        server.answer(modify, "{\"success\":true}");
        // The name stays empty even though the intent carries chatName, since the profile gets no
        // data from the IM side.
        assertEquals("", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());

        activity.findViewById(R.id.rv_name_alias).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_username)).setText("老王");
        dialog.findViewById(R.id.tv_alter).performClick();
        TextView alias = activity.findViewById(R.id.txt_name_alias);
        // The alias appears only after the server accepts the remark, so it is polled.
        StandInServerRule.waitFor(() -> "老王".contentEquals(alias.getText()));

        // The remark is sent as a JSON body, which is parsed here to check each field.
        JsonObject sent = JsonParser.parseString(server.requests(modify).get(0).body).getAsJsonObject();
        assertEquals("im_9", sent.get("relationUserId").getAsString());
        assertEquals("老王", sent.get("remark").getAsString());
        assertEquals("d-7", sent.get("appUserId").getAsString());
        assertEquals("老王", alias.getText().toString());
    }

    @Test
    public void clearingHistoryWithoutImAsksToLogInAgain() {
        activity.findViewById(R.id.group_clear_msg_button).performClick();
        // dialogConfirm confirms the clear, and running the looper afterwards delivers the
        // resulting toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LatestToast.shown("未登录，请重新登录"));
    }

    @Test
    public void aSecondProfileDoesNotRetargetTheFirst() throws Exception {
        String modify = new URL(UrlStore.DDY.dindo_chat.modifyRemark).getPath();
        server.answer(modify, "{\"success\":true}");
        Intent other = new Intent(RuntimeEnvironment.getApplication(), FriendProfileC2CActivity.class)
                .putExtra("chatId", "im_5").putExtra("chatName", "李师傅");
        // A second profile for im_5 is set up while the first stays open.
        Robolectric.buildActivity(FriendProfileC2CActivity.class, other).setup();

        activity.findViewById(R.id.rv_name_alias).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_username)).setText("老王");
        dialog.findViewById(R.id.tv_alter).performClick();
        // Waits for exactly one remark request, the one sent by the first activity.
        StandInServerRule.waitFor(() -> server.requests(modify).size() == 1);

        JsonObject sent = JsonParser.parseString(server.requests(modify).get(0).body).getAsJsonObject();
        // The request carries im_9, not im_5, so the edit still targets the first activity's
        // partner.
        assertEquals("im_9", sent.get("relationUserId").getAsString());
    }
}
