/*
 * Saves a signed-in user whose refresh expiry lies in the past, starts a screen and asks the
 * application to refresh the token. The refresh must return 4, clear the stored user and show a
 * popup. Tapping the popup's login-again button must then start LoginNewActivity.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.PopupWindow;

import com.dd2007.app.ijiujiang.MVP.base.loginNew.LoginNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount.CancellationAccountXieYiActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Re-login: an expired session signs the user out and the popup leads to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AnewLoginPopupsTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void expiredSessionSignsOutAndOffersLogin() {
        ORMUtils.liteOrm = null;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setRefreshToken("rt");
        // A refresh expiry long in the past is what makes this session count as expired.
        user.setRefreshExpiresTime("2000-01-01 00:00:00");
        BaseApplication.setUser(user);
        ORMUtils.saveUserInfo(user);
        // An activity is started so the popup has a screen to show over.
        Robolectric.buildActivity(CancellationAccountXieYiActivity.class).setup();

        // 4 is the result refreshToken gives for this expired case; the test pins that exact
        // value.
        assertEquals(4, BaseApplication.getInstance().refreshToken());
        // Idling the main looper lets pending main-thread work, including showing the popup, run
        // before the popup is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The stored user is already gone here, so sign-out happened before the button is tapped.
        assertNull(ORMUtils.getUserInfo());
        popup.getContentView().findViewById(R.id.tv_login_again).performClick();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
