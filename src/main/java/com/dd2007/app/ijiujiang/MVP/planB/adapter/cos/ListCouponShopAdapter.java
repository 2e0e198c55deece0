/*
 * Binds shop items into the coupon-shop list row: the product image through Glide, then the name
 * and a ¥-prefixed price.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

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

        //商品图片
        ImageView iv_imagePath = helper.getView(R.id.iv_imagePath);
        // The site icon covers both loading and failure, so the image slot shows it while the URL
        // resolves and whenever the load fails.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.site);
        options.placeholder(R.mipmap.site);
        Glide.with(context).load(item.getImagePath()).apply(options).into(iv_imagePath);

        // Uses the same row layout and price format as the commodity selection list: the raw
        // getPrice value follows the ¥ sign.
        helper.setText(R.id.tv_itemName, item.getItemName())
                .setText(R.id.tv_price, "¥" + item.getPrice());
    }
}
