/*
 * Shows recharge amount options as tiles, each styled by the item's own chosen flag.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeMoneyItemBean;

import java.util.List;

public class ListRechargeMoneyItemAdapter extends BaseQuickAdapter<RechargeMoneyItemBean,BaseViewHolder> {
    private Context context;
    private int select = -1;

    public ListRechargeMoneyItemAdapter(@Nullable List<RechargeMoneyItemBean> data, Context context) {
        super(R.layout.listitem_recharge_money, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeMoneyItemBean item) {
        TextView moneyItem = helper.getView(R.id.tv_money_item);
        // The tile at adapter position 5 shows the raw item text without the 元 suffix; every other
        // position gets the suffix, so 50 becomes 50元.
        moneyItem.setText(helper.getAdapterPosition() != 5?item.getItemMoney()+"元" : item.getItemMoney());
        // Chosen items get the solid green background with white text; others get the green
        // outline with green text. Background and colour are set on every bind, so a recycled tile
        // follows the current flag.
        moneyItem.setBackgroundResource(item.isChoose()?R.drawable.shape_soild_greenradius4 : R.drawable.shape_stroke_green_soild_whiteradius4);
        moneyItem.setTextColor(item.isChoose()?context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.themeGreen));
    }
}
