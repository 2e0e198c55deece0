/*
 * Robolectric tests for CouponAddActivity built on two helpers. openShopCoupon signs in, confirms
 * the type picker unchanged and fills the name, amounts, stock and per-person limit;
 * fillShopCoupon then adds a seven-day validity and taps save. The saving test answers the save
 * path and reads the JSON body the server received. The refusal tests expect a toast and no
 * request at all. The pickers' buttons and year wheel are reached by walking the dialog's view
 * tree with findText and findFirst.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Coupons: a shop coupon valid for some days is saved; a discount not below the minimum spend, and an end date before the start date, are refused. */
@RunWith(RobolectricTestRunner.class)
public class CouponAddActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    private final String path = MerchantSession.path("market/market/Activity/saveMarketActivityOrPreferential");

    /** Signs in and fills a shop coupon with this discount and minimum spend, 100 in stock, one each. */
    private CouponAddActivity openShopCoupon(String discount, String minimum) {
        MerchantSession.signIn("tk-1", "shop-7");
        CouponAddActivity activity = Robolectric.buildActivity(CouponAddActivity.class).setup().get();
        activity.findViewById(R.id.ll_preferentialType).performClick();
        // The type picker is the latest dialog shown, and confirming it unchanged gives
        // preferentialType 1 in the saved body.
        Dialog picker = ShadowDialog.getLatestDialog();
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        ((EditText) activity.findViewById(R.id.edt_preferentialName)).setText("满减券");
        ((EditText) activity.findViewById(R.id.edt_preferentialAmount)).setText(discount);
        ((EditText) activity.findViewById(R.id.edt_minimumAmount)).setText(minimum);
        ((EditText) activity.findViewById(R.id.edt_stock)).setText("100");
        ((EditText) activity.findViewById(R.id.edt_limitPerPerson)).setText("1");
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncer re-enable clicks
        return activity;
    }

    private CouponAddActivity fillShopCoupon(String discount, String minimum) {
        CouponAddActivity activity = openShopCoupon(discount, minimum);
        ((RadioButton) activity.findViewById(R.id.rb_valid_time)).setChecked(true);
        ((EditText) activity.findViewById(R.id.edt_ceDateNum)).setText("7");
        activity.findViewById(R.id.tv_save).performClick();
        return activity;
    }

    /** The view under the given one that shows this text, as a picker's unnamed buttons are found. */
    public static View findText(View view, String text) {
        // Depth-first search in child order that returns the first match, or null if there is
        // none. contentEquals is used because getText returns a CharSequence that need not be a
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void shopCouponIsSaved() {
        server.answer(path, "{\"state\":true,\"code\":\"200\"}");

        CouponAddActivity activity = fillShopCoupon("10", "50");
        // Save replies asynchronously, and the screen finishing marks success.
        StandInServerRule.waitFor(activity::isFinishing);

        // The coupon goes out as a JSON body, not as parameters, so the body is parsed before its
        // fields are read.
        JsonObject body = JsonParser.parseString(server.requests(path).get(0).body).getAsJsonObject();
        assertEquals(1, body.get("preferentialType").getAsInt());
        assertEquals("满减券", body.get("preferentialName").getAsString());
        // The content text is built from the inputs: minimum 50 and discount 10 give the expected
        // string, with 50 first and 10 after.
        assertEquals("满50减10元", body.get("preferentialContent").getAsString());
        assertEquals("2", body.get("couponEffective").getAsString());
        assertEquals("7", body.get("ceDateNum").getAsString());
        assertEquals("2", body.get("publicDisplay").getAsString());
        assertTrue(ShadowToast.showedToast("新增成功"));
    }

    @Test
    public void discountNotBelowTheMinimumSpendIsRefused() {
        // Equal amounts, 50 and 50, are refused, so the discount must be strictly below the
        // minimum.
        fillShopCoupon("50", "50");
        // Runs pending main-thread work so the refusal toast has been posted before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("优惠金额必须小于使用条件"));
        assertTrue(server.requests(path).isEmpty());
    }

    /** The first view of this class under the given one, as the picker's unnamed wheels are found. */
    private static <V extends View> V findFirst(View view, Class<V> type) {
        // Same depth-first walk as findText, but matching by class; isInstance also matches
        // subclasses.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void endDateBeforeTheStartDateIsRefused() {
        CouponAddActivity activity = openShopCoupon("10", "50");
        activity.findViewById(R.id.ll_end_time).performClick(); // end date: today
        // Confirming the end-date picker unchanged keeps its initial date.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_start_time).performClick(); // start date: a year later
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first NumberPicker in tree order is taken as the year wheel.
        NumberPicker year = findFirst(picker, NumberPicker.class);
        EditText typed = findFirst(year, EditText.class);
        // The year is typed into the wheel's own EditText. NumberPicker commits typed text when
        // that field loses focus, so focus is taken before the typing and cleared after it.
        typed.requestFocus();
        // One above the wheel's current value, which puts the start date after the end date.
        typed.setText(String.valueOf(year.getValue() + 1));
        typed.clearFocus();
        findText(picker, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Save must be refused before any request, because start now lies after end.
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Compares the shown texts as strings, which follows date order for fixed-width year-first
        // text, to confirm that start really ended up after end.
        assertTrue(((TextView) activity.findViewById(R.id.tv_startDate)).getText().toString()
                .compareTo(((TextView) activity.findViewById(R.id.tv_endDate)).getText().toString()) > 0);
        assertTrue(ShadowToast.showedToast("结束时间不能早于开始时间"));
        assertTrue(server.requests(path).isEmpty());
    }
}
