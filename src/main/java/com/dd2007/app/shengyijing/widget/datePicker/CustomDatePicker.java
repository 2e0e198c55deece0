/*
 * A bottom dialog of five NumberPicker columns (year, month, day, hour, minute), built in code,
 * whose selection lives in one Calendar, mSelectedTime. Each column's change listener writes its
 * field into that Calendar and calls updateRanges. updateRanges clamps the Calendar to the begin
 * and end bounds and narrows every column's range according to which higher fields sit on a bound.
 * show seeds the selection from a timestamp, refreshes the ranges and opens the dialog. The
 * confirm button passes mSelectedTime's milliseconds to the callback. The constructor builds all
 * views, so the other setters can be used right after construction.
 */
package com.dd2007.app.shengyijing.widget.datePicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 底部弹出的日期时间选择器：在 [开始时间, 结束时间] 范围内滚动选择年、月、日（可选时、分），
 * 点"确定"后以时间戳回调。
 */
public class CustomDatePicker {

    /**
     * 选择结果回调
     */
    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context mContext;
    private final Callback mCallback;
    private final Calendar mBeginTime;
    private final Calendar mEndTime;
    /**
     * The only store of the chosen time; the pickers merely mirror it after each updateRanges.
     */
    private final Calendar mSelectedTime = Calendar.getInstance();

    private Dialog mPickerDialog;
    private NumberPicker mDpvYear, mDpvMonth, mDpvDay, mDpvHour, mDpvMinute;

    /**
     * Read by show: when false, hour and minute are overwritten with the begin time's.
     */
    private boolean mCanShowPreciseTime = true;
    private boolean mCanShowAnim = true;

