/*
 * Binds a shop's featured items in one of two layouts chosen at construction. Mode 1 shows a
 * text-only block with name and price, and mode 0 shows an image block with the SKU name and
 * price. Each row opens the product detail screen, passing the item's id, when tapped.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;

public class HousekeepingItemAdapter extends BaseQuickAdapter<QueryShopListBean.DataBean.MaxItemsBean, BaseViewHolder> {
    private Context context;
    /**
     * Layout mode set by the two-argument constructor, defaulting to 0. Any value other than 0 or
     * 1 sets neither block's visibility and fills neither block's text.
     */
    private int i = 0;

    public HousekeepingItemAdapter(Context context) {
        super(R.layout.listitem_housekeeping_item);
        this.context = context;
    }

    public HousekeepingItemAdapter(Context context, int page) {
        super(R.layout.listitem_housekeeping_item);
        this.context = context;
        this.i = page;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryShopListBean.DataBean.MaxItemsBean item) {
        // Mode 1 also hides the ruling-price and extra text views, leaving only the name and price
        // visible in the second block.
        if (i == 1) {
            helper.getView(R.id.ll_goods1).setVisibility(View.GONE);
            helper.getView(R.id.ll_goods2).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_goods_name, item.getName())
                    .setText(R.id.tv_goods_price, "￥" + item.getPrice());
            helper.getView(R.id.tv_goods_ruling_price).setVisibility(View.GONE);
            helper.getView(R.id.tv_goods_text).setVisibility(View.GONE);
        } else if (i == 0) {
            helper.getView(R.id.ll_goods1).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_goods2).setVisibility(View.GONE);
            ImageView img_imgar = helper.getView(R.id.img_imgar);
            Glide.with(context).load(item.getImagePath()).into(img_imgar);
            helper
                    .setText(R.id.tv_name, item.getSku_name())
                    .setText(R.id.tv_price, "￥" + item.getPrice());
        }
        // A new debouncing listener is attached on every bind and replaces the previous one. It
        // captures this bind's item, so the itemId extra matches the row currently shown, and
        // rapid repeat taps are ignored.
        helper.setOnClickListener(R.id.all, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("itemId", item.getId());
                context.startActivity(intent);
            }
        });
    }
}
