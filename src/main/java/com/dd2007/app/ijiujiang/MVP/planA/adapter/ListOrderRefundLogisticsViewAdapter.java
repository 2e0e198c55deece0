/*
 * Binds one returned goods line in a refund's logistics view: name, unit price, count, spec text,
 * subtotal and thumbnail. Images load through Glide using the constructor's context and the shared
 * options from AppTools.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundLogisticsListBean;
import com.dd2007.app.ijiujiang.tools.AppTools;

/**
 * 说明：退款详情 退货商品列表
 */
public class ListOrderRefundLogisticsViewAdapter extends BaseQuickAdapter<RefundLogisticsListBean.DataBean.ItemBean, BaseViewHolder> {
    /**
     * Context used for Glide image loads on every bind.
     */
    private final Context context;

    public ListOrderRefundLogisticsViewAdapter(Context context) {
        super(R.layout.listitem_order_vice_new, null);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundLogisticsListBean.DataBean.ItemBean item) {
        helper.setText(R.id.tv_product_name, item.getItemInfo())
                .setText(R.id.tv_product_money, "¥" + item.getItemPrice())
                .setText(R.id.tv_product_num, "x" + item.getItemNum())
                .setText(R.id.tv_product_size, item.getItemType());
        TextView tv_price = helper.getView(R.id.tv_price);
        // ListOrderRefundViceNewAdapter uses the same layout and hides tv_price unless its type is
        // 1. Here the subtotal is always shown.
        tv_price.setText("￥" + item.getItemSubtotal());
        tv_price.setVisibility(View.VISIBLE);

        ImageView imageView = helper.getView(R.id.iv_goods_icon);
        Glide.with(context).load(item.getItemPath()).apply(AppTools.getOptions()).into(imageView);
    }
}
