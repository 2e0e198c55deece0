/*
 * Screen that edits a store's business hours and business weekdays on a StoreBean received and
 * returned through the Intent extra "data". It allows up to three time ranges. initData splits the
 * incoming businessHours into ranges and checks the weekday boxes. onViewClicked handles every tap
 * routed from the binding class, and initDatePicker opens a bounded time picker whose pick lands
 * in one of the six start/end fields and its label. The shared checkbox listener keeps weekBuffer
 * as a sorted, repeat-free string of day digits. On confirm, that string and the complete ranges
 * are written back to the bean, which is returned with result code 1003.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.StoreBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.DateFormatUtils;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.datePicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * 营业时间设置
 */
public class ChooseVisitTimeActivity extends BaseActivity {
    
    /**
     * The checkbox, label and row fields down to ll3 are assigned by
     * ChooseVisitTimeActivity_ViewBinding when ButterKnife.bind runs, and are null before that.
     */
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    CheckBox cb4;
    CheckBox cb5;
    CheckBox cb6;
    CheckBox cb7;
    TextView tvStart1;
    TextView tvEnd1;
    TextView tvStart2;
    TextView tvEnd2;
    TextView tvStart3;
    TextView tvEnd3;
    LinearLayout ll2;
    LinearLayout ll3;
    
    /**
     * Checked weekday digits '1' to '7' (cb_1 to cb_7), in ascending order with no repeats, e.g.
     * "135". Only the listener below changes it, and on confirm it becomes businessWeek.
     */
    private final StringBuffer weekBuffer = new StringBuffer();
    private StoreBean dataBean;
    
    /**
     * One listener serves all seven boxes: it maps the box id to its digit, then adds or removes
     * that digit. An id outside cb_1 to cb_7 leaves the tag at '0'.
     */
    private final CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
        char tag = '0';
        
        if (R.id.cb_1 == buttonView.getId()) {
            tag = '1';
        } else if (R.id.cb_2 == buttonView.getId()) {
            tag = '2';
        } else if (R.id.cb_3 == buttonView.getId()) {
            tag = '3';
        } else if (R.id.cb_4 == buttonView.getId()) {
            tag = '4';
        } else if (R.id.cb_5 == buttonView.getId()) {
            tag = '5';
        } else if (R.id.cb_6 == buttonView.getId()) {
            tag = '6';
        } else if (R.id.cb_7 == buttonView.getId()) {
            tag = '7';
        }
        
