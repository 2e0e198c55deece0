/*
 * Fills one list row per activity goods entry. The item name, original price, activity price,
 * sales, order amount, stock and status name are written as labeled text, and the picture is
 * loaded with Glide. The button right_menu_1 is registered as a child click, so the hosting screen
 * receives its taps through the adapter's child-click listener rather than here.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.ActivitySpuBean;

public class MarketNewQualifyItemNewAdapter extends BaseQuickAdapter<ActivitySpuBean, BaseViewHolder> {

    public MarketNewQualifyItemNewAdapter() {
        super(R.layout.listitem_market_newqualify_item_new_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitySpuBean item) {
        // Values are joined to their labels exactly as the bean returns them, with no number
        // formatting, so a price of 9.9 shows as ¥9.9.
        helper.setText(R.id.tv_itemName, item.getItemSpuName())
                .setText(R.id.tv_oldPrice, "原价：¥" + item.getPrice())
                .setText(R.id.tv_price, "¥" + item.getActivityPrice())
                .setText(R.id.tv_sales, "销量：" + item.getSales())
                .setText(R.id.tv_money, "订单金额：" + item.getMoney())
                .setText(R.id.tv_itemStock,"库存:"+ item.getItemStock())
                .setText(R.id.tv_item_status, item.getStateName());

        ImageView tv_image = helper.getView(R.id.iv_image);
        Glide.with(App.context)
                .load(item.getImagePath())
                .into(tv_image);

        helper.addOnClickListener(R.id.right_menu_1);
    }
}
