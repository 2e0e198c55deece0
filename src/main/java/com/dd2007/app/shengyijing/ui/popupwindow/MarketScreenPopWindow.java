/*
 * Filter panel whose visible sections and checks depend on type. Type 2 requires an amount range,
 * type 4 requires a date range and takes an optional price range, and type 0 requires a price
 * range. inits builds the popup itself instead of using the base init and keeps the field views.
 * The two date pickers update startDate and endDate. The confirm button runs showScreen, which
 * validates the inputs for the current type and hands all values to the OnSelectClickListener.
 */
package com.dd2007.app.shengyijing.ui.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.dialog.SelectTimeDialog;
import com.dd2007.app.ijiujiang.view.view.DecimalDigitsInputFilter;
import com.dd2007.app.shengyijing.utils.T;

public class MarketScreenPopWindow extends BasePopupWindow {
    private final int type;
    private TextView start_time;
    private TextView end_time;
    private EditText least_price;
    private EditText max_price;
    private EditText least_money;
    private EditText max_money;
    private TextView tv_screen;
    private View tv_cancel;
    /**
     * Must be set through setmListener before confirm is tapped, because showScreen calls it
     * without a null check.
     */
    private OnSelectClickListener mListener;
    /**
     * startDate and endDate start null unless the four-argument constructor supplies them. The
     * date pickers overwrite them, and tapping the start field resets endDate to an empty string.
     */
    private String startDate;
    private String endDate;

    public MarketScreenPopWindow(Context context, int type) {
        super(context);
        this.type = type;
        int layout = R.layout.popup_select_screen_syj;
        inits(layout);
    }

