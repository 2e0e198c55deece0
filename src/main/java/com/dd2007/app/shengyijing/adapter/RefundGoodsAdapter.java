/*
 * Binds refund goods rows with name, price, specification, quantity and product image. An optional
 * status code chosen at construction puts the same status tag over the image of every row.
 */
package com.dd2007.app.shengyijing.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.RefundListBean;

public class RefundGoodsAdapter extends BaseQuickAdapter<RefundListBean.ItemsBean, BaseViewHolder> {

    /**
     * -1 is the default from the no-argument constructor and hides the tag. A value of 0, 1 or 2
     * shows "待处理", "已完成" or "已关闭".
     */
    private int s = -1;

    public RefundGoodsAdapter() {
        super(R.layout.listitem_refund_goods_syj);
    }

    public RefundGoodsAdapter(int s) {
        super(R.layout.listitem_refund_goods_syj);
        this.s = s;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RefundListBean.ItemsBean item) {
        holder.setText(R.id.tv_goods_name, item.getItemInfo())
                .setText(R.id.tv_goods_price, "￥" + item.getItemPrice())
                .setText(R.id.tv_goods_specification, "规格:" + item.getItemType())
                .setText(R.id.tv_goods_quantity, "x"+item.getItemNum());
        // Any other value, such as 3, makes the tag visible but sets no text, so it shows the
        // layout's or a recycled row's text.
        if (s == -1) {
            holder.getView(R.id.tv_img_text).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_img_text).setVisibility(View.VISIBLE);
            if (s == 0) {
                holder.setText(R.id.tv_img_text, "待处理");
            }else if (s == 1) {
                holder.setText(R.id.tv_img_text, "已完成");
            }else if (s == 2) {
                holder.setText(R.id.tv_img_text, "已关闭");
            }
        }
        // The image loads through App.context, just as in the other refund adapters.
        ImageView im_goods = holder.getView(R.id.im_goods);
        Glide.with(App.context)
                .load(item.getItemPath())
                .into(im_goods);
    }
}
