/*
 * Shows a centred date picker at 70% of the screen width that starts on today's date and reports
 * the chosen day as a yyyy-MM-dd string. When the builder is given a start date, confirm only
 * accepts a day strictly after it. Otherwise any day is passed straight to the listener. The
 * dialog closes after reporting.
 */
package com.dd2007.app.shengyijing.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.utils.T;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelectTimeDialog extends Dialog {

    private String startDate = "";

    public SelectTimeDialog(@NonNull Context context) {
        super(context);
    }

    public SelectTimeDialog(@NonNull Context context, String startDate, int themeResId) {
        super(context, themeResId);
        this.startDate = startDate;
    }

    public static class Builder {
        private final Context context;
        private final String startDate;
        private OnSelectMapClickListener mListener;

        /**
         * startDate is expected in yyyy-MM-dd form, or empty to skip the range check on confirm.
         */
        public Builder(Context context, String startDate) {
            this.context = context;
            this.startDate = startDate;
        }

        public Builder setmListener(OnSelectMapClickListener mListener) {
            this.mListener = mListener;
            return this;
        }

        public SelectTimeDialog create() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final SelectTimeDialog dialog = new SelectTimeDialog(context, startDate, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.select_time_syj, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Window dialogWindow = dialog.getWindow();
            //这里需要用到activity里的getWindowManager()方法，所以context需指向创建该对象的activity
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);

            p.width = (int) (m.getDefaultDisplay().getWidth() * 0.70);    //宽度为屏幕的0.7
            //设置生效。
            dialogWindow.setAttributes(p);

            DatePicker datePicker = layout.findViewById(R.id.date_picker);
            TextView tv_confirm = layout.findViewById(R.id.tv_confirm);

            datePicker.setCalendarViewShown(false);

            //初始化年月日
            final Calendar calendar = new Calendar() {
                @Override
                protected void computeTime() {

                }

                @Override
                protected void computeFields() {

                }

                @Override
                public void add(int i, int i1) {

                }

                @Override
                public void roll(int i, boolean b) {

                }

                @Override
                public int getMinimum(int i) {
                    return 0;
                }

                @Override
                public int getMaximum(int i) {
                    return 0;
                }

                @Override
                public int getGreatestMinimum(int i) {
                    return 0;
                }

                @Override
                public int getLeastMaximum(int i) {
                    return 0;
                }
            };

            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String str = sdf.format(date);
            // Splits today's formatted date into year, month and day parts. The month part is
            // one-based, so 1 is subtracted to match the zero-based Calendar.MONTH, turning "03"
            // into 2.
            String[] strs = str.split("-");


            calendar.set(calendar.YEAR, Integer.parseInt(strs[0]));
            calendar.set(calendar.MONTH, Integer.parseInt(strs[1]) - 1);
            calendar.set(calendar.DAY_OF_MONTH, Integer.parseInt(strs[2]));
            calendar.setTimeInMillis(System.currentTimeMillis());

            //获取当前系统时间
            datePicker.init(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    null);


            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DatePicker months are zero-based, so 1 is added back, and zero padding keeps
                    // the yyyy-MM-dd form: month index 0 and day 5 end in "-01-05".
                    StringBuffer sb = new StringBuffer();
                    sb.append(String.format("%d-%02d-%02d",
                            datePicker.getYear(),
                            datePicker.getMonth() + 1,
                            datePicker.getDayOfMonth()));
                    // mListener is called without a null check, so setmListener must be called
                    // before confirm is pressed.
                    if (StringUtils.isEmpty(startDate)) {
                        mListener.selectMap(sb.toString());
                        dialog.cancel();
                    } else {
                        try {
                            Date startTime = sdf.parse(startDate);
                            Date endTime = sdf.parse(sb.toString());
                            // Equal days are rejected as well as earlier ones, so the end must
                            // fall at least one day after the start. Both strings go through the
                            // same yyyy-MM-dd format, so each becomes the start of its day.
                            if (endTime.getTime() <= startTime.getTime()) {
                                T.showShort("结束时间不能小于开始时间");
                                return;
                            }
                            if (endTime.getTime() > startTime.getTime()) {
                                mListener.selectMap(sb.toString());
                                dialog.cancel();
                            }

                        } catch (ParseException e) {
                            // A start date that does not parse leaves the dialog open and calls no
                            // listener.
                            e.printStackTrace();
                        }
                    }
                }
            });


            return dialog;
        }
    }


    /**
     * Receives the confirmed day as a yyyy-MM-dd string.
     */
    public interface OnSelectMapClickListener {
        void selectMap(String data);
    }
}
