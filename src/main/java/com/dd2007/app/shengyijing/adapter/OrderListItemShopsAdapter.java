/*
 * Binds each order line item into an order-list row, filling the product image, description,
 * price, specification and quantity from the item bean. Every row also shows the same order-type
 * text, which is fixed once at construction. No initial list is passed to the base adapter, so the
 * data has to be supplied later through its usual data-setting methods.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.OrderShowBean;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;

/**
 * 订单列表item下面的商品
 */
public class OrderListItemShopsAdapter extends BaseQuickAdapter<OrderShowBean.ItemsBean, BaseViewHolder> {
    /**
     * Set once in the constructor and written unchanged into every row's tv_homeType label, so all
     * rows of one adapter show the same type text.
     */
    private final String orderType;

    public OrderListItemShopsAdapter(String orderType) {
        super(R.layout.item_order_shop_items_show_syj, null);
        this.orderType = orderType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderShowBean.ItemsBean item) {
    
        Context mContext = helper.itemView.getContext();
        
        // 商品图片
        ImageView ivProductImg = helper.getView(R.id.image_product_img);
        
        // Loads the item's image path into the row image without a placeholder, so the view shows
        // nothing until the load finishes.
        GlideLoader.loadWithoutPlaceHolder(item.getItemPath(), mContext, ivProductImg);
        
        // 商品信息
        helper.setText(R.id.tv_order_product_mess, item.getItemInfo())
                // 商品金额
                .setText(R.id.tv_order_product_money, "¥" + item.getItemPrice())
                // 商品规格
                .setText(R.id.tv_order_product_type, item.getItemType())
                // 商品数量
                .setText(R.id.tv_order_product_type_num, "X" + item.getItemNum())
                .setText(R.id.tv_homeType, orderType);
        
    }
}
