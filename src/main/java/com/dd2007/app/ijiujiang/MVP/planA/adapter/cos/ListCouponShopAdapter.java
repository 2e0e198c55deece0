/*
 * Lists the goods a coupon applies to: each row shows a Glide-loaded image, the item name and a
 * price prefixed with "¥". It reuses the coupon-shop row layout that ImSelectCommodityAdapter also
 * uses.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;

public class ListCouponShopAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder> {
    public ListCouponShopAdapter() {
        super(R.layout.listitem_coupon_shop, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItem item) {
        Context context = helper.itemView.getContext();
        ImageView iv_imagePath = helper.getView(R.id.iv_imagePath);
        // The site mipmap serves as both placeholder and error image, so rows without a usable
        // image URL still show a picture.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.site);
        options.placeholder(R.mipmap.site);
        Glide.with(context).load(item.getImagePath()).apply(options).into(iv_imagePath);
        helper.setText(R.id.tv_itemName, item.getItemName())
                .setText(R.id.tv_price, "¥" + item.getPrice());
    }
}
