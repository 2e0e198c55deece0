/*
 * Pop-up calendar for choosing a start and end day, from the start of 2020 through the current
 * day, which it hands to a ClickListener. The calendar's range callbacks fill start and end as
 * zero-padded year/month/day strings and enable ok only once an end day is picked. ok passes both
 * strings to the listener, and cancel clears the selection and strings before closing.
 * setClickListener must be called before ok is tapped.
 */
package com.dd2007.app.ijiujiang.view.ad.popupwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.BasePopupWindow;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.tencent.qcloud.tuicore.util.ToastUtil;

/**
 * 广告所选择的时间类型
 */
public class ChooseTimePopups extends BasePopupWindow implements CalendarView.OnCalendarRangeSelectListener,
        CalendarView.OnMonthChangeListener{
    public Context context;
    public ClickListener Click;
    private TextView ok;
    /**
     * 左右控制月份
     * 上方为年月显示
     */
    private TextView yue;

    /**
     * Both stay empty until days are chosen and are reset to empty on cancel.
     */
    String start = "";
    String end = "";

    public void setClickListener(ClickListener clickListener) {
        this.Click = clickListener;

    }

    public ChooseTimePopups(Context context) {
        super(context);
        this.context = context;
        init(R.layout.pop_time);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init(int layout) {
        super.init(layout);
        ImageView left = mMenuView.findViewById(R.id.sy);
        ImageView right = mMenuView.findViewById(R.id.xy);
        TextView cancel = mMenuView.findViewById(R.id.cancel);
        ok = mMenuView.findViewById(R.id.ok);
        yue = mMenuView.findViewById(R.id.tv_yue);
        CalendarView calendarView = mMenuView.findViewById(R.id.calendarView);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarRangeSelectListener(this);

        //设置日期范围
        calendarView.setRange(2020, 1, 1, calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        //默认显示
        calendarView.scrollToCurrent();
        yue.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");


        // Paging changes the shown month, which reaches onMonthChange and rewrites the header
        // text.
        left.setOnClickListener(view -> calendarView.scrollToPre());

        right.setOnClickListener(view -> calendarView.scrollToNext());

        //设置外部可点击
        this.setFocusable(true);
        cancel.setOnClickListener(v -> {
            calendarView.clearSelectRange();
            start = "";
            end = "";
            dismiss();
        });
        ok.setOnClickListener(view -> {
            Click.popBack(start, end);
            dismiss();
        });
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
    }

    /**
     * A day before the minimum shows that day's text; any other out-of-range day shows the 15-day
     * limit message.
     */
    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

        if (isOutOfMinRange) {
            ToastUtil.toastShortMessage(calendar.toString() + "小于最小选择范围");
        } else {
            ToastUtil.toastShortMessage("最多选择15天");
        }
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        String m = String.valueOf(calendar.getMonth());
        String d = String.valueOf(calendar.getDay());

        int m2 = m.length();
        int d2 = d.length();
        // Pads month and day to two digits, so month 3 and day 5 give 03 and 05 and the string
        // reads year/03/05.
        if (m2 == 1) {
            m = "0" + m;
        }
        if (d2 == 1) {
            d = "0" + d;
        }
        // A first tap starts a new range and drops any old end, disabling ok until the second tap
        // closes the range.
        if (!isEnd) {
            start = calendar.getYear() + "/" + m + "/" + d;
            end = "";
            ok.setEnabled(false);
        } else {
            ok.setEnabled(true);
            end = calendar.getYear() + "/" + m + "/" + d;
        }
    }

    /**
     * 设置当前的年月
     *
     * @param year
     * @param month
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onMonthChange(int year, int month) {
        yue.setText(year + " 年" + month + " 月");
    }

    public interface ClickListener {
        void popBack(String start, String end);
    }
}
