/*
 * Lists second-level categories. Each row binds the category name and image from the row's
 * ShopCategoryBean.DataBean. Tapping the image opens SecondaryClassificationActivity for that
 * category.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop.SecondaryClassificationActivity;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_shops.MainServeShopsContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsListBean;
import com.dd2007.app.ijiujiang.tools.CostomTwoOrThreeItemDecoration;

import java.util.List;

/**
 * 二级分类
 */
public class ShopsSecondCategoryAdapter extends BaseQuickAdapter<ShopsListBean, BaseViewHolder> {
    /**
     * Shadows the base adapter's context and is reassigned from the bound row's view on every
     * convert.
     */
    private Context mContext;
    private final MainServeShopsContract.View mView;
    private CostomTwoOrThreeItemDecoration costomTwoItemDecoration;

    public ShopsSecondCategoryAdapter(MainServeShopsContract.View mView) {
        // Starts with no data; rows arrive through setNewData.
        super(R.layout.list_item_shop_second_category_ddy, null);
        this.mView = mView;
        this.costomTwoItemDecoration = new CostomTwoOrThreeItemDecoration(15, 2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopsListBean item) {
        mContext = helper.itemView.getContext();
        ShopCategoryBean.DataBean categoryBean = item.getCategoryBean();
        ImageView adView = helper.getView(R.id.adView);

        helper.setText(R.id.categoryName, categoryBean.getCategory_name());

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.site);
        options.placeholder(R.mipmap.site);
        // Both Glide caches are bypassed, so the image is fetched again on every bind; the site
        // mipmap shows while loading and on error.
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(item.getCategoryBean().getImagePath()).apply(options).into(adView);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and id travel as extras, and isServer is always the string "1".
                Intent intent = new Intent(mContext, SecondaryClassificationActivity.class);
                intent.putExtra("categoryName", categoryBean.getCategory_name());
                intent.putExtra("categoryId", categoryBean.getCategory_id());
                intent.putExtra("isServer", "1");
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public void setNewData(@Nullable List<ShopsListBean> data) {
        // Only delegates to the base adapter; no extra state is kept.
        super.setNewData(data);
    }

}
