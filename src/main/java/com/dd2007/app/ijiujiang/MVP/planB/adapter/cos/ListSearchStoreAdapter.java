/*
 * Binds a store search result row with the store name, category name and logo. It also registers
 * the start-store button as a child click, so the adapter's listener handles that tap.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosStoreListResponse;

public class ListSearchStoreAdapter extends BaseQuickAdapter<CosStoreListResponse.DataBean, BaseViewHolder> {

    public ListSearchStoreAdapter() {
        super(R.layout.listitem_search_store, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CosStoreListResponse.DataBean item) {
        Context context = baseViewHolder.itemView.getContext();
        baseViewHolder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_categoryName, item.getCategoryName());
        ImageView iv_store_logo = baseViewHolder.getView(R.id.iv_store_logo);
        // A fresh options object on each bind shows the empty-shop image while the logo loads and
        // also when the load fails.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_shop_empty);
        options.placeholder(R.mipmap.ic_shop_empty);
        Glide.with(context).load(item.getShopLogo()).apply(options).into(iv_store_logo);
        baseViewHolder.addOnClickListener(R.id.tv_start_store);
    }
}
