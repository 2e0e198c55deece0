/*
 * Shows each shop category as a name and a picture; tapping the picture opens the secondary
 * classification screen with the category name, its id and isServer set to "1". Images skip both
 * Glide's memory cache and its disk cache, so every bind fetches the picture again. The context is
 * taken from the row view at bind time, which means it is set before any click handler made in
 * that bind uses it.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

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

public class ShopsSecondCategoryAdapter extends BaseQuickAdapter<ShopsListBean, BaseViewHolder> {
    /**
     * 自定义Decoration
     */
    private CostomTwoOrThreeItemDecoration costomTwoItemDecoration;
    private final MainServeShopsContract.View mView;
    private Context mContext;

    //构造函数
    public ShopsSecondCategoryAdapter(MainServeShopsContract.View mView) {
        super(R.layout.list_item_shop_second_category_ddy, null);
        this.mView = mView;
        costomTwoItemDecoration = new CostomTwoOrThreeItemDecoration(15, 2);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopsListBean item) {
        // Read from the row on each bind, so the field holds the context of the latest bound row.
        mContext = holder.itemView.getContext();

        // Each row's name, image and click extras all come from this category bean.
        final ShopCategoryBean.DataBean category = item.getCategoryBean();

        //店铺分类图片
        ImageView adView = holder.getView(R.id.adView);

        holder.setText(R.id.categoryName, category.getCategory_name());

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.site);
        options.placeholder(R.mipmap.site);
        // With no caching, a changed category picture shows on the next bind, at the cost of a
        // fresh download every time.
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(item.getCategoryBean().getImagePath()).apply(options).into(adView);

        //点击图片进入二级分类
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SecondaryClassificationActivity.class);
                intent.putExtra("categoryName", category.getCategory_name());
                intent.putExtra("categoryId", category.getCategory_id());
                intent.putExtra("isServer", "1");
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public void setNewData(@Nullable List<ShopsListBean> data) {
        super.setNewData(data);
    }
}
