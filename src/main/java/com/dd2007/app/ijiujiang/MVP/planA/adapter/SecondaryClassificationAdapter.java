/*
 * Binds product rows for a second-level category list. The type field chooses the row layout when
 * holders are created and the title style when rows are bound. Each row shows sales, image, price
 * and, where present and non-zero, a struck-through original price. Taps pass through a click
 * throttle and are forwarded as item clicks, with the header count subtracted from the position.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.RoundBackgroundColorSpan;

/**
 * 二级列表适配器
 */
public class SecondaryClassificationAdapter extends BaseQuickAdapter<ShopItem, SecondaryClassificationAdapter.MyViewHolder> {

    /**
     * Read in both onCreateViewHolder and convert, so setType belongs before any holder is
     * created; changing it afterwards pairs existing rows with the other type's binding.
     */
    private int type = 1;    //默认1;0时使用带卡片背景的布局


    public class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View view) {
            super(view);

        }

        @Override
        protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
            super.setAdapter(adapter);
            return this;
        }

    }

    public SecondaryClassificationAdapter(Context mContext) {
        super(R.layout.list_item_shops_two);
        this.mContext = mContext;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Type 0 inflates the card layout with a card background, and any other type inflates the
     * single layout. For the loading view type, the base class builds the holder instead. Every
     * other type is tied to this adapter through setAdapter.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        MyViewHolder v;
        if (type == 0) {
            v = new MyViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.list_item_shops_two, parent, false));
            v.itemView.setBackground(BaseApplication.getContext().getDrawable(R.drawable.ic_card_background));
        } else {
            v = new MyViewHolder(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.list_item_shops_single, parent, false));
        }
        if (i == BaseQuickAdapter.LOADING_VIEW) {
            return super.onCreateViewHolder(parent, i);
        } else {
            v.setAdapter(this);
            return v;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    /**
     * Set by the constructor and used for the Glide request in convert.
     */
    private Context mContext;

    @Override
    protected void convert(final MyViewHolder helper, ShopItem item) {

        TextView shopIntro = helper.getView(R.id.shopIntro);
        ImageView shopPic = helper.getView(R.id.shopPic);
        TextView shopPrice = helper.getView(R.id.shopPrice);
        TextView tv_originalPrice = helper.getView(R.id.originalPrice);
        TextView shopIntroType = helper.getView(R.id.shopIntroType);


        helper.setText(R.id.txt_month_sales, "销量:" + item.getMonthSales());

        // A missing image and a failed load both fall back to the same placeholder.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.site);
        requestOptions.placeholder(R.mipmap.site);
        Glide.with(mContext).load(item.getImagePath())
                .apply(requestOptions)
                .into(shopPic);
        shopPrice.setText("¥" + item.getPrice());
        String flag = item.getSource();    //京东或淘宝优选
        if (type == 1) {
            if ("02".equals(flag) && !TextUtils.isEmpty(flag)) {
                shopIntro.setText(item.getItemName());
            } else {
                // For source "01" or "03", a four-character label is put before the name, and both
                // spans cover characters 0 to 4. For example, a 6-character name yields a
                // 10-character string in which only the first 4 get the rounded themeRed
                // background at 30 px.
                String replacedName = "";
                if ("01".equals(flag)) {
                    replacedName = "京东优选";
                } else if ("03".equals(flag)) {
                    replacedName = "淘宝优选";
                }
                //通过RoundBackgroundColorSpan控制背景色的范围和圆角
                SpannableString spanString = new SpannableString(replacedName + item.getItemName());

                //参数依次为背景色，前景色
                final RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(
                        BaseApplication.getContext().getResources().getColor(R.color.themeRed),
                        BaseApplication.getContext().getResources().getColor(R.color.white));

                //Spanned.SPAN_EXCLUSIVE_EXCLUSIVE【前后都不包括】
                spanString.setSpan(span, 0, replacedName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(30);
                spanString.setSpan(absoluteSizeSpan, 0, replacedName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                shopIntro.setText(spanString);
            }
            // Any value other than "0", including null, shows the activity label.
            if (!"0".equals(item.getActivityType())) {//判断是否活动商品
                shopIntroType.setVisibility(View.VISIBLE);
                shopIntroType.setText(item.getActivityTypeName());
            } else {
                shopIntroType.setVisibility(View.GONE);
            }
        } else {
            // For type 0 only the plain name is set; the activity label's visibility is left as it
            // was.
            shopIntro.setText(item.getItemName());
        }
        // The active layout may lack this view, hence the null check. The strings "0" and "0.00"
        // hide it, while "25.00" shows "¥25.00" struck through.
        if (tv_originalPrice != null) {
            if (!"0".equals(item.getOriPrice()) && !"0.00".equals(item.getOriPrice())) {
                tv_originalPrice.setVisibility(View.VISIBLE);
                tv_originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);    //中划线
                tv_originalPrice.setText("¥" + item.getOriPrice());
            } else {
                tv_originalPrice.setVisibility(View.GONE);
            }
        }

        // Rebound on each convert, so the handler always reads the holder's current position. The
        // click is forwarded only when DoubleClick.isFastClick returns true for the view id;
        // layout position 3 with one header reports index 2.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClick.isFastClick(v.getId())) {
                    SecondaryClassificationAdapter.this.setOnItemClick(v, helper.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
    }

}