    /**
     * @param beginTimestamp 可选的最早时间
     * @param endTimestamp   可选的最晚时间
     */
    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mContext = context;
        mCallback = callback;
        mBeginTime = Calendar.getInstance();
        mBeginTime.setTimeInMillis(beginTimestamp);
        // Seconds and milliseconds are zeroed on both bounds and on the selection so comparisons
        // happen at minute precision; e.g. a begin of 10:30:45 becomes 10:30:00, so 10:30 remains
        // selectable.
        mBeginTime.set(Calendar.SECOND, 0);
        mBeginTime.set(Calendar.MILLISECOND, 0);
        mEndTime = Calendar.getInstance();
        mEndTime.setTimeInMillis(endTimestamp);
        mEndTime.set(Calendar.SECOND, 0);
        mEndTime.set(Calendar.MILLISECOND, 0);
        initView();
    }

    private void initView() {
        mPickerDialog = new Dialog(mContext);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = dp2px(12);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(mContext);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = createTitleButton("取消");
        // Cancel only closes the dialog; the callback is not called.
        cancel.setOnClickListener(v -> mPickerDialog.dismiss());
        TextView ok = createTitleButton("确定");
        ok.setOnClickListener(v -> {
            if (mCallback != null) {
                // This is the selection as last clamped by updateRanges, with seconds and
                // milliseconds at zero.
                mCallback.onTimeSelected(mSelectedTime.getTimeInMillis());
            }
            mPickerDialog.dismiss();
        });
        View space = new View(mContext);
        titleBar.addView(cancel);
        // A zero-width view with weight 1 takes the spare width and pushes the confirm button to
        // the right edge.
        titleBar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        titleBar.addView(ok);
        root.addView(titleBar);

        LinearLayout pickers = new LinearLayout(mContext);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setPadding(padding, 0, padding, padding);
        mDpvYear = createPicker(pickers);
        mDpvMonth = createPicker(pickers);
        mDpvDay = createPicker(pickers);
        mDpvHour = createPicker(pickers);
        mDpvMinute = createPicker(pickers);
        root.addView(pickers);

        // The day is lowered to the target month's length before the year changes, so Calendar
        // doesn't roll over; e.g. Feb 29 2024 moved to 2023 becomes Feb 28 rather than Mar 1.
        mDpvYear.setOnValueChangedListener((picker, oldVal, newVal) -> {
            int maxDay = maxDayOf(newVal, mSelectedTime.get(Calendar.MONTH));
            mSelectedTime.set(Calendar.DAY_OF_MONTH, Math.min(mSelectedTime.get(Calendar.DAY_OF_MONTH), maxDay));
            mSelectedTime.set(Calendar.YEAR, newVal);
            updateRanges();
        });
        mDpvMonth.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Picker months run 1–12 while Calendar months run 0–11, hence newVal - 1; e.g. Jan 31
            // moved to April clamps the day to 30 first.
            int maxDay = maxDayOf(mSelectedTime.get(Calendar.YEAR), newVal - 1);
            mSelectedTime.set(Calendar.DAY_OF_MONTH, Math.min(mSelectedTime.get(Calendar.DAY_OF_MONTH), maxDay));
            mSelectedTime.set(Calendar.MONTH, newVal - 1);
            updateRanges();
        });
        mDpvDay.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // No overflow guard is needed here because updateRanges keeps the day, hour and minute
            // pickers within valid values.
            mSelectedTime.set(Calendar.DAY_OF_MONTH, newVal);
            updateRanges();
        });
        mDpvHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mSelectedTime.set(Calendar.HOUR_OF_DAY, newVal);
            updateRanges();
        });
        mDpvMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mSelectedTime.set(Calendar.MINUTE, newVal);
            updateRanges();
        });

        mPickerDialog.setContentView(root);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView createTitleButton(String text) {
        int padding = dp2px(12);
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(Color.parseColor("#333333"));
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private NumberPicker createPicker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(mContext);
        // Blocking descendant focus stops the picker's embedded text field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Equal weights give each visible column the same share of the width.
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    private static int maxDayOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only year, month (0-based) and day 1 determine
        // the result.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 按当前选中值重算每一列的可选范围（靠近开始/结束时间时收窄），并把选中值限制在范围内
     */
    private void updateRanges() {
        // Clamping first means every boundary comparison below works on an in-range time.
        if (mSelectedTime.before(mBeginTime)) {
            mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        } else if (mSelectedTime.after(mEndTime)) {
            mSelectedTime.setTimeInMillis(mEndTime.getTimeInMillis());
        }
        int year = mSelectedTime.get(Calendar.YEAR);
        int month = mSelectedTime.get(Calendar.MONTH) + 1;
        int day = mSelectedTime.get(Calendar.DAY_OF_MONTH);
        int hour = mSelectedTime.get(Calendar.HOUR_OF_DAY);

        // Each boundary flag also needs every higher field to match the bound; e.g. with begin
        // 2024-03-15 10:20, choosing 2024-03 makes days start at 15, while 2024-04 allows 1.
        boolean atBeginYear = year == mBeginTime.get(Calendar.YEAR);
        boolean atEndYear = year == mEndTime.get(Calendar.YEAR);
        boolean atBeginMonth = atBeginYear && month == mBeginTime.get(Calendar.MONTH) + 1;
        boolean atEndMonth = atEndYear && month == mEndTime.get(Calendar.MONTH) + 1;
        boolean atBeginDay = atBeginMonth && day == mBeginTime.get(Calendar.DAY_OF_MONTH);
        boolean atEndDay = atEndMonth && day == mEndTime.get(Calendar.DAY_OF_MONTH);
        boolean atBeginHour = atBeginDay && hour == mBeginTime.get(Calendar.HOUR_OF_DAY);
        boolean atEndHour = atEndDay && hour == mEndTime.get(Calendar.HOUR_OF_DAY);

        setRange(mDpvYear, mBeginTime.get(Calendar.YEAR), mEndTime.get(Calendar.YEAR), year);
        setRange(mDpvMonth, atBeginYear ? mBeginTime.get(Calendar.MONTH) + 1 : 1,
                atEndYear ? mEndTime.get(Calendar.MONTH) + 1 : 12, month);
        setRange(mDpvDay, atBeginMonth ? mBeginTime.get(Calendar.DAY_OF_MONTH) : 1,
                atEndMonth ? mEndTime.get(Calendar.DAY_OF_MONTH) : maxDayOf(year, month - 1), day);
        setRange(mDpvHour, atBeginDay ? mBeginTime.get(Calendar.HOUR_OF_DAY) : 0,
                atEndDay ? mEndTime.get(Calendar.HOUR_OF_DAY) : 23, hour);
        // Minutes narrow only when year, month, day and hour all equal the bound's.
        setRange(mDpvMinute, atBeginHour ? mBeginTime.get(Calendar.MINUTE) : 0,
                atEndHour ? mEndTime.get(Calendar.MINUTE) : 59, mSelectedTime.get(Calendar.MINUTE));
    }

    /**
     * Applies the range [min, max] and selects value; value always lies inside it because
     * updateRanges clamped the selection first.
     */
    private static void setRange(NumberPicker picker, int min, int max, int value) {
        // 先放宽再收窄，避免新旧范围不相交时 NumberPicker 报错
        picker.setMinValue(Math.min(min, picker.getMinValue()));
        // E.g. moving from 5..12 to 1..3: widening gives 1..12, then narrowing gives 1..3, so min
        // never exceeds max at any step.
        picker.setMaxValue(Math.max(max, picker.getMaxValue()));
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    /**
     * 点击弹窗外是否可关闭
     */
    public void setCancelable(boolean cancelable) {
        mPickerDialog.setCancelable(cancelable);
    }

    /**
     * 是否循环滚动
     */
    public void setScrollLoop(boolean canLoop) {
        // Applies the same wrap setting to all five columns.
        mDpvYear.setWrapSelectorWheel(canLoop);
        mDpvMonth.setWrapSelectorWheel(canLoop);
        mDpvDay.setWrapSelectorWheel(canLoop);
        mDpvHour.setWrapSelectorWheel(canLoop);
        mDpvMinute.setWrapSelectorWheel(canLoop);
    }

    /**
     * 是否有弹出动画
     */
    public void setCanShowAnim(boolean canShowAnim) {
        // Takes effect on the next show call, where the window animation is chosen.
        mCanShowAnim = canShowAnim;
    }

    /**
     * 是否显示时和分
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        // Besides hiding the columns, this changes what show does: when false, the result carries
        // the begin time's hour and minute.
        mCanShowPreciseTime = canShowPreciseTime;
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        mDpvHour.setVisibility(visibility);
        mDpvMinute.setVisibility(visibility);
    }

    /**
     * 只显示时和分（隐藏年月日）
     */
    public void onlyShowPreciseTime() {
        // Only visibility changes; the selection still carries the date from show's timestamp, and
        // date bounds still narrow the hour and minute ranges.
        mDpvYear.setVisibility(View.GONE);
        mDpvMonth.setVisibility(View.GONE);
        mDpvDay.setVisibility(View.GONE);
        mDpvHour.setVisibility(View.VISIBLE);
        mDpvMinute.setVisibility(View.VISIBLE);
    }

    /**
     * 以 timestamp 为初始选中时间弹出
     */
    public void show(long timestamp) {
        // An inverted range can't be clamped consistently, so show does nothing.
        if (mBeginTime.after(mEndTime)) {
            return;
        }
        mSelectedTime.setTimeInMillis(timestamp);
        mSelectedTime.set(Calendar.SECOND, 0);
        mSelectedTime.set(Calendar.MILLISECOND, 0);
        if (!mCanShowPreciseTime) {
            // Hidden hour and minute are copied from the begin time, so the returned timestamp
            // carries that time of day unless clamping to a bound changes it.
            mSelectedTime.set(Calendar.HOUR_OF_DAY, mBeginTime.get(Calendar.HOUR_OF_DAY));
            mSelectedTime.set(Calendar.MINUTE, mBeginTime.get(Calendar.MINUTE));
        }
        // Clamps the seeded time and fills every picker before the dialog becomes visible.
        updateRanges();
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            // A resource id of 0 leaves the window with no animation.
            window.setWindowAnimations(mCanShowAnim ? android.R.style.Animation_Dialog : 0);
        }
        mPickerDialog.show();
    }

    public Dialog getmPickerDialog() {
        return mPickerDialog;
    }
}
