/*
 * Binds a shop's item entries to listitem_housekeeping_item rows in one of two layouts, picked by
 * the i value given at construction. Tapping a row opens ShopDetailsActivity with the item id. The
 * one-argument constructor leaves i at 0.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;

public class HousekeepingItemAdapter extends BaseQuickAdapter<QueryShopListBean.DataBean.MaxItemsBean, BaseViewHolder> {
    private Context context;
    /**
     * Selects the layout. A value of 1 shows ll_goods2 with name and price only, and 0 shows
     * ll_goods1 with image, sku name and price. Any other value changes the visibility of neither
     * block.
     */
    private int i = 0;

    public HousekeepingItemAdapter(Context context) {
        super(R.layout.listitem_housekeeping_item);
        this.context = context;
    }

    public HousekeepingItemAdapter(Context context, int i) {
        super(R.layout.listitem_housekeeping_item);
        this.context = context;
        this.i = i;
    }

    @Override
    protected void convert(BaseViewHolder holder, QueryShopListBean.DataBean.MaxItemsBean item) {
        if (i == 1) {
            holder.getView(R.id.ll_goods1).setVisibility(View.GONE);
            holder.getView(R.id.ll_goods2).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_goods_name, item.getName())
                    .setText(R.id.tv_goods_price, "￥" + item.getPrice());
            // Hides the original-price and extra text views in the text-only layout.
            holder.getView(R.id.tv_goods_ruling_price).setVisibility(View.GONE);
            holder.getView(R.id.tv_goods_text).setVisibility(View.GONE);
        } else if (i == 0) {
            holder.getView(R.id.ll_goods1).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_goods2).setVisibility(View.GONE);
            ImageView imageView = holder.getView(R.id.img_imgar);
            Glide.with(context).load(item.getImagePath()).into(imageView);
            holder.setText(R.id.tv_name, item.getSku_name())
                    .setText(R.id.tv_price, "￥" + item.getPrice());
        }
        // The debouncing listener drops repeated taps that arrive close together, so a double tap
        // does not start the activity twice.
        holder.setOnClickListener(R.id.all, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                // The item id is passed under the "itemId" extra key.
                intent.putExtra("itemId", item.getId());
                context.startActivity(intent);
            }
        });
    }
}
