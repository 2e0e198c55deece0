/*
 * Binds order line items into the order-detail layout, setting the image, description,
 * specification, quantity and price of each item. The order type given at construction decides,
 * for every row, whether the alter-money button is shown and wired as a child click. Each item's
 * distribution code picks the delivery-method label.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.OrderShowBean;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;

public class OrderShopItemAdapter extends BaseQuickAdapter<OrderShowBean.ItemsBean, BaseViewHolder> {

    private final String orderType;

    /**
     * The argument becomes orderType, which is compared on every bind to decide whether the
     * alter-money action is offered.
     */
    public OrderShopItemAdapter(String s) {
        super(R.layout.item_info_shop_items_show_syj, null);
        orderType = s;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderShowBean.ItemsBean item) {
        Context mContext = helper.itemView.getContext();
        ImageView ivProduct = helper.getView(R.id.image_info_product);
        TextView tvMess = helper.getView(R.id.tv_info_product_mess);
        TextView tvType = helper.getView(R.id.tv_info_product_type);
        TextView tvTypeNum = helper.getView(R.id.tv_info_product_type_num);
        TextView tvFinalMoney = helper.getView(R.id.tv_info_final_money);
        GlideLoader.loadWithoutPlaceHolder(item.getItemPath(), mContext, ivProduct);
        tvMess.setText(item.getItemInfo());
        tvType.setText(item.getItemType());
        tvTypeNum.setText("X" + item.getItemNum());
        tvFinalMoney.setText("¥" + item.getItemPrice());

        //修改金额
        TextView alter_money = helper.getView(R.id.tv_alter_money);
        // Only an exact match with "待付款" (pending payment) shows the button. A null or any other
        // order type hides it, because equals is called on the literal.
        if ("待付款".equals(orderType)) {
            alter_money.setVisibility(View.VISIBLE);
            // The click is registered only in this branch, so a hidden button never reaches the
            // host's child-click listener.
            helper.addOnClickListener(R.id.tv_alter_money);
        }else {
            alter_money.setVisibility(View.GONE);
        }

        //判断产品配送类型
        switch (item.getDistributionType()) {
            //快递
            case "1":
                helper.setText(R.id.tv_info_product_expressage_type, "快递");
                break;
            //到店
            case "2":
                helper.setText(R.id.tv_info_product_expressage_type, "到店");
                break;
            //上门
            case "3":
                helper.setText(R.id.tv_info_product_expressage_type, "上门");
                break;
            default:
                break;
        }
    }
}
