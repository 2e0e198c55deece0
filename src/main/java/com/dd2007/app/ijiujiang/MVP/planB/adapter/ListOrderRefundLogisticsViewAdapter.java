/*
 * Shows the goods of a refund logistics record, one row per item, using the sub-order item layout.
 * Each row gets name, unit price, quantity, spec and subtotal, plus a picture loaded by Glide with
 * the options from AppTools.getOptions().
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.annotation.SuppressLint;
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
 * description  退款物流信息
 */
public class ListOrderRefundLogisticsViewAdapter extends BaseQuickAdapter<RefundLogisticsListBean.DataBean.ItemBean,BaseViewHolder> {
    private final Context context;


    public ListOrderRefundLogisticsViewAdapter(Context context){
        super(R.layout.listitem_order_vice_new, null);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, RefundLogisticsListBean.DataBean.ItemBean item) {
        // Price and count are prefixed as text, so price 9.9 and count 2 show as ¥9.9 and x2.
        holder
                .setText(R.id.tv_product_name,item.getItemInfo())
                .setText(R.id.tv_product_money,"¥" + item.getItemPrice())
                .setText(R.id.tv_product_num,"x" + item.getItemNum())
                .setText(R.id.tv_product_size,item.getItemType());

        // The subtotal is always made visible here, while ListOrderRefundViceNewAdapter, which
        // inflates the same layout, shows it only when its type is 1.
        TextView textView = holder.getView(R.id.tv_price);
        textView.setText("￥"+item.getItemSubtotal());
        textView.setVisibility(View.VISIBLE);

        ImageView goodImage = holder.getView(R.id.iv_goods_icon);
        Glide.with(context)
                .load(item.getItemPath())
                //设置请求图片的显示风格
                .apply(AppTools.getOptions())
                .into(goodImage);
    }
}
