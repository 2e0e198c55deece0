/*
 * Binds one product row of an order card: name, price with a "¥" prefix, quantity with an "x"
 * prefix, spec text and a thumbnail loaded with Glide. The order list adapter creates one of these
 * per card and fills it with that order's items.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.tools.AppTools;

public class ListOrderViceNewAdapter extends BaseQuickAdapter<CosOrderInfoBean.ItemsBean, BaseViewHolder> {

    /**
     * Context supplied by the creator and used for the Glide image loads.
     */
    private final Context context;
    private int parentPos;

    public ListOrderViceNewAdapter(Context context) {
        super(R.layout.listitem_order_vice_new, null);
        this.context = context;
    }

    /**
     * Stores the position of the outer order card that this list belongs to.
     */
    public void setParentPosition(int parentPos) {
        this.parentPos = parentPos;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CosOrderInfoBean.ItemsBean item) {
        baseViewHolder.setText(R.id.tv_product_name, item.getItemInfo())
                .setText(R.id.tv_product_money, "¥" + item.getItemPrice())
                .setText(R.id.tv_product_num, "x" + item.getItemNum())
                .setText(R.id.tv_product_size, item.getItemType());
        ImageView iv_goods_icon = baseViewHolder.getView(R.id.iv_goods_icon);
        Glide.with(context).load(item.getItemPath()).apply(AppTools.getOptions()).into(iv_goods_icon);
    }
}
