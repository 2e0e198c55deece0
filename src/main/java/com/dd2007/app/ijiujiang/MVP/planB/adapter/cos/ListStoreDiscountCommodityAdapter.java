/*
 * Binds a discounted product tile with its image, price, name, monthly sales and activity badge.
 * The name line depends on the product source: code "02" shows the plain name, and any other
 * source puts a styled label, chosen by source code, before the name. Taps on the tile, the image
 * and the add-to-cart button are registered as child clicks for the adapter's listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.tools.RoundBackgroundColorSpan;

public class ListStoreDiscountCommodityAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder> {
    public ListStoreDiscountCommodityAdapter() {
        super(R.layout.listitem_discount_commodity, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopItem item) {
        Context context = baseViewHolder.itemView.getContext();

        ImageView shopImage = baseViewHolder.getView(R.id.shopImage);

        // The site image is shown while the product image loads and also when the load fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(context).load(item.getImagePath()).apply(options).into(shopImage);

        baseViewHolder.addOnClickListener(R.id.ll_click_home)
                .addOnClickListener(R.id.shopImage)
                .addOnClickListener(R.id.addCart);
        // The name set here is replaced by the source-dependent text set further down.
        baseViewHolder.setText(R.id.unitPrice, "¥" + item.getPrice())// 商品价格
                .setText(R.id.shopName, item.getItemName());// 商品名称

        // 活动类型
        TextView shop_goods_type = (TextView) baseViewHolder.getView(R.id.shop_goods_type);
        // Any activity type other than "0", including null, shows the badge with the activity type
        // name.
        if (!"0".equals(item.getActivityType())) {
            shop_goods_type.setVisibility(View.VISIBLE);
            shop_goods_type.setText(item.getActivityTypeName());
        } else {
            shop_goods_type.setVisibility(View.GONE);
        }

        baseViewHolder.setText(R.id.txt_sold_out, "已售：" + item.getMonthSales());

        String source = item.getSource();// 来源
        // 02：直接显示商品名称
        // 01：显示“京东优选”
        // 03：显示“淘宝优选”
        TextView shopName = (TextView) baseViewHolder.getView(R.id.shopName);
        // Codes "01" and "03" get a fixed four-character label. Any other source, null included,
        // gets an empty prefix.
        if ("02".equals(source) && !TextUtils.isEmpty(source)) {
            shopName.setText(item.getItemName());// 商品名称
        } else {
            String shopNamePrefix = "";
            if ("01".equals(source)) {
                shopNamePrefix = "京东优选";
            } else if ("03".equals(source)) {
                shopNamePrefix = "淘宝优选";
            }
            // Both spans cover only the prefix, from 0 to its length; e.g. a four-character label
            // is styled over the range 0 to 4, and the item name after it keeps the view's normal
            // style.
            SpannableString spannableString = new SpannableString(shopNamePrefix + item.getItemName());
            final RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(
                    BaseApplication.getContext().getResources().getColor(R.color.themeRed)
                    , BaseApplication.getContext().getResources().getColor(R.color.white));
            spannableString.setSpan(span, 0, shopNamePrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // AbsoluteSizeSpan with a single argument takes its size in pixels, so the label is
            // drawn at 30 px whatever the screen density.
            spannableString.setSpan(new AbsoluteSizeSpan(30), 0, shopNamePrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopName.setText(spannableString);
        }
    }
}
