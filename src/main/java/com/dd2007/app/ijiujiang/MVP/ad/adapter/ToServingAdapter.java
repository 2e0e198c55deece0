/*
 * Binds each advertising plan entry (PlanInfoBean.Data) into one list row: the advert type picks
 * the title and which sections show, the material types become a label, and the price type,
 * spending quota, delivery cycle and start date are drawn as selectable controls. Taps never
 * change the item itself. Each one reports to the ClickListener in `click` along with a row
 * position, so the host must update its data and refresh the row to see the change. The adapter
 * also serves as the InputIntPopups listener for a custom cycle length and forwards that value the
 * same way. For every pair of options, mPresenter supplies drawable 1 for the option matching the
 * item's state and drawable 2 for the other.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing.ToServingContract;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing.ToServingPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;
import com.dd2007.app.ijiujiang.view.ad.popupwindow.InputIntPopups;
import com.dd2007.app.ijiujiang.view.view.DecimalDigitsInputFilter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ToServingAdapter extends BaseQuickAdapter<PlanInfoBean.Data, BaseViewHolder> implements InputIntPopups.ClickListener {
    /**
     * Used to build the cycle popup and the date picker, to read colour resources, and as the
     * context for presenter drawables.
     */
    private Activity mAct;//上下文
    private ToServingContract.View mView;
    private ToServingPresenter mPresenter;
    /**
     * Every handler below calls this without a null check, so setClickListener must run before any
     * row can be tapped.
     */
    public ClickListener click;

    /**
     * Each method takes groupPo, the adapter position of the row that was tapped. It reports what
     * the user chose and leaves the item unchanged.
     */
    public interface ClickListener {
        /**
         * isOpen true carries the entered quota amount; isOpen false carries a fixed 1.00.
         */
        void changeXe(boolean isOpen, double num, int groupPo);

        void changePriceType(String priceType, int groupPo);

        void delete(int groupPo);

        void setStartTime(String time, int groupPo);

        /**
         * unit is passed as a string ("0" for the week buttons, "1" for month, "2" for year),
         * while convert reads the stored unit as an int.
         */
        void setUnit(int num, String unit, int groupPo);

        void changeAdvertCycle(int num, int groupPo);

        void chooseAd(int groupPo);
    }

    public void setClickListener(ClickListener listenerp) {
        this.click = listenerp;
    }

    /**
     * InputIntPopups calls this with the entered text and the position given to its constructor;
     * the text is parsed with Integer.parseInt and forwarded as a custom cycle length.
     */
    @Override
    public void popBack(String cycle, int po) {
        click.changeAdvertCycle(Integer.parseInt(cycle), po);
    }

    /**
     * Starts with a null data list, so the rows come only from data supplied to the base adapter
     * later.
     */
    public ToServingAdapter(Activity mAct, ToServingContract.View mView, ToServingPresenter mPresenter) {
        super(R.layout.listitem_gg_wl, null);
        this.mView = mView;
        this.mAct = mAct;
        this.mPresenter = mPresenter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PlanInfoBean.Data item) {
        // The lambdas below capture this bind-time index. Delete and the date picker instead read
        // getLayoutPosition when they fire, so they still report the current row if rows shift
        // without a rebind.
        final int position = helper.getLayoutPosition();//获取当前布局位置
        LinearLayout ll1 = helper.getView(R.id.ll1);//选择广告
        LinearLayout ll2 = helper.getView(R.id.ll2);//可点击区域
        RelativeLayout rl1 = helper.getView(R.id.rl1);//广告详情设置
        RelativeLayout rl12 = helper.getView(R.id.rl12);//广告详情设置位置框
        RelativeLayout rl2 = helper.getView(R.id.rl2);//灯箱门禁广告专属
        TextView startTime = helper.getView(R.id.start_time);//生效时间
        TextView inType1 = helper.getView(R.id.in_type1);//扫码计费
        TextView inType2 = helper.getView(R.id.in_type2);//曝光计费
        TextView title = helper.getView(R.id.item_title);
        TextView type = helper.getView(R.id.type);
        TextView delete = helper.getView(R.id.item_delete);//删除广告
        TextView bt_xe = helper.getView(R.id.bt_xe);//设置限额
        TextView bt_no_xe = helper.getView(R.id.bt_no_xe);//不设限额
        TextView item_xe = helper.getView(R.id.item_xe);//设置限额
        TextView et = helper.getView(R.id.et_xe);
        Button day7 = helper.getView(R.id.day7);
        Button day15 = helper.getView(R.id.day15);
        Button day30 = helper.getView(R.id.day30);
        Button day60 = helper.getView(R.id.day60);
        Button day90 = helper.getView(R.id.day90);
        Button dayNo = helper.getView(R.id.day_no);
        Button week1 = helper.getView(R.id.week1);
        Button week2 = helper.getView(R.id.week2);
        Button week3 = helper.getView(R.id.week3);
        Button week4 = helper.getView(R.id.week4);
        Button mouth2 = helper.getView(R.id.mouth2);
        Button mouth3 = helper.getView(R.id.mouth3);
        Button mouth6 = helper.getView(R.id.mouth6);
        Button year1 = helper.getView(R.id.year1);
        startTime.setText(item.getBeginTime());
        // Only these four type codes set the title and section visibility; any other code leaves
        // the values from the row's previous binding.
        switch (item.getAdvertType()) {
            case "120101":
                title.setText("液晶门禁屏广告");
                ll2.setVisibility(View.GONE);
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.GONE);
                rl12.setVisibility(View.GONE);
                break;
            case "120102":
                title.setText("居民APP端广告");
                ll2.setVisibility(View.VISIBLE);
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.GONE);
                rl12.setVisibility(View.GONE);
                break;
            case "120103":
                title.setText("灯箱门禁屏广告");
                ll2.setVisibility(View.GONE);
                rl1.setVisibility(View.GONE);
                rl2.setVisibility(View.VISIBLE);
                rl12.setVisibility(View.GONE);
                break;
            case "120104":
                title.setText("语音播报广告");
                ll2.setVisibility(View.GONE);
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.GONE);
                rl12.setVisibility(View.GONE);
                break;
        }
        // Each known material code appends its label with a leading space. For example, codes
        // 12010101 and 12010102 give two labels and text that starts with a space. Unknown codes
        // add nothing, and an empty list gives empty text.
        List<PlanInfoBean.PlanMaterialList> list = item.getPlanMaterialList();
        String wlType = "";
        for (int j = 0; j < list.size(); j++) {
            switch (list.get(j).getMaterialType()) {
                case 12010101:
                    wlType = wlType + " " + "图文广告";
                    break;
                case 12010102:
                    wlType = wlType + " " + "视频广告";
                    break;
                case 12010201:
                    wlType = wlType + " " + "启动页广告";
                    break;
                case 12010202:
                    wlType = wlType + " " + "首页广告";
                    break;
                case 12010203:
                    wlType = wlType + " " + "插播轮播图广告";
                    break;
                case 12010204:
                    wlType = wlType + " " + "详情页广告";
                    break;
                case 12010205:
                    wlType = wlType + " " + "弹窗广告";
                    break;
                case 12010301:
                    wlType = wlType + " " + "图片广告";
                    break;
                case 12010401:
                    wlType = wlType + " " + "语音广告";
                    break;
            }
        }
        type.setText(wlType);

        // Runs after the type switch and overrides its rl1/rl12 visibility. For price type "0",
        // rl1 is hidden only for type 120103. For "1", rl1 is hidden and rl12 is shown. An empty
        // or other value leaves the switch's result and the previous icons.
        if (!TextUtils.isEmpty(item.getPriceType()) && "0".equals(item.getPriceType())) {
            inType1.setCompoundDrawables(mPresenter.getDrawable(1, mAct), null, null, null);
            inType2.setCompoundDrawables(mPresenter.getDrawable(2, mAct), null, null, null);
            if ("120103".equals(item.getAdvertType())) {
                rl1.setVisibility(View.GONE);
            } else {
                rl1.setVisibility(View.VISIBLE);
            }
            rl12.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.getPriceType()) && "1".equals(item.getPriceType())) {
            inType1.setCompoundDrawables(mPresenter.getDrawable(2, mAct), null, null, null);
            inType2.setCompoundDrawables(mPresenter.getDrawable(1, mAct), null, null, null);
            rl1.setVisibility(View.GONE);
            rl12.setVisibility(View.VISIBLE);
        }
        // These only report the new price type; the icons and sections change when the host
        // rebinds the row.
        inType1.setOnClickListener(view -> {
            click.changePriceType("0", position);
        });
        inType2.setOnClickListener(view -> {
            click.changePriceType("1", position);
        });

        // The previous bind's watcher must come off before the quota text is set at the next
        // steps. Otherwise that setText would fire it and report a quota change for whichever row
        // it was created for.
        Object oldWatcher = et.getTag(R.id.et_xe);
        if (oldWatcher instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // A null quota is the "no limit" state: the no-limit option is marked and the input is
        // hidden. A non-null quota is shown in the input.
        if (item.getAdvertQuota() == null) {
            bt_xe.setCompoundDrawables(mPresenter.getDrawable(2, mAct), null, null, null);
            bt_no_xe.setCompoundDrawables(mPresenter.getDrawable(1, mAct), null, null, null);
            item_xe.setVisibility(View.GONE);
            et.setVisibility(View.GONE);
        } else {
            bt_xe.setCompoundDrawables(mPresenter.getDrawable(1, mAct), null, null, null);
            bt_no_xe.setCompoundDrawables(mPresenter.getDrawable(2, mAct), null, null, null);
            item_xe.setVisibility(View.VISIBLE);
            et.setVisibility(View.VISIBLE);
            et.setText(item.getAdvertQuota().toCharArray(), 0, item.getAdvertQuota().length());
        }

        // An empty entry or one below 1 becomes "1.0" before it is reported and written back,
        // e.g. "0" or "-3" turns into 1.0. Text that is not a number throws NumberFormatException.
        bt_xe.setOnClickListener(view -> {
            String key = et.getText().toString().trim();
            if (!TextUtils.isEmpty(key) && Double.parseDouble(key) < 1) {
                key = "1.0";
            }
            if (TextUtils.isEmpty(key)) {
                key = "1.0";
            }
            double keys = Double.parseDouble(key);
            // The setText that follows also fires the watcher attached during bind, so changeXe is
            // reported a second time with the same value.
            click.changeXe(true, keys, position);
            et.setText(key.toCharArray(), 0, key.length());
            bt_xe.setCompoundDrawables(mPresenter.getDrawable(1, mAct), null, null, null);
            bt_no_xe.setCompoundDrawables(mPresenter.getDrawable(2, mAct), null, null, null);
            item_xe.setVisibility(View.VISIBLE);
            et.setVisibility(View.VISIBLE);
        });
        // Reports the limit as off with 1.00 and hides the input; the text already in the field
        // stays there.
        bt_no_xe.setOnClickListener(view -> {
            click.changeXe(false, 1.00, position);
            bt_xe.setCompoundDrawables(mPresenter.getDrawable(2, mAct), null, null, null);
            bt_no_xe.setCompoundDrawables(mPresenter.getDrawable(1, mAct), null, null, null);
            item_xe.setVisibility(View.GONE);
            et.setVisibility(View.GONE);
        });
        //控制小数点后两位
        et.setFilters(new InputFilter[]{
                new DecimalDigitsInputFilter(2),//自定义过滤器，这里是小数点后两位
                new InputFilter.LengthFilter(9)//控制输入文字长度
        });
        // The watcher from the previous bind is removed before the quota is shown; the new one is
        // kept as a tag so the next bind can remove it.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit of non-empty text is parsed and reported. For example, typing "15"
            // reports 1 and then 15. A value below 1, such as "0.5", only shows the toast and
            // reports nothing, so the host keeps its last value.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    et.requestFocus();//获取到焦点
                    et.setFocusable(true);
                    double think = Double.parseDouble(editable.toString().trim());
                    if (think <1.0) {//输入额度不能低于1.00
                        ToastUtils.showShort("最低限额1元");
                        return;
                    }
                    click.changeXe(true, think, position);
                }
            }
        };
        et.addTextChangedListener(watcher);
        et.setTag(R.id.et_xe, watcher);
        //灯箱广告展示投放周期
        if ("120103".equals(item.getAdvertType())) {
            if (item.getUnit()==0) {
                switch (item.getNumber()) {
                    case 1:
                        week1.setSelected(true);
                        week2.setSelected(false);
                        week3.setSelected(false);
                        week4.setSelected(false);
                        mouth2.setSelected(false);
                        mouth3.setSelected(false);
                        mouth6.setSelected(false);
                        year1.setSelected(false);
                        break;
                    case 2:
                        week1.setSelected(false);
                        week2.setSelected(true);
                        week3.setSelected(false);
                        week4.setSelected(false);
                        mouth2.setSelected(false);
                        mouth3.setSelected(false);
                        mouth6.setSelected(false);
                        year1.setSelected(false);
                        break;
                    case 3:
                        week1.setSelected(false);
                        week2.setSelected(false);
                        week3.setSelected(true);
                        week4.setSelected(false);
                        mouth2.setSelected(false);
                        mouth3.setSelected(false);
                        mouth6.setSelected(false);
                        year1.setSelected(false);
                        break;
                    case 4:
                        week1.setSelected(false);
                        week2.setSelected(false);
                        week3.setSelected(false);
                        week4.setSelected(true);
                        mouth2.setSelected(false);
                        mouth3.setSelected(false);
                        mouth6.setSelected(false);
                        year1.setSelected(false);
                        break;
                }
            } else if (item.getUnit() ==1){
                switch (item.getNumber()) {
                    case 2:
                        week1.setSelected(false);
                        week2.setSelected(false);
                        week3.setSelected(false);
                        week4.setSelected(false);
                        mouth2.setSelected(true);
                        mouth3.setSelected(false);
                        mouth6.setSelected(false);
                        year1.setSelected(false);
                        break;
                    case 3:
                        week1.setSelected(false);
                        week2.setSelected(false);
                        week3.setSelected(false);
                        week4.setSelected(false);
                        mouth2.setSelected(false);
                        mouth3.setSelected(true);
                        mouth6.setSelected(false);
                        year1.setSelected(false);
                        break;
                    case 6:
                        week1.setSelected(false);
                        week2.setSelected(false);
                        week3.setSelected(false);
                        week4.setSelected(false);
                        mouth2.setSelected(false);
                        mouth3.setSelected(false);
                        mouth6.setSelected(true);
                        year1.setSelected(false);
                        break;
                }
            } else {
                week1.setSelected(false);
                week2.setSelected(false);
                week3.setSelected(false);
                week4.setSelected(false);
                mouth2.setSelected(false);
                mouth3.setSelected(false);
                mouth6.setSelected(false);
                year1.setSelected(true);
            }
        }


        // The day buttons are set for every advert type, using the same number field. On its first
        // bind, dayNo's layout label is stored in its own tag. Each bind puts that label back, so
        // a "N天" text from a previous item does not stay on a recycled row.
        int cycle = item.getNumber();
        if (dayNo.getTag(R.id.day_no) == null) {
            dayNo.setTag(R.id.day_no, dayNo.getText());
        }
        dayNo.setText((CharSequence) dayNo.getTag(R.id.day_no));
        // A cycle of 7, 15, 30, 60 or 90 selects its button. Any other value selects dayNo and
        // shows the number, so 45 gives "45天".
        switch (cycle) {
            case 7:
                day7.setSelected(true);
                day15.setSelected(false);
                day30.setSelected(false);
                day60.setSelected(false);
                day90.setSelected(false);
                dayNo.setSelected(false);
                break;
            case 15:
                day7.setSelected(false);
                day15.setSelected(true);
                day30.setSelected(false);
                day60.setSelected(false);
                day90.setSelected(false);
                dayNo.setSelected(false);
                break;
            case 30:
                day7.setSelected(false);
                day15.setSelected(false);
                day30.setSelected(true);
                day60.setSelected(false);
                day90.setSelected(false);
                dayNo.setSelected(false);
                break;
            case 60:
                day7.setSelected(false);
                day15.setSelected(false);
                day30.setSelected(false);
                day60.setSelected(true);
                day90.setSelected(false);
                dayNo.setSelected(false);
                break;
            case 90:
                day7.setSelected(false);
                day15.setSelected(false);
                day30.setSelected(false);
                day60.setSelected(false);
                day90.setSelected(true);
                dayNo.setSelected(false);
                break;
            default:
                day7.setSelected(false);
                day15.setSelected(false);
                day30.setSelected(false);
                day60.setSelected(false);
                day90.setSelected(false);
                dayNo.setSelected(true);
                dayNo.setText(item.getNumber() + "天");
                break;
        }

        day7.setOnClickListener(view -> {
            click.changeAdvertCycle(7, position);
        });
        day15.setOnClickListener(view -> {
            click.changeAdvertCycle(15, position);
        });
        day30.setOnClickListener(view -> {
            click.changeAdvertCycle(30, position);
        });
        day60.setOnClickListener(view -> {
            click.changeAdvertCycle(60, position);
        });
        day90.setOnClickListener(view -> {
            click.changeAdvertCycle(90, position);
        });
        // Opens the integer popup for this row; `this` inside the lambda is the adapter, so the
        // entered value comes back through popBack.
        dayNo.setOnClickListener(view -> {
            InputIntPopups popups = new InputIntPopups(mAct, position);
            popups.setClickListener(this);
            popups.showAtLocation(mAct.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        });

        // Each week, month and year button sends the number and unit code that convert later reads
        // back to mark that same button.
        week1.setOnClickListener(view -> {
            click.setUnit(1, "0", position);
        });
        week2.setOnClickListener(view -> {
            click.setUnit(2, "0", position);
        });
        week3.setOnClickListener(view -> {
            click.setUnit(3, "0", position);
        });
        week4.setOnClickListener(view -> {
            click.setUnit(4, "0", position);
        });
        mouth2.setOnClickListener(view -> {
            click.setUnit(2, "1", position);
        });
        mouth3.setOnClickListener(view -> {
            click.setUnit(3, "1", position);
        });
        mouth6.setOnClickListener(view -> {
            click.setUnit(6, "1", position);
        });
        year1.setOnClickListener(view -> {
            click.setUnit(1, "2", position);
        });

        // The picker allows dates from today to the same date one year later and opens on today.
        // The chosen date is sent as yyyy-MM-dd text for the row's current position.
        startTime.setOnClickListener(view -> {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            //可选范围：今天到一年后的今天
            startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
            endDate.set(selectedDate.get(Calendar.YEAR) + 1, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
            //时间选择器
            TimePickerBuilder pvTime = new TimePickerBuilder(mAct, (date, v) -> {//选中事件回调
                click.setStartTime(formatDate(date), helper.getLayoutPosition());
            });
            pvTime.setType(new boolean[]{true, true, true, false, false, false});// 只显示年月日
            pvTime.setSubmitColor(mAct.getResources().getColor(R.color.themeGreen));//确定按钮文字颜色
            pvTime.setCancelColor(Color.parseColor("#8a8a8a"));//取消按钮文字颜色
            pvTime.setTitleBgColor(mAct.getResources().getColor(R.color.dividerLine_color));//标题背景颜色
            pvTime.setRangDate(startDate, endDate);
            TimePickerView pickerView = pvTime.build();
            pickerView.setDate(startDate);
            pickerView.show();
        });
        // Reads the position at click time so the right row is reported even after earlier rows
        // were removed.
        delete.setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View v) {
                click.delete(helper.getLayoutPosition());
            }
        });
        ll1.setOnClickListener(view -> {//选择广告
            click.chooseAd(position);
        });
    }

    /**
     * Creates a new SimpleDateFormat on each call, using the default locale and time zone, and
     * pads month and day to two digits.
     */
    private String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

}
