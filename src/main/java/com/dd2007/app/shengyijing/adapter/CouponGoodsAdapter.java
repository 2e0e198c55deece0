/*
 * Lists goods a coupon applies to. Each bean carries its item details as a JSON string in
 * items_info, which is parsed with Gson on every bind; the name and image come from that parsed
 * object, while price and stock come from the bean itself.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.CouponGoodsBean;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;

/**
 * des:优惠券商品适用adapter
 */
public class CouponGoodsAdapter extends BaseQuickAdapter<CouponGoodsBean, BaseViewHolder> {

    public CouponGoodsAdapter() {
        super(R.layout.listitem_coupon_goods_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponGoodsBean item) {

        Context context = helper.itemView.getContext();

        // Parsing runs on each bind, including rebinds while scrolling, since the result is not
        // kept on the bean.
        MarketItemBean.ItemsInfoBean itemsInfoBean =
                GsonUtils.getInstance().fromJson(item.getItems_info(),MarketItemBean.ItemsInfoBean.class);

        // Price gets the yuan sign and stock its label, e.g. a price of 12.5 shows as "¥12.5".
        helper.setText(R.id.tv_itemName, itemsInfoBean.getItemName())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_itemStock, "库存：" + item.getItemStock());

        ImageView ivImagePath = helper.getView(R.id.iv_imagePath);
        GlideLoader.loadWithoutPlaceHolder(itemsInfoBean.getImagePath(),context,ivImagePath);

    }
}
