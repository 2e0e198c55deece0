/*
 * Robolectric tests that drive the keys list activity against the rule's server, which answers
 * chosen URL paths and records each request with its parameters. Before each test a signed-in user
 * and a home with project p1 are stored in BaseApplication's static state; after it, the latest
 * dialog is dismissed and the home is cleared. The first test loads the key list and lays the list
 * out so its rows exist. It then checks the request and the row texts, taps open and waits for the
 * success view of the result dialog. The second test calls sendMsg, fills the code popup and
 * confirms, then checks the second password request and the popup that replaces the first.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.PasswordPopups;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

/** My keys: the key list comes from myKeys; "开门" on a key sends the remote open and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class MyKeysListNewActivityTest {

    /**
     * Each test reaches the server through rule.server and waits on asynchronous results with the
     * rule's static waitFor.
     */
    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void signedIn() {
        // ORMUtils.liteOrm is static and lives across tests in the same run, so it is set back to
        // null before each one.
        ORMUtils.liteOrm = null;
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        // The stored user's phone is what the key list and password requests are expected to send
        // as mobile.
        BaseApplication.setUser(user);
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setProjectId("p1");
        BaseApplication.setHomeDetailBean(home);
    }

    @After
    public void closeDialog() {
        // getLatestDialog is null when the test showed no dialog, hence the check before
        // dismissing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) dialog.dismiss();
        BaseApplication.setHomeDetailBean(null);
    }

    private static MyKeysListNewActivity open() {
        // The MyLocksNewBean extra is put as a null String; setup() takes the activity through
        // create, start and resume and makes it visible.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyKeysListNewActivity.class)
                .putExtra("MyLocksNewBean", (String) null);
        return Robolectric.buildActivity(MyKeysListNewActivity.class, intent).setup().get();
    }

    /**
     * One project with visitorProject 1 and one guard, g7 / D007, that supports the cloud open.
     * The row title checked below carries the (临) suffix for this project, and the guard's ids are
     * the ones the open request must send.
     */
    private static final String KEYS = "{\"success\":true,\"state\":true,\"data\":[{\"projectName\":\"花园小区\",\"visitorProject\":1,"
            + "\"listGuardDevices\":[{\"guardId\":\"g7\",\"deviceName\":\"东门\",\"deviceNumber\":\"D007\",\"cloudOpenSupport\":1,"
            + "\"passwordSupport\":0,\"installArea\":1,\"isUser\":1}]}]}";

    @Test
    public void keysAreListedAndOpenDoorSendsTheDeviceAndShowsSuccess() throws Exception {
        // Only the path is kept, because requests are answered and looked up by path on the rule's
        // server.
        String keys = new URL(UrlStore.DDY.DDY_GUARD.myKeys).getPath();
        String open = new URL(UrlStore.DDY.dindo_guard.openDoor2).getPath();
        rule.server.answer(keys, KEYS);
        rule.server.answer(open, "{\"success\":true,\"state\":true,\"msg\":\"ok\"}");

        MyKeysListNewActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_mykeys);
        // The list fills only after the answer is handled, so the wait covers both the request and
        // the adapter data; the adapter is cast to BaseQuickAdapter to reach getData.
        StandInServerRule.waitFor(() -> !rule.server.requests(keys).isEmpty() && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // The list is measured and laid out at 1080 by 1920 by hand so the RecyclerView creates
        // its child views; without this, getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("p1", rule.server.requests(keys).get(0).param("projectId"));
        assertEquals("13800000000", rule.server.requests(keys).get(0).param("mobile"));
        // The first child is the project row; its nested rv_lock_item list was laid out with it,
        // so that list's first child is the guard row.
        View row = list.getChildAt(0);
        assertEquals("花园小区(临)", ((TextView) row.findViewById(R.id.tv_home_name)).getText().toString());
        RecyclerView locks = row.findViewById(R.id.rv_lock_item);
        View lock = locks.getChildAt(0);
        assertEquals("东门", ((TextView) lock.findViewById(R.id.tv_guard_name)).getText().toString());
        assertEquals("开门", ((TextView) lock.findViewById(R.id.tv_open_door)).getText().toString());

        // Tapping the open button sends the openDoor2 request, answered with success above.
        lock.findViewById(R.id.btn_open_door).performClick();
        // Waits until the latest dialog is showing and its openingSuccess view is visible, which
        // follows the handling of the open answer.
        StandInServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.openingSuccess) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.openingSuccess).getVisibility() == View.VISIBLE);

        // The open request carries guardId g7 as deviceId and the device number D007; ladderNum is
        // not in KEYS, so its 0 comes from the activity.
        assertEquals("g7", rule.server.requests(open).get(0).param("deviceId"));
        assertEquals("D007", rule.server.requests(open).get(0).param("deviceNumber"));
        assertEquals("0", rule.server.requests(open).get(0).param("ladderNum"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.openingSuccess).getVisibility());
    }

    @Test
    public void theEnteredCodeIsSentWithThePhoneAndThePasswordIsShown() throws Exception {
        String pass = new URL(UrlStore.DDY.DDY_GUARD.queryPass).getPath();
        rule.server.answer(new URL(UrlStore.DDY.DDY_GUARD.myKeys).getPath(), KEYS);
        rule.server.answer(pass, "{\"success\":false,\"state\":false,\"msg\":\"验证码不正确\"}");
        MyKeysListNewActivity activity = open();
        // listener is static and may still hold a popup from an earlier test, so it is cleared to
        // let the wait below see the new one.
        MyKeysListNewActivity.listener = null;

        // sendMsg sends the first queryPass request, which gets the refusal answered above; the
        // popup the activity then sets as listener is the code entry popup.
        activity.sendMsg("D007");
        StandInServerRule.waitFor(() -> MyKeysListNewActivity.listener != null);
        PasswordPopups popup = (PasswordPopups) MyKeysListNewActivity.listener;
        // Each child of verification_code is an EditText; filling them with 1, 2, 3 and so on in
        // order gives the code 123456 expected below when there are six.
        ViewGroup code = popup.mMenuView.findViewById(R.id.verification_code);
        for (int i = 0; i < code.getChildCount(); i++) {
            ((EditText) code.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        // Answering the same path again before confirming makes the second queryPass request get
        // the password 654321 instead of the refusal.
        rule.server.answer(pass, "{\"success\":true,\"state\":true,\"data\":\"654321\"}");
        popup.mMenuView.findViewById(R.id.sure).performClick();
        // The confirm click leads to a new popup taking the code popup's place as listener, so the
        // wait ends when listener is no longer the same object.
        StandInServerRule.waitFor(() -> MyKeysListNewActivity.listener != popup);

        // Two requests: the one from sendMsg and the one from the confirm click, which carries the
        // entered code.
        assertEquals(2, rule.server.requests(pass).size());
        assertEquals("123456", rule.server.requests(pass).get(1).param("userCode"));
        assertEquals("13800000000", rule.server.requests(pass).get(1).param("mobile"));
        assertEquals("D007", rule.server.requests(pass).get(1).param("deviceNumber"));
        PasswordPopups shown = (PasswordPopups) MyKeysListNewActivity.listener;
        // m1 shows the first digit of 654321.
        assertEquals("6", ((TextView) shown.mMenuView.findViewById(R.id.m1)).getText().toString());
    }
}
