/*
 * Shows month-card packages as selectable price tiles, one per MonthMoneyDTO. convert picks the
 * label from monthNum and the row position, writes the price, and swaps the tile border according
 * to the item's select flag, so the caller changes selection by updating select and refreshing the
 * adapter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MonthCardPackage;

/**
 * describe 月卡产品数据展示
 */
public class MoneyCardAttendAdapter extends BaseQuickAdapter<MonthCardPackage.DataDTO.MonthMoneyDTO, BaseViewHolder> {
    /**
     * Used only to load the two border drawables in convert.
     */
    Activity activity;

    public MoneyCardAttendAdapter(Activity activity) {
        super(R.layout.adapter_month_card_money_item, null);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MonthCardPackage.DataDTO.MonthMoneyDTO item) {
        // "自定义" is shown as is; every other monthNum must be an integer string, or
        // Integer.parseInt below throws NumberFormatException.
        if ("自定义".equals(item.monthNum)) {
            helper.setText(R.id.tv_card_type_month, item.monthNum);
        } else {
            // The fifth row (position 4) always shows the raw count plus "月": "6" there becomes
            // "6月", while "6" at position 2 becomes "半年卡". Elsewhere only 12, 6, 3 and 1 get a
            // name; any other number leaves the month label untouched.
            if (helper.getLayoutPosition() == 4) {
                helper.setText(R.id.tv_card_type_month, item.monthNum + "月");
            } else {
                //不等于自定义月份的  判断
                if (Integer.parseInt(item.monthNum) == 12) {
                    helper.setText(R.id.tv_card_type_month, "年卡");
                } else if (Integer.parseInt(item.monthNum) == 6) {
                    helper.setText(R.id.tv_card_type_month, "半年卡");
                } else if (Integer.parseInt(item.monthNum) == 3) {
                    helper.setText(R.id.tv_card_type_month, "季卡");
                } else if (Integer.parseInt(item.monthNum) == 1) {
                    helper.setText(R.id.tv_card_type_month, "月卡");
                }
            }
        }
        // The price is shown as given, with only the yuan sign in front, for example "￥300".
        helper.setText(R.id.tv_card_price_month, "￥" + item.price);
        View bgView = helper.getView(R.id.rl_item_bg);
        // select true draws the highlighted border; false draws the plain green one.
        if (item.select) {
            bgView.setBackground(activity.getDrawable(R.drawable.shape_soild_white_storkecolor_select));
        } else {
            bgView.setBackground(activity.getDrawable(R.drawable.shape_soild_white_storkecolor_green12));
        }
    }

}