        // Appending and then passing every char through a TreeSet both drops a repeat and sorts.
        // Buffer "35" plus cb_1 gives "351", the set {"1","3","5"}, and the buffer is rewritten as
        // "135".
        if (isChecked) {
            Set<String> set = new TreeSet<>();
            weekBuffer.append(tag);
            
            for (int i = 0; i < weekBuffer.length(); i++) {
                set.add(String.valueOf(weekBuffer.charAt(i)));
            }
            
            weekBuffer.delete(0, weekBuffer.length());
            for (String str : set) {
                weekBuffer.append(str);
            }
        } else {
            // Deleting while scanning works here because the buffer never holds the same digit
            // twice. Unchecking cb_3 turns "135" into "15".
            for (int i = 0; i < weekBuffer.length(); i++) {
                if (weekBuffer.charAt(i) == tag) {
                    weekBuffer.deleteCharAt(i);
                }
            }
        }
    };
    
    /**
     * Start and end of up to three ranges as "HH:mm" text. They are null until loaded from the
     * bean or picked, and set to "" when a range row is removed.
     */
    private String start1 = null, end1 = null, start2 = null, end2 = null, start3 = null, end3 = null;
    
    @Override
    protected int initContentView() {
        return R.layout.activity_choose_visit_time_syj;
    }
    
    @Override
    protected void initUiAndListener() {
        setTitle("营业时间");
        // bind must run before the listeners are attached, because it is what assigns cb1 to cb7;
        // attaching first would dereference null fields.
        ButterKnife.bind(this);
        
        cb1.setOnCheckedChangeListener(listener);
        cb2.setOnCheckedChangeListener(listener);
        cb3.setOnCheckedChangeListener(listener);
        cb4.setOnCheckedChangeListener(listener);
        cb5.setOnCheckedChangeListener(listener);
        cb6.setOnCheckedChangeListener(listener);
        cb7.setOnCheckedChangeListener(listener);
    }
    
    @Override
    protected void initData() {
        if (getIntent() != null) {
            // The bean arrives under the key "data", and the same key carries the edited bean back
            // in the result.
            dataBean = (StoreBean) getIntent().getSerializableExtra("data");
            
            // businessHours is a comma-separated list of "start-end" ranges. For example,
            // "08:00-12:00,14:00-18:00" gives two entries, so row 2 is shown and row 3 hidden,
            // with start1 "08:00", end1 "12:00", start2 "14:00" and end2 "18:00".
            if (StringUtil.checkStr(dataBean.businessHours)) {
                List<String> list = new ArrayList<>();
                
                if (dataBean.businessHours.contains(",")) {
                    list.addAll(Arrays.asList(dataBean.businessHours.split(",")));
                } else {
                    list.add(dataBean.businessHours);
                }
                
                if (!list.isEmpty()) {
                    
                    // The number of ranges decides which extra rows are visible; with three or
                    // more entries, only the first three are read.
                    if (list.size() == 1) {
                        ll2.setVisibility(View.GONE);
                        ll3.setVisibility(View.GONE);
                        
                        start1 = list.get(0).split("-")[0];
                        end1 = list.get(0).split("-")[1];
                    } else if (list.size() == 2) {
                        ll2.setVisibility(View.VISIBLE);
                        ll3.setVisibility(View.GONE);
                        
                        start1 = list.get(0).split("-")
                        [0];
                        end1 = list.get(0).split("-")
                        [1];
                        start2 = list.get(1).split("-")
                        [0];
                        end2 = list.get(1).split("-")
                        [1];
                    } else {
                        ll2.setVisibility(View.VISIBLE);
                        ll3.setVisibility(View.VISIBLE);
                        
                        start1 = list.get(0).split("-")
                        [0];
                        end1 = list.get(0).split("-")
                        [1];
                        start2 = list.get(1).split("-")
                        [0];
                        end2 = list.get(1).split("-")
                        [1];
                        start3 = list.get(2).split("-")
                        [0];
                        end3 = list.get(2).split("-")
                        [1];
                    }
                    
                    // Ranges that were not present keep null fields, so their labels show the
                    // start and end placeholder texts.
                    tvStart1.setText(StringUtil.checkStr(start1) ? start1 : "开始时间");
                    tvEnd1.setText(StringUtil.checkStr(end1) ? end1 : "结束时间");
                    
                    tvStart2.setText(StringUtil.checkStr(start2) ? start2 : "开始时间");
                    tvEnd2.setText(StringUtil.checkStr(end2) ? end2 : "结束时间");
                    
                    tvStart3.setText(StringUtil.checkStr(start3) ? start3 : "开始时间");
                    tvEnd3.setText(StringUtil.checkStr(end3) ? end3 : "结束时间");
                }
            }
            
            // The full seven-day string checks every box at once. Otherwise each day character
            // found in the text checks its own box. setChecked fires the shared listener if it is
            // already attached, and that is how weekBuffer receives the matching digits.
            if (StringUtil.checkStr(dataBean.businessWeek)) {
                if ("周一,周二,周三,周四,周五,周六,周日".equals(dataBean.businessWeek)) {
                    cb1.setChecked(true);
                    cb2.setChecked(true);
                    cb3.setChecked(true);
                    cb4.setChecked(true);
                    cb5.setChecked(true);
                    cb6.setChecked(true);
                    cb7.setChecked(true);
                } else {
                    // Characters other than the seven day names, such as 周 or commas, match no
                    // case and are skipped.
                    StringBuffer sb = new StringBuffer(dataBean.businessWeek);
                    
                    for (int i = 0; i < sb.length(); i++) {
                        switch (sb.charAt(i)) {
                            case '一':
                                cb1.setChecked(true);
                                break;
                            case '二':
                                cb2.setChecked(true);
                                break;
                            case '三':
                                cb3.setChecked(true);
                                break;
                            case '四':
                                cb4.setChecked(true);
                                break;
                            case '五':
                                cb5.setChecked(true);
                                break;
                            case '六':
                                cb6.setChecked(true);
                                break;
                            case '日':
                                cb7.setChecked(true);
                                break;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Dispatches every tap bound in the binding class by view id. Each picker is bounded by its
     * neighbours so the ranges stay in order. A start lies between the previous range's end and
     * its own end. An end lies between its own start and the next range's start.
     */
    public void onViewClicked(View view) {
        if (R.id.tv_start_1 == view.getId()) {
            // Tag 0: the lower bound is always 00:00, and the upper bound is end1, or 23:59 when
            // end1 is unset.
            initDatePicker(start1, end1, tvStart1, 0);
        } else if (R.id.tv_end_1 == view.getId()) {
            if (StringUtil.checkStr(start1)) {
                // The upper bound is start2, so the first range cannot run into the second. When
                // start2 is unset the bound falls back to 23:59: start1 "08:00" with no start2
                // allows 08:00 to 23:59.
                initDatePicker(start1, start2, tvEnd1, 1);
            } else {
                T.showShort("请先选择开始时间！");
            }
        } else if (R.id.iv_add == view.getId()) {
            // The next hidden row is revealed only when the last visible range is complete and
            // does not already end at 23:59, because no later time would be left for another
            // range.
            if (ll2.getVisibility() == View.GONE) {
                if ("23:59".equals(tvEnd1.getText().toString())) {
                    T.showShort("无法继续添加时间段");
                } else {
                    if (StringUtil.checkStr(start1)
                            && StringUtil.checkStr(end1)) {
                        ll2.setVisibility(View.VISIBLE);
                    } else {
                        T.showShort("请先完善当前时间段");
                    }
                }
            } else {
                if ("23:59".equals(tvEnd2.getText().toString())) {
                    T.showShort("无法继续添加时间段");
                } else {
                    if (StringUtil.checkStr(start2)
                            && StringUtil.checkStr(end2)) {
                        ll3.setVisibility(View.VISIBLE);
                    } else {
                        T.showShort("请先完善当前时间段");
                    }
                }
            }
        } else if (R.id.tv_start_2 == view.getId()) {
            if (StringUtil.checkStr(start1) && StringUtil.checkStr(end1)) {
                // The second start must lie between end1 and end2, so it can never precede the end
                // of the first range.
                initDatePicker(end1, end2, tvStart2, 2);
            } else {
                T.showShort("请先完善第一个时间区间！");
            }
        } else if (R.id.tv_end_2 == view.getId()) {
            if (StringUtil.checkStr(start1) && StringUtil.checkStr(end1) && StringUtil.checkStr(start2)) {
                initDatePicker(start2, start3, tvEnd2, 3);
            } else {
                T.showShort("请先选择开始时间！");
            }
        } else if (R.id.iv_move1 == view.getId()) {
            // Row 2 may only be removed once row 3 is gone, which keeps the visible rows
            // contiguous.
            if (ll3.getVisibility() == View.VISIBLE) {
                T.showShort("请先删除第三个时间段");
            } else {
                // Clearing the fields as well as the labels keeps the removed range out of the
                // hours built on confirm.
                start2 = "";
                tvStart2.setText("开始时间");
                end2 = "";
                tvEnd2.setText("结束时间");
                
                ll2.setVisibility(View.GONE);
            }
        } else if (R.id.tv_start_3 == view.getId()) {
            if (StringUtil.checkStr(start2) && StringUtil.checkStr(end2)) {
                initDatePicker(end2, end3, tvStart3, 4);
            } else {
                T.showShort("请先完善第二个时间区间！");
            }
        } else if (R.id.tv_end_3 == view.getId()) {
            if (StringUtil.checkStr(start2) && StringUtil.checkStr(end2) && StringUtil.checkStr(start3)) {
                // The last end has no later range to respect, so its upper bound is fixed at
                // 23:59.
                initDatePicker(start3, "23:59", tvEnd3, 5);
            } else {
                T.showShort("请先选择开始时间！");
            }
        } else if (R.id.iv_move2 == view.getId()) {
            start3 = "";
            tvStart3.setText("开始时间");
            end3 = "";
            tvEnd3.setText("结束时间");
            
            ll3.setVisibility(View.GONE);
        } else if (R.id.tv_ensure == view.getId()) {
            // Collects each range whose start and end are both set, in row order, as "start-end"
            // strings.
            List<String> list = new ArrayList<>();
            
            if (StringUtil.checkStr(start1) && StringUtil.checkStr(end1)) {
                list.add(start1 + "-" + end1);
            }
            
            if (StringUtil.checkStr(start2) && StringUtil.checkStr(end2)) {
                list.add(start2 + "-" + end2);
            }
            
            if (StringUtil.checkStr(start3) && StringUtil.checkStr(end3)) {
                list.add(start3 + "-" + end3);
            }
            
            if (list.isEmpty()) {
                T.showShort("请选择上门时间段");
                return;
            }
            
            // Joins the ranges with commas, the same form initData splits, e.g.
            // "08:00-12:00,14:00-18:00".
            for (int i = 0 ; i < list.size(); i++) {
                if (i == 0) {
                    dataBean.businessHours = list.get(i);
                } else {
                    dataBean.businessHours += ("," + list.get(i));
                }
            }
            
            // businessWeek is saved as the digit string from weekBuffer, such as "135", not as day
            // names.
            dataBean.businessWeek = weekBuffer.toString();
            
            if (!StringUtil.checkStr(dataBean.businessWeek)) {
                T.showShort("请完善工作日选择");
                return;
            }
            
            if (!StringUtil.checkStr(dataBean.businessHours)) {
                T.showShort("请完善工作时间选择");
                return;
            }
            
            Intent intent = new Intent();
            intent.putExtra("data", dataBean);
            // The caller receives result code 1003 with the edited bean under "data".
            setResult(1003, intent);
            finish();
        }
    }
    
    
    /**
     * @param startTime 限定日期的开始时间
     * @param endTime   限定日期的结束时间
     * @param view      要处理的View
     * @param tag       0--start_1, 1--end_1 2--start_2, 3--end_2 4--start_3, 5--end_3
     */
    private void initDatePicker(String startTime, String endTime,
                                final TextView view, final int tag) {
        // Both bounds are built on one fixed calendar day, so only hour and minute matter. An
        // unset bound falls back to 00:00 or 23:59, and tag 0 always uses 00:00 as its lower
        // bound. DateFormatUtils.str2Long turns the combined strings into the millisecond bounds
        // that the picker takes.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String comd = "2019-09-19";
        
        long startDate = StringUtil.checkStr(startTime) ? tag == 0 ?
                DateFormatUtils.str2Long(comd + " 00:00", true) :
                DateFormatUtils.str2Long(comd + " " + startTime, true)
                : DateFormatUtils.str2Long(comd + " 00:00", true);
        long endDate = StringUtil.checkStr(endTime) ? DateFormatUtils.str2Long(comd + " " + endTime, true) :
                DateFormatUtils.str2Long(comd + " 23:59", true);
        
        // On a pick, the millis are formatted as "yyyy-MM-dd HH:mm" and the part after the space
        // is kept. A pick at 09:30 therefore writes "09:30" both to the label and to the field
        // chosen by tag.
        CustomDatePicker customDatePicker = new CustomDatePicker(this, millis -> {
            String[] spStr = sdf.format(new Date(millis)).split(" ");
            view.setText(spStr[1]);
            
            switch (tag) {
                case 0:
                    start1 = sdf.format(new Date(millis)).split(" ")[1];
                    break;
                case 1:
                    end1 = sdf.format(new Date(millis)).split(" ")[1];
                    break;
                case 2:
                    start2 = sdf.format(new Date(millis)).split(" ")[1];
                    break;
                case 3:
                    end2 = sdf.format(new Date(millis)).split(" ")[1];
                    break;
                case 4:
                    start3 = sdf.format(new Date(millis)).split(" ")[1];
                    break;
                case 5:
                    end3 = sdf.format(new Date(millis)).split(" ")[1];
                    break;
            }
        }, startDate, endDate);
        
        // The picker is set to be non-cancelable, without looping scroll or animation, and with
        // precise time enabled; show opens it at the lower bound.
        customDatePicker.setCancelable(false);
        customDatePicker.setScrollLoop(false);
        customDatePicker.setCanShowAnim(false);
        customDatePicker.setCanShowPreciseTime(true);
        customDatePicker.show(startDate);
        
        // onlyShowPreciseTime is applied only once the dialog exists and is showing, so it must
        // follow show.
        Dialog dialog = customDatePicker.getmPickerDialog();
        if (dialog != null && dialog.isShowing()){
            customDatePicker.onlyShowPreciseTime();
        }
    }
}
