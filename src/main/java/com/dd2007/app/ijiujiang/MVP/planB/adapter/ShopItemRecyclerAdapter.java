/*
 * Binds product cards showing image, price, sales count, an optional activity badge and a name
 * with an optional source label. The adapter starts with no items, and images load through the
 * application context rather than a screen's.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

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

public class ShopItemRecyclerAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder> {
    public ShopItemRecyclerAdapter() {
        // With null data the chad BaseQuickAdapter starts with an empty list; items are supplied
        // later through its data methods.
        super(R.layout.item_shops_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItem item) {
        ImageView imageView = helper.getView(R.id.shop_pic);
        //图片
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        // The application context ties the image request to the app's lifetime, not to the screen
        // showing the card.
        Glide.with(BaseApplication.getContext()).load(item.getImagePath()).apply(options).into(imageView);
        helper.setText(R.id.price, "¥" + item.getPrice())
                .setText(R.id.tv_monthSales, "销量:" + item.getMonthSales());
        TextView activityType = helper.getView(R.id.activity_Type);
        String activityTypeName = item.getActivityTypeName();
        // Visibility is set in both branches so a recycled card without an activity type never
        // keeps the previous card's badge.
        if (!TextUtils.isEmpty(activityTypeName)){
            activityType.setVisibility(View.VISIBLE);
            activityType.setText(activityTypeName);
        }else {
            activityType.setVisibility(View.GONE);
        }

        String activityStatus = item.getSource();
        TextView shopIntro = helper.getView(R.id.shopIntro);
        // Only source "02" shows the bare name. "01" and "03" get their label, and null, empty or
        // any other source gets an empty label, so the spans cover no characters.
        if (!"02".equals(activityStatus) || TextUtils.isEmpty(activityStatus)) {
            String date;
            if ("01".equals(activityStatus)) {
                date = "京东优选";
            } else if ("03".equals(activityStatus)) {
                date = "淘宝优选";
            } else {
                date = "";
            }
            SpannableString spannableString = new SpannableString(date + item.getItemName());
            RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed), BaseApplication.getContext().getResources().getColor(R.color.white));
            spannableString.setSpan(span, 0, date.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both spans end at the label length, leaving the item name in the view's own size and
            // colour.
            spannableString.setSpan(new AbsoluteSizeSpan(30), 0, date.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopIntro.setText(spannableString);
        } else {
            shopIntro.setText(item.getItemName());
        }
    }
}
