/*
 * Hosts MainUserFragment in plan B inside a bare AppCompatActivity and checks what it fills in
 * from three server answers. It also checks the store label derived from the points name, the
 * intent that opens the merchant splash with the user's bearer token, and how the shop's unread
 * count is read. showMineTabSignedIn stores a user and commits the fragment. Each test registers
 * its answers first so that the fragment's first requests find them, then polls with waitFor.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.shengyijing.ui.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Mine tab, planB: the profile card from the server, and "open shop" entering the merchant module signed in. */
@RunWith(RobolectricTestRunner.class)
public class MainUserFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void showsTheProfileCardAndOpensTheShopWithTheToken() throws Exception {
        // Answers are registered before the fragment is added, because it sends its requests as
        // soon as it is shown.
        server.answer(new URL(UrlStore.DDY.dindo_user.UpdateAppUser).getPath(),
                "{\"success\":true,\"data\":{\"name\":\"Li Lei\",\"integralName\":\"九币\"}}");
        server.answer(new URL(UrlStore.payNew.queryAppBalance).getPath(), "{\"state\":true,\"data\":{\"money\":12.5}}");
        server.answer(new URL(UrlStore.Market.getUserIntehral).getPath(), "{\"state\":true,\"data\":{\"integralSurvey\":\"300\"}}");
        AppCompatActivity host = showMineTabSignedIn();
        TextView name = host.findViewById(R.id.tv_title);
        TextView money = host.findViewById(R.id.tv_money);
        TextView score = host.findViewById(R.id.tv_score);
        // The three values come from separate calls that may land in any order, so all three are
        // awaited together.
        StandInServerRule.waitFor(() -> "昵称：Li Lei".contentEquals(name.getText())
                && "12.5".contentEquals(money.getText()) && "300".contentEquals(score.getText()));

        assertEquals("昵称：Li Lei", name.getText().toString());
        assertEquals("12.5", money.getText().toString());
        assertEquals("300", score.getText().toString());
        // The store label is the integralName from the user answer followed by a fixed suffix.
        assertEquals("九币商城", ((TextView) host.findViewById(R.id.tv_integral_store)).getText().toString());

        host.findViewById(R.id.ll_kaidian).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The extra is "bearer " plus the access token set in showMineTabSignedIn, here "at-1".
        assertEquals("bearer at-1", next.getStringExtra("Blade-Auth"));
    }

    @Test
    public void shopUnreadCountIsReadAsDecimal() throws Exception {
        server.answer(new URL(UrlStore.UserCenter.queryUserShopMsgNotRead).getPath(), "{\"state\":true,\"data\":\"64\"}");
        AppCompatActivity host = showMineTabSignedIn();
        TextView badge = host.findViewById(R.id.txt_kaidian_num);
        StandInServerRule.waitFor(() -> badge.getText().length() > 0);

        // "64" must show as 64; read as hexadecimal it would be 100.
        assertEquals("64", badge.getText().toString());
    }

    private AppCompatActivity showMineTabSignedIn() {
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setMobileToken("mt");
        user.setPhone("13800000000");
        // This access token is what the shop test expects in the Blade-Auth extra.
        user.setAccessToken("at-1");
        BaseApplication.setUser(user);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's views can be found as soon as
        // this method returns.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MainUserFragment()).commitNow();
        return host;
    }
}
