/*
 * Shows shop items in rows whose layout depends on a type switch. Type 0 inflates
 * list_item_shops_two with a card background, and any other value inflates list_item_shops_single.
 * The same switch decides the row content: type 1 adds a source tag before the name and an
 * activity label, while other types show only the name. Taps that pass a DoubleClick check go to
 * the library's item-click handling, with the header count taken off the position.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.RoundBackgroundColorSpan;

public class SecondaryClassificationAdapter extends BaseQuickAdapter<ShopItem, SecondaryClassificationAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Starts at 1. Call setType before holders are created, because onCreateViewHolder reads it
     * only when it makes a holder, and existing holders keep their layout.
     */
    private int type = 1;

    public SecondaryClassificationAdapter(Context context) {
        super(R.layout.list_item_shops_two);
        mContext = context;
    }

    public void setType(int type) {
        this.type = type;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder;
        if (type == 0) {
            View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.list_item_shops_two, parent, false);
            holder = new MyViewHolder(view);
            holder.itemView.setBackground(BaseApplication.getContext().getDrawable(R.drawable.ic_card_background));
        } else {
            View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.list_item_shops_single, parent, false);
            holder = new MyViewHolder(view);
        }
        // Footer rows go back to the library's own creation path so its footer view is used; the
        // holder inflated above is not returned for them.
        if (viewType == BaseQuickAdapter.FOOTER_VIEW) {
            return super.onCreateViewHolder(parent, viewType);
        }
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, ShopItem item) {
        TextView shopIntro;
        ImageView shopPic;
        TextView shopPrice;
        TextView originalPrice;
        TextView shopIntroType;
        shopIntro = helper.getView(R.id.shopIntro);
        shopPic = helper.getView(R.id.shopPic);
        shopPrice = helper.getView(R.id.shopPrice);
        originalPrice = helper.getView(R.id.originalPrice);
        shopIntroType = helper.getView(R.id.shopIntroType);
        helper.setText(R.id.txt_month_sales, "销量:" + item.getMonthSales());
        // The same image is shown while loading and when the load fails.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.site);
        options.placeholder(R.mipmap.site);
        Glide.with(mContext).load(item.getImagePath()).apply(options).into(shopPic);

        shopPrice.setText("¥" + item.getPrice());
        String source = item.getSource();
        if (type == 1) {
            if ("02".equals(source) && !TextUtils.isEmpty(source)) {
                shopIntro.setText(item.getItemName());
            } else {
                // This local shadows the field, so inside this branch type is the tag text, not
                // the layout switch.
                String type;
                if ("01".equals(source)) {
                    type = "京东优选";
                } else if ("03".equals(source)) {
                    type = "淘宝优选";
                } else {
                    type = "";
                }
                SpannableString ss = new SpannableString(type + item.getItemName());
                // For source "01" or "03" the tag is four characters, and those first four get the
                // rounded span built from theme red and white, plus a 30px size. The item name
                // after them keeps the view's own style.
                ss.setSpan(new RoundBackgroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeRed),
                        BaseApplication.getContext().getResources().getColor(R.color.white)), 0, type.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(30), 0, type.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                shopIntro.setText(ss);
            }
            // Activity type "0" hides the label. Any other value, including null, shows the
            // activity type name.
            if (!"0".equals(item.getActivityType())) {
                shopIntroType.setVisibility(View.VISIBLE);
                shopIntroType.setText(item.getActivityTypeName());
            } else {
                shopIntroType.setVisibility(View.GONE);
            }
        } else {
            shopIntro.setText(item.getItemName());
        }
        // getView returns null when the inflated layout has no such view, so this skips layouts
        // without an original price.
        if (originalPrice != null) {
            // Only the exact strings "0" and "0.00" hide the original price. "0.0" would still
            // show, struck through.
            if ("0".equals(item.getOriPrice()) || "0.00".equals(item.getOriPrice())) {
                originalPrice.setVisibility(View.GONE);
            } else {
                originalPrice.setVisibility(View.VISIBLE);
                // Setting the flags replaces any old ones, so anti-aliasing is set again next to
                // the strike-through.
                originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                originalPrice.setText("¥" + item.getOriPrice());
            }
        }

        /*点击事件*/
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClick.isFastClick(v.getId())) {
                    // Runs only when DoubleClick.isFastClick returns true for this view id. Taking
                    // off the header count turns the row position into a data index, so the first
                    // item is 0 even with one header above it.
                    SecondaryClassificationAdapter.this.setOnItemClick(v, helper.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
    }

    public class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }


        /**
         * Redeclaring setAdapter here, with the same behavior, lets the enclosing adapter call it
         * from onCreateViewHolder even though the base method is protected in another package.
         */
        @Override
        protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
            super.setAdapter(adapter);
            return this;
        }
    }


}
