/*
 * Shows recharge amount choices as tiles, styled by each item's isChoose flag: green fill with
 * white text when chosen, otherwise a green outline with green text. Selection lives in the items
 * themselves, so the owner updates the flags and refreshes the list.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeMoneyItemBean;

import java.util.List;

public class ListRechargeMoneyItemAdapter extends BaseQuickAdapter<RechargeMoneyItemBean, BaseViewHolder> {
    private Context context;
    private int select = -1;

    public ListRechargeMoneyItemAdapter(@Nullable List<RechargeMoneyItemBean> data, Context context) {
        super(R.layout.listitem_recharge_money, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeMoneyItemBean item) {
        TextView tv_money_item = helper.getView(R.id.tv_money_item);

        // The entry at adapter position 5 shows its money text unchanged. Every other entry gets
        // the yuan suffix, so "50" becomes "50元".
        tv_money_item.setText(helper.getAdapterPosition() == 5 ? item.getItemMoney() : item.getItemMoney() + "元");
        // The background and text colour both follow the same isChoose flag, so the two always
        // change together.
        tv_money_item.setBackgroundResource(item.isChoose() ? R.drawable.shape_soild_greenradius4 : R.drawable.shape_stroke_green_soild_whiteradius4);
        tv_money_item.setTextColor(item.isChoose() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.themeGreen));
    }
}
