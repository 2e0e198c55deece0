/*
 * Binds product rows in a single-layout list: image, price, a sales line and a name that may carry
 * a source label. Clicks on the row area, the image and the add-to-cart button are registered as
 * child clicks, so the screen's item-child click listener tells them apart by view id.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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

       // The row's own context is used for Glide, so image loads follow the lifecycle of the
       // screen hosting the list.
       Context context = helper.itemView.getContext();
        // 图片
        ImageView shopImage = helper.getView(R.id.shopImage);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        // Placeholder and error share one image, so an empty or failing path still fills the slot.
        Glide.with(context).load(item.getImagePath()).apply(options).into(shopImage);
        helper.addOnClickListener(R.id.ll_click_home)
                .addOnClickListener(R.id.shopImage)
                .addOnClickListener(R.id.addCart);

        //商品介绍
        helper.setText(R.id.unitPrice, "¥" + item.getPrice())
                .setText(R.id.shopName, item.getItemName())
                .setText(R.id.tv_monthSales, "已售：" + item.getMonthSales());
        // The name set just above is replaced here by the labelled or plain version, which is what
        // the row finally shows.
        String activityStatus = item.getSource();
        TextView shopName = helper.getView(R.id.shopName);
        // Only source "02" shows the bare name. "01" and "03" get their label, and null, empty or
        // any other source gets an empty label, so the spans below cover no characters.
        if (!"02".equals(activityStatus)||TextUtils.isEmpty(activityStatus)){
            String date;
            if ("01".equals(activityStatus)){
                date = "京东优选";
            }else if ("03".equals(activityStatus)){
                date = "淘宝优选";
            }else {
                date = "";
            }
            SpannableString spannableString = new SpannableString(date+item.getItemName());
            RoundBackgroundColorSpan span=new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed),BaseApplication.getContext().getResources().getColor(R.color.white));
            spannableString.setSpan(span,0,date.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both spans end at the label length, so only the label gets the chip and the 30 px
            // size.
            spannableString.setSpan(new AbsoluteSizeSpan(30),0,date.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopName.setText(spannableString);
        }else {
            shopName.setText(item.getItemName());
        }

    }


}
