/*
 * Binds product cards for a list: the image through Glide with the application context, the price,
 * a sales count, an optional activity label and an introduction line. That line carries a coloured
 * source prefix for some sources. The adapter starts with no list, and its rows come from data set
 * on it later.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.text.SpannableString;
import android.text.Spanned;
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

        // Passes null data, so the adapter starts empty until a list is supplied.
        super(R.layout.item_shops_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItem item) {
        ImageView pic = helper.getView(R.id.shop_pic);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        // With the application context, Glide ties the request to the application rather than to
        // the hosting screen, so loads are not cancelled when that screen stops.
        Glide.with(BaseApplication.getContext()).load(item.getImagePath()).apply(options).into(pic);

        helper.setText(R.id.price, "¥" + item.getPrice()).setText(R.id.tv_monthSales, "销量:" + item.getMonthSales());

        TextView type = helper.getView(R.id.activity_Type);
        String typeName = item.getActivityTypeName();
        // An empty or null activity name hides the label, so a recycled card never keeps a
        // previous item's label.
        if (!TextUtils.isEmpty(typeName)) {
            type.setVisibility(View.VISIBLE);
            type.setText(typeName);
        } else {
            type.setVisibility(View.GONE);
        }

        // 对分类来源进行标注 02 01 03
        String source = item.getSource();
        TextView shopIntro = helper.getView(R.id.shopIntro);
        // The name goes to shopIntro here: 02 shows it bare, 01 and 03 get a coloured prefix, and
        // other or null sources get an empty prefix with zero-length spans.
        if ("02".equals(source) && !TextUtils.isEmpty(source)) {
            shopIntro.setText(item.getItemName());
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
            spannableString.setSpan(new AbsoluteSizeSpan(30), 0, sourceDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopIntro.setText(spannableString);
        }

    }
}
