/*
 * Tests the charging month-card screen. It opens the screen with an account card parsed from JSON
 * and passed under "dataBean", and lists the single package from the query_card_package answer.
 * The test then follows that package's open button through the card_effective_time request, the
 * confirmation dialog and the start of the pay activity. Its pay-map assertions show which values
 * come from the card and which from the package.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.month_card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Map;

import standin.StandInServer;

/** Charging month card: pick a package of the charging account, confirm its start and go to payment. */
@RunWith(RobolectricTestRunner.class)
public class OpenCardChargeActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void chosenPackageIsConfirmedAndPaidForTheChargingAccount() throws Exception {
        // The user goes into BaseApplication before the activity is built, which is where the
        // screen is created.
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setUserName("张三");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String effective = new URL(UrlStore.DDY.dindo_charge.card_effective_time).getPath();
        server.answer(new URL(UrlStore.DDY.dindo_charge.query_card_package).getPath(),
                "{\"success\":true,\"data\":[{\"id\":\"pk1\",\"cardType\":1,\"packageType\":1,\"cardFrequency\":30,\"price\":\"25\"}]}");
        // The effective-time answer is the plain string 3, which the confirmation turns into a
        // number of days.
        server.answer(effective, "{\"success\":true,\"data\":\"3\"}");
        // as RechargeHomeNewActivity opens it ("续费") with the card of the account
        ChairClubCardBean.DataBean card = new Gson().fromJson("{\"id\":\"rel1\",\"userAccount\":\"ACC1\","
                + "\"projectId\":\"p1\",\"tenantId\":\"t1\"}", ChairClubCardBean.DataBean.class);
        OpenCardChargeActivity activity = Robolectric.buildActivity(OpenCardChargeActivity.class,
                new Intent().putExtra("dataBean", card)).setup().get();
        RecyclerView packages = activity.findViewById(R.id.recycle_open_card);
        StandInServerRule.waitFor(() -> packages.getAdapter().getItemCount() > 0);
        packages.measure(0, 0);
        packages.layout(0, 0, 1080, 1920);
        // The package name is built from cardFrequency: 30 gives 30次畅享不限时长.
        assertEquals("30次畅享不限时长", ((TextView) packages.getChildAt(0).findViewById(R.id.tv_cardName)).getText().toString());

        packages.getChildAt(0).findViewById(R.id.tv_open_month_card).performClick();
        // A progress dialog may be the latest one until the answer has come: wait for the confirmation itself.
        StandInServerRule.waitFor(() -> server.requests(effective).size() == 1 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cardName_text) != null);
        // The effective-time request sends the package id pk1 as cardId, not the card's own id
        // rel1.
        assertEquals("pk1", server.requests(effective).get(0).param("cardId"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The answered 3 appears in the text as 权益将于3天后发放.
        assertEquals("权益将于3天后发放", ((TextView) confirm.findViewById(R.id.tv_cardName_text)).getText().toString());
        confirm.findViewById(R.id.tv_open_card_confirm).performClick();

        // The pay activity is started directly by the confirm click, so it is read without
        // waiting.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppPayAndPayTypePortalActivity.class.getName(), pay.getComponent().getClassName());
        Map<String, String> map = ((PayMapBean) pay.getSerializableExtra("map_bean")).getMap();
        // payMoney is the package price 25, and cardNo is the card's userAccount ACC1.
        assertEquals("25", map.get("payMoney"));
        assertEquals("ACC1", map.get("cardNo"));
        // houseId joins the card's projectId and tenantId with "==": p1 and t1 give p1==t1.
        assertEquals("p1==t1", map.get("houseId"));
        assertEquals("pk1", map.get("packageId"));
        // otherParams is a JSON string with cardMethod "1" and the package id as cardId.
        assertEquals("{\"cardMethod\":\"1\",\"cardId\":\"pk1\"}", map.get("otherParams"));
    }
}
