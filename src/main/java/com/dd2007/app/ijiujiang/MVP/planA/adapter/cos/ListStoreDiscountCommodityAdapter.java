/*
 * Fills one discounted-commodity row. It loads the product image with Glide and shows the price,
 * monthly sales and an optional activity label. It also registers three clickable child views,
 * whose clicks reach the adapter's child-click listener. The name line is decided last. Items
 * whose source is "02" show the plain name, while the others get a prefix label drawn as a rounded
 * red badge at a smaller absolute size in front of the name.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.content.Context;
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

public class ListStoreDiscountCommodityAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder> {


    public ListStoreDiscountCommodityAdapter() {
        super(R.layout.listitem_discount_commodity, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItem item) {
        Context context = helper.itemView.getContext();
        ImageView shopImage = helper.getView(R.id.shopImage);

        //Glide默认是有淡入淡出动画的，可以调用dontAnimate()去除动画
        RequestOptions options = new RequestOptions();
        // The same image shows while loading and when loading fails, so a failed or empty path
        // still leaves a picture in the row.
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(context)
                .load(item.getImagePath())
                .apply(options)
                .into(shopImage);

        // Clicks on the row body, the image and the add-to-cart view all go to the listener set
        // with setOnItemChildClickListener, which tells them apart by view id.
        helper.addOnClickListener(R.id.ll_click_home)
                .addOnClickListener(R.id.shopImage)
                .addOnClickListener(R.id.addCart);

        //价格、名称等
        helper.setText(R.id.unitPrice, "¥" + item.getPrice())
                .setText(R.id.shopName, item.getItemName());

        //售卖标识
        TextView shop_goods_type = helper.getView(R.id.shop_goods_type);
        // Any activity type other than "0", including null, counts as an activity and shows its
        // name.
        if (!"0".equals(item.getActivityType())){//有活动，显示活动标识
            shop_goods_type.setVisibility(View.VISIBLE);
            shop_goods_type.setText(item.getActivityTypeName());
        }else {//没有活动
            shop_goods_type.setVisibility(View.GONE);
        }

        //已售：
        helper.setText(R.id.txt_sold_out,  "已售：" + item.getMonthSales());

        String source = item.getSource();
        TextView shopName = helper.getView(R.id.shopName);
        String text = "";
        // A null source does not equal "02", so it takes the labelled branch below.
        if ("02".equals(source) && !TextUtils.isEmpty(source)) {

            // This overwrites the name set above, so the source check decides the final text.
            shopName.setText(item.getItemName());

        } else {
            // Sources other than "01" and "03" leave text empty, so both spans cover zero
            // characters and the name shows unstyled.
            if ("01".equals(source)) {
                text = "京东优选";
            } else if ("03".equals(source)) {
                text = "淘宝优选";
            }
            SpannableString discountCommoditySpannableString = new SpannableString(text + item.getItemName());
            // The badge span covers only the prefix: for a four-character label it spans
            // characters 0 to 3 and leaves the name after it untouched.
            discountCommoditySpannableString.setSpan(new RoundBackgroundColorSpan(
                            BaseApplication.getContext().getResources().getColor(R.color.themeRed),
                            BaseApplication.getContext().getResources().getColor(R.color.white)),
                    0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 30 is in pixels because the span's dip flag is false, so the label size does not
            // scale with screen density.
            int size = 30;
            discountCommoditySpannableString.setSpan(new AbsoluteSizeSpan(size,false), 0,
                    text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //来源标签加商品名
            shopName.setText(discountCommoditySpannableString);
        }

    }
}
