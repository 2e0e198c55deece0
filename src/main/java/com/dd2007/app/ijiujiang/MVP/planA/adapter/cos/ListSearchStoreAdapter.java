/*
 * Binds each store in the search results with its name, category and logo, loaded through Glide.
 * The enter-store button is reported as a child click to the hosting screen.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosStoreListResponse;

//搜索店铺
public class ListSearchStoreAdapter extends BaseQuickAdapter<CosStoreListResponse.DataBean, BaseViewHolder> {

    public ListSearchStoreAdapter() {
        super(R.layout.listitem_search_store, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosStoreListResponse.DataBean item) {
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_categoryName, item.getCategoryName());

        ImageView iv_store_logo = helper.getView(R.id.iv_store_logo);

        // Placeholder and error share ic_shop_empty, so a logo that is still loading looks the
        // same as one that failed.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.error(R.mipmap.ic_shop_empty);
        options.placeholder(R.mipmap.ic_shop_empty);
        Glide.with(context)
                .load(item.getShopLogo())
                .apply(options)
                .into(iv_store_logo);

        // tv_start_store goes through the adapter's child-click listener, which the owning screen
        // sets.
        helper.addOnClickListener(R.id.tv_start_store);
    }
}
