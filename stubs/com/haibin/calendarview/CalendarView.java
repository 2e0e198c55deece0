/* Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: a month grid in range-select mode — the first tapped day starts a range, the second ends it (within min_select_range / max_select_range days when the layout sets them), days outside setRange are refused; scrollToPre/Next/Current change the month. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public class CalendarView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Calendar mToday;
    private Calendar mMinDate = new Calendar(1971, 1, 1);
    private Calendar mMaxDate = new Calendar(2055, 12, 31);
    private int mMinSelectRange = -1;
    private int mMaxSelectRange = -1;
    private int mShowYear;
    private int mShowMonth;
    private Calendar mRangeStart;
    private Calendar mRangeEnd;
    private final LinearLayout mGrid;

    private OnCalendarRangeSelectListener mRangeSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only min_select_range and max_select_range are read, matched by attribute name alone. The
     * library also reads select_mode, year bounds, colours and sizes from its attributes, and it
     * selects ranges only when select_mode is range_mode. This view always works in range-select
     * mode.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("min_select_range".equals(name)) {
                    mMinSelectRange = attrs.getAttributeIntValue(i, -1);
                } else if ("max_select_range".equals(name)) {
                    mMaxSelectRange = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        mShowYear = mToday.getYear();
        mShowMonth = mToday.getMonth();
        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            week.addView(cell(w), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        mGrid = new LinearLayout(context);
        mGrid.setOrientation(VERTICAL);
        addView(mGrid);
        render();
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinDate = new Calendar(minYear, minYearMonth, minYearDay);
        mMaxDate = new Calendar(maxYear, maxYearMonth, maxYearDay);
        render();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void clearSelectRange() {
        mRangeStart = null;
        mRangeEnd = null;
        render();
    }

    public void scrollToCurrent() {
        showMonth(mToday.getYear(), mToday.getMonth());
    }

    public void scrollToNext() {
        int year = mShowMonth == 12 ? mShowYear + 1 : mShowYear;
        int month = mShowMonth == 12 ? 1 : mShowMonth + 1;
        if (year * 12 + month <= mMaxDate.getYear() * 12 + mMaxDate.getMonth()) {
            showMonth(year, month);
        }
    }

    public void scrollToPre() {
        int year = mShowMonth == 1 ? mShowYear - 1 : mShowYear;
        int month = mShowMonth == 1 ? 12 : mShowMonth - 1;
        if (year * 12 + month >= mMinDate.getYear() * 12 + mMinDate.getMonth()) {
            showMonth(year, month);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != mShowYear || month != mShowMonth;
        mShowYear = year;
        mShowMonth = month;
        render();
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void onDayClick(Calendar day) {
        if (day.compareTo(mMinDate) < 0 || day.compareTo(mMaxDate) > 0) {
            if (mRangeSelectListener != null) {
                mRangeSelectListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        if (mRangeStart == null || mRangeEnd != null || day.compareTo(mRangeStart) < 0) {
            mRangeStart = day;
            mRangeEnd = null;
            render();
            if (mRangeSelectListener != null) {
                mRangeSelectListener.onCalendarRangeSelect(day, false);
            }
            return;
        }
        int days = (int) Math.round((day.getTimeInMillis() - mRangeStart.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1)) + 1;
        if (mMinSelectRange != -1 && days < mMinSelectRange) {
            if (mRangeSelectListener != null) {
                mRangeSelectListener.onSelectOutOfRange(day, true);
            }
            return;
        }
        if (mMaxSelectRange != -1 && days > mMaxSelectRange) {
            if (mRangeSelectListener != null) {
                mRangeSelectListener.onSelectOutOfRange(day, false);
            }
            return;
        }
        mRangeEnd = day;
        render();
        if (mRangeSelectListener != null) {
            mRangeSelectListener.onCalendarRangeSelect(day, true);
        }
    }

    /**
     * Each call rebuilds the shown month as plain TextViews. Weeks always start on Sunday, and
     * months cannot be swiped. The library pages months in a swipeable view and lets
     * week_start_with change the first day. Here the month changes only through the scrollTo
     * calls.
     */
    private void render() {
        mGrid.removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                mGrid.addView(row);
            }
            if (i < offset) {
                row.addView(cell(""), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                continue;
            }
            final Calendar day = new Calendar(mShowYear, mShowMonth, i - offset + 1);
            TextView cell = cell(String.valueOf(day.getDay()));
            boolean inRange = day.compareTo(mMinDate) >= 0 && day.compareTo(mMaxDate) <= 0;
            cell.setTextColor(inRange ? Color.BLACK : Color.LTGRAY);
            boolean selected = mRangeStart != null && (day.equals(mRangeStart)
                    || (mRangeEnd != null && day.compareTo(mRangeStart) >= 0 && day.compareTo(mRangeEnd) <= 0));
            cell.setSelected(selected);
            if (selected) {
                cell.setBackgroundColor(0x3300AA00);
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(day);
                }
            });
            row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    public interface OnCalendarRangeSelectListener {

        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
