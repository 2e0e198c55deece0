/*
 * Binds order item rows for a refund goods list: text fields come from the item and the thumbnail
 * is loaded through Glide with the application context.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;

/**
 * 退货商品清单适配器
 */
public class RefundGoodsAdapter extends BaseQuickAdapter<CosOrderInfoBean.ItemsBean, BaseViewHolder> {

    public RefundGoodsAdapter() {
        super(R.layout.item_refund_goods, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {

        // The money and price views both receive getItemPrice with a "￥" prefix, so a price of
        // 12.5 shows "￥12.5" in each.
        helper.setText(R.id.tv_product_name, item.getItemInfo())
                .setText(R.id.tv_product_size, "规格：" + item.getItemType())
                .setText(R.id.tv_product_num, "x" + item.getItemNum())
                .setText(R.id.tv_product_money, "￥" + item.getItemPrice())
                .setText(R.id.tv_product_price, "￥" + item.getItemPrice());
        ImageView iv_goods_icon = helper.getView(R.id.iv_goods_icon);
        Glide.with(BaseApplication.getContext()).load(item.getItemPath()).into(iv_goods_icon);

    }


}
