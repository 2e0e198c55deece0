/*
 * Binds activity SPU entries for a marketing application list: total amount, stock, original and
 * activity price, name, and an image loaded with Glide. The original price is struck through. Taps
 * on the row content and on right_menu_1 are forwarded to the adapter's child-click listener.
 */
package com.dd2007.app.shengyijing.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.ActivitySpuBean;

public class MarketApplyItemAdapter extends BaseQuickAdapter<ActivitySpuBean, BaseViewHolder> {

    public MarketApplyItemAdapter() {
        super(R.layout.listitem_market_apply_item_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitySpuBean item) {

        helper.setText(R.id.tv_item_total_money, "商品总金额：" + item.getMoney())
                .setText(R.id.tv_item_repertory, "库存：" + item.getItemStock())
                .setText(R.id.tv_item_original_price, "原价：" + item.getPrice())
                .setText(R.id.tv_item_price, "￥" + item.getActivityPrice())
                .setText(R.id.tv_item_name, item.getItemSpuName());

        TextView tv_item_original_price = helper.getView(R.id.tv_item_original_price);
        // Adds the strike-through flag while keeping the other paint flags.
        tv_item_original_price.getPaint().setFlags(tv_item_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView img_item_imgaer = helper.getView(R.id.img_item_imgaer);
        // The request targets the view itself, so a new load on a recycled view replaces the
        // earlier one for that view.
        Glide.with(img_item_imgaer).load(item.getImagePath()).into(img_item_imgaer);

        helper
                .addOnClickListener(R.id.content)
                .addOnClickListener(R.id.right_menu_1);

    }
}