    /**
     * Prefills a date range; the dates are shown only when type is 4 and startDate is not null.
     */
    public MarketScreenPopWindow(Context context, int type, String startDate, String endDate) {
        super(context);
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        int layout = R.layout.popup_select_screen_syj;
        inits(layout);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public MarketScreenPopWindow setmListener(OnSelectClickListener mListener) {
        this.mListener = mListener;
        return this;
    }

    /**
     * Unlike the base init, this does not cast the context to Activity, and it sets the height to
     * wrap content instead of matching the parent.
     */
    public void inits(int layout) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //导入布局
        mMenuView = inflater.inflate(layout, null);
        // 设置SelectPicPopupWindow的View
        setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置SelectPicPopupWindow弹出窗体可点击
        setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x4c000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        setBackgroundDrawable(dw);
        start_time = mMenuView.findViewById(R.id.tv_start_time);
        end_time = mMenuView.findViewById(R.id.tv_end_time);
        least_price = mMenuView.findViewById(R.id.et_least_price);
        max_price = mMenuView.findViewById(R.id.et_max_price);
        least_money = mMenuView.findViewById(R.id.et_least_money);
        max_money = mMenuView.findViewById(R.id.et_max_money);
        tv_screen = mMenuView.findViewById(R.id.tv_screen);
        tv_cancel = mMenuView.findViewById(R.id.tv_cancel);
        // setFilters replaces any filters the layout declares for these four fields.
        least_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        least_money.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        max_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        max_money.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        // Any type other than 2, 4 or 0 leaves the three sections as the layout declares them, and
        // showScreen then runs no checks.
        if (type == 2) {
            mMenuView.findViewById(R.id.ll_2).setVisibility(View.VISIBLE);
            mMenuView.findViewById(R.id.ll_4).setVisibility(View.GONE);
            mMenuView.findViewById(R.id.ll_1).setVisibility(View.GONE);
        } else if (type == 4) {
            mMenuView.findViewById(R.id.ll_2).setVisibility(View.GONE);
            mMenuView.findViewById(R.id.ll_4).setVisibility(View.VISIBLE);
            mMenuView.findViewById(R.id.ll_1).setVisibility(View.VISIBLE);
            if (startDate != null) {
                start_time.setText(startDate);
                end_time.setText(endDate);
            }
        } else if (type == 0) {
            mMenuView.findViewById(R.id.ll_2).setVisibility(View.GONE);
            mMenuView.findViewById(R.id.ll_4).setVisibility(View.GONE);
            mMenuView.findViewById(R.id.ll_1).setVisibility(View.VISIBLE);
        }


        start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The start picker receives an empty string as its second argument, while the end
                // picker below receives startDate.
                SelectTimeDialog.Builder builder = new SelectTimeDialog.Builder(mContext, "");
                builder.setmListener(new SelectTimeDialog.OnSelectMapClickListener() {
                    @Override
                    public void selectMap(String endTime) {
                        start_time.setText(endTime);
                        startDate = endTime;
                    }
                });
                builder.create().show();
                // The end date is cleared as soon as the start picker opens, not when a start date
                // is chosen, so every tap on the start field forces the end date to be picked
                // again. endDate becomes "" rather than null, and showScreen still treats that as
                // missing.
                end_time.setText("");
                endDate = "";


            }
        });
        end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a null startDate blocks the end picker. startDate stays null until a start
                // date is picked or passed to the constructor.
                if (startDate != null) {
                    SelectTimeDialog.Builder builder = new SelectTimeDialog.Builder(mContext, startDate);
                    builder.setmListener(new SelectTimeDialog.OnSelectMapClickListener() {
                        @Override
                        public void selectMap(String endTime) {
                            end_time.setText(endTime);
                            endDate = endTime;
                        }
                    });
                    builder.create().show();
                } else {
                    T.showShort("请选择开始时间");
                }

            }
        });
        tv_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScreen();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Reads all four fields whatever the type, so fields in hidden sections are passed on with
     * their current text.
     */
    private void showScreen() {
        String min_money = least_money.getText().toString();
        String mx_money = max_money.getText().toString();
        String min_price = least_price.getText().toString();
        String mx_price = max_price.getText().toString();
        if (type == 2) {
            if (StringUtils.isEmpty(min_money)) {
                T.showShort("请输入最小金额");
                return;
            }
            if (StringUtils.isEmpty(mx_money)) {
                T.showShort("请输入最大金额");
                return;
            }
            // Equal values pass; only a minimum greater than the maximum is rejected. For example,
            // min 10 and max 5.5 gives 10 > 5.5 and shows the toast.
            if (Float.parseFloat(min_money) > Float.parseFloat(mx_money)) {
                T.showShort("最大金额不能小于最小金额");
                return;
            }
        } else if (type == 4) {
            // StringUtils.isEmpty treats null and "" alike, so both an unset date and a cleared
            // date fail here.
            if (StringUtils.isEmpty(startDate)) {
                T.showShort("请输入开始时间");
                return;
            }
            if (StringUtils.isEmpty(endDate)) {
                T.showShort("请输入结束时间");
                return;
            }
            // For type 4, prices are optional as a pair: leaving both blank skips the range
            // checks, but filling in only one is rejected.
            if (StringUtils.isEmpty(min_price) && StringUtils.isEmpty(mx_price)) {
                // 价格都未填写时不做校验
            } else {
                if (StringUtils.isEmpty(min_price)) {
                    T.showShort("请输入最小价格");
                    return;
                }
                if (StringUtils.isEmpty(mx_price)) {
                    T.showShort("请输入最大价格");
                    return;
                }
                if (Float.parseFloat(min_price) > Float.parseFloat(mx_price)) {
                    T.showShort("最大价格不能小于最小价格");
                    return;
                }
            }
        } else if (type == 0) {
            if (StringUtils.isEmpty(min_price)) {
                T.showShort("请输入最小价格");
                return;
            }
            if (StringUtils.isEmpty(mx_price)) {
                T.showShort("请输入最大价格");
                return;
            }
            if (Float.parseFloat(min_price) > Float.parseFloat(mx_price)) {
                T.showShort("最大价格不能小于最小价格");
                return;
            }
        }
        // Reached only when the checks for the current type pass. The popup is not dismissed here,
        // and every value is passed on, including fields that the current type did not check.
        mListener.select(startDate, endDate, min_price, mx_price, min_money, mx_money);
    }

    public interface OnSelectClickListener {
        void select(String startTime, String endTime, String minPrice, String maxPrice, String minMoney, String maxMoney);
    }
}
