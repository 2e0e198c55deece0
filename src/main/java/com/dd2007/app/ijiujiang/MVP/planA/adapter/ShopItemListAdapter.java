/*
 * Binds each product of a shopping list from a single layout: the image through Glide with a
 * placeholder, the price, monthly sales and a name that carries a coloured source prefix for some
 * sources. Taps on the row, the image and the add-to-cart control are registered as child clicks,
 * so the owner handles them through the adapter's child click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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

public class ShopItemListAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder> {
    public ShopItemListAdapter() {
        super(R.layout.item_shopping_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItem item) {
        // 商品图片
        Context context = helper.itemView.getContext();
        ImageView shopImage = helper.getView(R.id.shopImage);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(context).load(item.getImagePath()).apply(options).into(shopImage);
        helper.addOnClickListener(R.id.ll_click_home).addOnClickListener(R.id.shopImage).addOnClickListener(R.id.addCart);
        // 名字价格和销量
        helper.setText(R.id.unitPrice, "¥" + item.getPrice()).setText(R.id.shopName, item.getItemName()).setText(R.id.tv_monthSales, "已售：" + item.getMonthSales());


        // 对分类来源进行标注 02 01 03
        String source = item.getSource();
        TextView shopName = helper.getView(R.id.shopName);
        // Only 02 shows the bare name; 01 and 03 get a prefix label. Any other or null source gets
        // an empty prefix with zero-length spans, so the name appears as it is.
        if ("02".equals(source) && !TextUtils.isEmpty(source)) {
            shopName.setText(item.getItemName());
        } else {
            String sourceDesc;
            if ("01".equals(source)) {
                sourceDesc = "京东优选";
            } else if ("03".equals(source)) {
                sourceDesc = "淘宝优选";
            } else {
                sourceDesc = "";
            }

            SpannableString spannableString = new SpannableString(sourceDesc + item.getItemName());
            RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed), BaseApplication.getContext().getResources().getColor(R.color.white));
            spannableString.setSpan(roundBackgroundColorSpan, 0, sourceDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The 30-pixel size applies to the prefix only; the rest of the name keeps the view's
            // text size.
            spannableString.setSpan(new AbsoluteSizeSpan(30), 0, sourceDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopName.setText(spannableString);
        }
    }
}
