/*
 * Lists the goods in a refund's logistics view, reusing the refund goods row layout to show name,
 * price, specification, quantity and image.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.RefundLogisticsBean;

public class RefundLogisticsViewAdapter extends BaseQuickAdapter<RefundLogisticsBean.DataBean.ItemBean, BaseViewHolder> {

    public RefundLogisticsViewAdapter() {
        super(R.layout.listitem_refund_goods_syj);
    }

    /**
     * Unlike RefundGoodsAdapter, this bind never touches tv_img_text, so that tag keeps whatever
     * visibility and text the shared layout defines.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RefundLogisticsBean.DataBean.ItemBean item) {
        holder.setText(R.id.tv_goods_name, item.getItemInfo())
                .setText(R.id.tv_goods_price, "￥" + item.getItemPrice())
                .setText(R.id.tv_goods_specification, "规格:" + item.getItemType())
                .setText(R.id.tv_goods_quantity, "x"+item.getItemNum());
        // Each row's image is requested from the item path through App.context, with no
        // placeholder set.
        ImageView im_goods = holder.getView(R.id.im_goods);
        Glide.with(App.context)
                .load(item.getItemPath())
                .into(im_goods);
    }
}
