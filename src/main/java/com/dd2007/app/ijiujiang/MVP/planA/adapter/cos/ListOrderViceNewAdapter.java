/*
 * Binds each goods line of an order (name, price, quantity, spec and image) for the nested list
 * that ListOrderNewAdapter builds per order row. Images are loaded with Glide using
 * AppTools.getOptions().
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.tools.AppTools;

/**
 * 纯商品列表
 */

public class ListOrderViceNewAdapter extends BaseQuickAdapter<CosOrderInfoBean.ItemsBean, BaseViewHolder> {

    /**
     * This is the context passed in by the creator, and it is the one Glide loads with.
     */
    private final Context context;
    /**
     * Holds the adapter position of the enclosing order row, as given to setParentPosition.
     */
    private int parentPos;

    public ListOrderViceNewAdapter(Context context) {
        super(R.layout.listitem_order_vice_new, null);
        this.context = context;
    }

    //记录第一个RecyclerView位置
    public void setParentPosition(int position) {
        parentPos = position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {
        // Price gets a ¥ prefix and quantity an x prefix, so price 9.9 and 2 pieces show "¥9.9"
        // and "x2".
        helper.setText(R.id.tv_product_name, item.getItemInfo())
                .setText(R.id.tv_product_money, "¥" + item.getItemPrice())
                .setText(R.id.tv_product_num, "x" + item.getItemNum())
                .setText(R.id.tv_product_size, item.getItemType());

        ImageView iv_goods_icon = helper.getView(R.id.iv_goods_icon);
        Glide.with(context)
                .load(item.getItemPath())
                .apply(AppTools.getOptions())
                .into(iv_goods_icon);
    }
}
