/*
 * Binds the goods entries nested inside each refund order row: name, unit price, count, spec text,
 * thumbnail, and a subtotal whose visibility depends on a mode fixed at construction.
 * ListOrderRefundAdapter builds one instance per row through the one-argument constructor and
 * passes in the row position through setParentPosition.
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
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.ijiujiang.tools.AppTools;

public class ListOrderRefundViceNewAdapter extends BaseQuickAdapter<OrderRefundListBean.DataBean.ItemsBean, BaseViewHolder> {
    private final Context context;
    /**
     * Display mode. It stays 0 with the one-argument constructor, and only the value 1 shows the
     * subtotal.
     */
    private int type;
    private int parentPos;

    public ListOrderRefundViceNewAdapter(Context context) {
        super(R.layout.listitem_order_vice_new, null);
        this.context = context;
    }

    /**
     * Use type 1 to show each entry's subtotal; any other value hides it.
     */
    public ListOrderRefundViceNewAdapter(Context context, int type) {
        super(R.layout.listitem_order_vice_new, null);
        this.context = context;
        this.type = type;
    }

    /**
     * ListOrderRefundAdapter calls this with its row's adapter position right after construction.
     */
    public void setParentPosition(int parentPos) {
        this.parentPos = parentPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderRefundListBean.DataBean.ItemsBean item) {
        helper.setText(R.id.tv_product_name, item.getItemInfo())
                .setText(R.id.tv_product_money, "¥" + item.getItemPrice())
                .setText(R.id.tv_product_num, "x" + item.getItemNum())
                .setText(R.id.tv_product_size, item.getItemType());
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText("￥" + item.getItemSubtotal());

        // Visibility is set on both branches, so a recycled view always matches this adapter's
        // mode.
        if (type == 1) {
            tv_price.setVisibility(View.VISIBLE);
        } else {
            tv_price.setVisibility(View.GONE);
        }

        ImageView imageView = helper.getView(R.id.iv_goods_icon);
        Glide.with(context).load(item.getItemPath()).apply(AppTools.getOptions()).into(imageView);

    }
}
