/*
 * Lists the goods inside one refund order and serves as the nested list built by
 * ListOrderRefundAdapter for each refund row. Each row shows name, price, quantity, spec and a
 * Glide-loaded picture. The subtotal view is shown only when the adapter was constructed with type
 * 1.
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
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.ijiujiang.tools.AppTools;

/**
 * 子订单列表
 */
public class ListOrderRefundViceNewAdapter extends BaseQuickAdapter<OrderRefundListBean.DataBean.ItemsBean, BaseViewHolder> {
    private final Context context;
    /**
     * Holds the position of the enclosing refund row, set by the outer adapter right after it
     * creates this one.
     */
    private int parentPos;
    /**
     * Defaults to 0, so an adapter built with the one-argument constructor always hides the
     * subtotal.
     */
    private int type = 0;


    public ListOrderRefundViceNewAdapter(Context context) {
        super(R.layout.listitem_order_vice_new, null);
        this.context = context;
    }

    /**
     * @param type 为1时显示小计价格
     */
    public ListOrderRefundViceNewAdapter(Context context, int type) {
        super(R.layout.listitem_order_vice_new, null);
        this.context = context;
        this.type = type;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPos = parentPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, OrderRefundListBean.DataBean.ItemsBean item) {
        holder
                .setText(R.id.tv_product_name, item.getItemInfo())
                .setText(R.id.tv_product_money, "¥" + item.getItemPrice())
                .setText(R.id.tv_product_num, "x" + item.getItemNum())
                .setText(R.id.tv_product_size, item.getItemType());

        // The subtotal text is filled even when hidden. Visibility is set in both branches on
        // every bind, so a recycled row always follows this adapter's type.
        TextView textView = (TextView) holder.getView(R.id.tv_price);
        textView.setText("￥" + item.getItemSubtotal());

        if (type == 1) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }


        ImageView goodImage = holder.getView(R.id.iv_goods_icon);
        Glide.with(context)
                .load(item.getItemPath())
                //设置请求图片的显示风格
                .apply(AppTools.getOptions())
                .into(goodImage);
    }
}
