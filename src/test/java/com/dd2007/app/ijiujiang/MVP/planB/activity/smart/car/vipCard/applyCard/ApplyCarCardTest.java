/*
 * Tests the monthly car card application screen under Robolectric, with the rule's server
 * answering the parking endpoints by URL path. Each test starts from open(), which puts a user and
 * home project p1 into BaseApplication and builds the screen. Clicks on the lot and card-type rows
 * open a dialog tagged "MenuDialog", and pickInMenu lays that dialog out and clicks a row by its
 * visible text. The tests then check the parameters the screen sends, the application body, the
 * toasts shown for missing choices, and the hand-off to the pay activity for a card with isAddCard
 * 2.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Monthly card: pick the lot of the project, then a card type of that lot. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCarCardTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Field initializers run in declaration order, so the rule above is already built when this
     * line reads rule.server; swapping the two declarations would read a null rule.
     */
    private final StandInServer server = rule.server;
    private ApplyCarCard activity;

    @Before
    public void open() {
        // The user and home bean go into BaseApplication before the activity is built; project p1
        // set here is what later assertions expect in every projectId parameter.
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setProjectId("p1");
        BaseApplication.setHomeDetailBean(home);
        // as TempPayNewActivity2 starts it: no extras
        activity = Robolectric.buildActivity(ApplyCarCard.class).setup().get();
    }

    /** Clicks the row of the shown menu dialog that holds the text. */
    private void pickInMenu(String text) {
        // The caller must already have waited for the dialog; otherwise menu is null and getDialog
        // throws before any row is searched.
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MenuDialog");
        RecyclerView rows = menu.getDialog().findViewById(R.id.rv_menu_dialog);
        // Measuring and laying out at a fixed size makes the RecyclerView create its row views;
        // without it getChildCount stays 0 and every pick ends in the AssertionError below.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (containsText(rows.getChildAt(i), text)) {
                rows.getChildAt(i).performClick();
                // Running the main looper lets the work posted by the row click finish before the
                // caller asserts on the screen's text views.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu row " + text);
    }

    /**
     * Searches depth-first and matches a TextView's whole text, not a substring: a row showing
     * 东门车场 matches "东门车场" but not "东门". A view that is neither a TextView nor a ViewGroup never
     * matches.
     */
    private static boolean containsText(android.view.View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void lotThenCardTypeArePickedAndTheCardTypeIsAskedForThatLot() throws Exception {
        // Only the path of each endpoint URL is kept; answers are installed and recorded requests
        // looked up by that path throughout the tests.
        String lots = new URL(UrlStore.DDY.dindo_parking.listParkingNames).getPath();
        String types = new URL(UrlStore.DDY.dindo_parking.listAppCardType).getPath();
        server.answer(lots, "{\"success\":true,\"data\":[{\"parkingId\":\"park9\",\"parkingName\":\"东门车场\"}]}");
        // This card type carries isAddCard 2 and payFlag true, and the final assertion expects the
        // apply button to read 缴费 after it is picked.
        server.answer(types, "{\"success\":true,\"data\":[{\"cardRuleId\":\"rule3\",\"cardId\":\"card3\","
                + "\"cardName\":\"包月A\",\"cardPrice\":\"300\",\"isAddCard\":2,\"payFlag\":true}]}");

        activity.findViewById(R.id.ll_smart_applyCar_carPlace).performClick();
        // The menu dialog appears only once the lot list has come back, so waiting for it also
        // guarantees that the lots request is recorded.
        StandInServerRule.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("MenuDialog") != null);
        assertEquals("p1", server.requests(lots).get(0).param("projectId"));
        pickInMenu("东门车场");
        assertEquals("东门车场", ((TextView) activity.findViewById(R.id.tv_smart_apply_carPlace)).getText().toString());

        // Called before the card-type click that follows the lot click, as in every test where a
        // second click on the screen follows an earlier one.
        StandInServerRule.enableClicks();
        activity.findViewById(R.id.ll_smart_applyCar_carCardType).performClick();
        // Waits for both the recorded request and the dialog, so get(0) below cannot fail because
        // the request has not arrived yet.
        StandInServerRule.waitFor(() -> !server.requests(types).isEmpty()
                && activity.getSupportFragmentManager().findFragmentByTag("MenuDialog") != null);
        StandInServer.Request sent = server.requests(types).get(0);
        // The card-type request carries the id of the picked lot (park9), not its displayed name.
        assertEquals("park9", sent.param("parkingId"));
        assertEquals("p1", sent.param("projectId"));
        pickInMenu("包月A");
        assertEquals("包月A", ((TextView) activity.findViewById(R.id.tv_smart_apply_carCardType)).getText().toString());
        assertEquals("缴费", ((TextView) activity.findViewById(R.id.tv_smart_cardApply_apply)).getText().toString());
    }

    @Test
    public void cardTypeAndApplyAreRefusedBeforeALotIsChosen() {
        // No lot has been chosen yet, so both the card-type click and the apply click below must
        // be refused with a toast.
        activity.findViewById(R.id.ll_smart_applyCar_carCardType).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LatestToast.shown("请先选择车场"));

        StandInServerRule.enableClicks();
        activity.findViewById(R.id.tv_smart_cardApply_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LatestToast.shown("请选择车场"));
        // The no-argument requests() holds nothing, so neither refusal reached any endpoint, not
        // even the lot list.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void submitAsksForTheEndDateAndSendsTheApplication() throws Exception {
        String endDate = new URL(UrlStore.DDY.dindo_parking.getCardCarEndTimeApp).getPath();
        String apply = new URL(UrlStore.DDY.dindo_parking.applyCardCarApp).getPath();
        // The same one-month package stands for the half-year, season and month entries; only the
        // yearly entry differs, with 12 months for 3600.
        String month = "{\"price\":\"300\",\"monthNum\":\"1\"}";
        server.answer(new URL(UrlStore.DDY.dindo_parking.getMonthPackageList).getPath(), "{\"success\":true,\"data\":{\"yearMonthMoney\":"
                + "{\"price\":\"3600\",\"monthNum\":\"12\"},\"halfYearMoney\":" + month + ",\"seasonMoney\":" + month + ",\"monthMoney\":" + month + "}}");
        server.answer(endDate, "{\"success\":true,\"data\":{\"endTime\":\"2031-01-01\"}}");
        server.answer(apply, "{\"success\":true,\"data\":{\"cardId\":\"cc1\",\"companyId\":\"co1\"}}");
        pickParkingAndCardType();
        // A non-null adapter on the money list shows the package answer has been applied before
        // the plate is typed and apply is clicked.
        StandInServerRule.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerViewMoney)).getAdapter() != null);
        ((TextView) activity.findViewById(R.id.tv_smart_carApply_carNumber)).setText("赣G12345");

        StandInServerRule.enableClicks();
        activity.findViewById(R.id.tv_smart_cardApply_apply).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("信息上传成功，请耐心等待"));
        // The end-date request carries monthNum 12, the months of the yearMonthMoney package,
        // although the test never picks a package itself.
        assertEquals("12", server.requests(endDate).get(0).param("monthNum"));
        String sent = server.requests(apply).get(0).body;
        // The body is checked by substring, and passing it as the message prints the whole body if
        // the check fails.
        assertTrue(sent, sent.contains("\"carNumber\":\"赣G12345\"") && sent.contains("\"endTime\":\"2031-01-01\""));
        assertTrue(LatestToast.shown("信息上传成功，请耐心等待"));
    }

    @Test
    public void submitWithoutAnyPackageAsksForTheMonthsAndSendsNothing() throws Exception {
        String packages = new URL(UrlStore.DDY.dindo_parking.getMonthPackageList).getPath();
        // A null data field means there are no packages, so submitting must stop at the month
        // check.
        server.answer(packages, "{\"success\":true,\"data\":null}");
        pickParkingAndCardType();
        // With no packages there is no list to wait for, so this waits only until the package
        // request is recorded.
        StandInServerRule.waitFor(() -> !server.requests(packages).isEmpty());
        ((TextView) activity.findViewById(R.id.tv_smart_carApply_carNumber)).setText("赣G12345");

        StandInServerRule.enableClicks();
        activity.findViewById(R.id.tv_smart_cardApply_apply).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("请选择开通月数"));
        assertTrue(LatestToast.shown("请选择开通月数"));
        // No end-date request was made, so the refusal happened before the application step.
        assertTrue(server.requests(new URL(UrlStore.DDY.dindo_parking.getCardCarEndTimeApp).getPath()).isEmpty());
    }

    @Test
    public void aPaidCardHandsThePlateNumbersToTheCashier() throws Exception {
        String month = "{\"price\":\"300\",\"monthNum\":\"1\"}";
        server.answer(new URL(UrlStore.DDY.dindo_parking.getMonthPackageList).getPath(), "{\"success\":true,\"data\":{\"yearMonthMoney\":"
                + month + ",\"halfYearMoney\":" + month + ",\"seasonMoney\":" + month + ",\"monthMoney\":" + month + "}}");
        server.answer(new URL(UrlStore.DDY.dindo_parking.getCardCarEndTimeApp).getPath(), "{\"success\":true,\"data\":{\"endTime\":\"2031-01-01\"}}");
        server.answer(new URL(UrlStore.DDY.dindo_parking.applyCardCarApp).getPath(), "{\"success\":true,\"data\":{\"cardId\":\"cc1\",\"companyId\":\"co1\"}}");
        // isAddCard 2 marks a paid card, which sends the flow to the cashier instead of the upload
        // toast.
        pickParkingAndCardType(2);
        StandInServerRule.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerViewMoney)).getAdapter() != null);
        ((TextView) activity.findViewById(R.id.tv_smart_carApply_carNumber)).setText("赣G12345");

        StandInServerRule.enableClicks();
        activity.findViewById(R.id.tv_smart_cardApply_apply).performClick();
        // peekNextStartedActivity leaves the Intent in place, so getNextStartedActivity below can
        // still take it.
        StandInServerRule.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppPayAndPayTypePortalActivity.class.getName(), cashier.getComponent().getClassName());
        // The plate typed into the car number field reaches the cashier as carNumbers in the
        // PayMapBean map carried under map_bean.
        assertEquals("赣G12345", ((PayMapBean) cashier.getSerializableExtra("map_bean")).getMap().get("carNumbers"));
    }

    /** Picks the only car park and card type the server lists and asks for one car. */
    private void pickParkingAndCardType() throws Exception {
        pickParkingAndCardType(1);
    }

    /**
     * Both answers are installed before the clicks that send their requests; isAddCard is written
     * into the card-type answer, so 1 gives the upload path and 2 the paid path.
     */
    private void pickParkingAndCardType(int isAddCard) throws Exception {
        server.answer(new URL(UrlStore.DDY.dindo_parking.listParkingNames).getPath(),
                "{\"success\":true,\"data\":[{\"parkingId\":\"park9\",\"parkingName\":\"东门车场\"}]}");
        server.answer(new URL(UrlStore.DDY.dindo_parking.listAppCardType).getPath(), "{\"success\":true,\"data\":[{"
                + "\"cardRuleId\":\"rule3\",\"cardId\":\"card3\",\"cardName\":\"包月A\",\"cardPrice\":\"300\",\"isAddCard\":" + isAddCard + "}]}");
        activity.findViewById(R.id.ll_smart_applyCar_carPlace).performClick();
        StandInServerRule.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("MenuDialog") != null);
        pickInMenu("东门车场");
        StandInServerRule.enableClicks();
        activity.findViewById(R.id.ll_smart_applyCar_carCardType).performClick();
        StandInServerRule.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("MenuDialog") != null);
        pickInMenu("包月A");
        ((EditText) activity.findViewById(R.id.edtv_vip_car_num)).setText("1");
    }
}
