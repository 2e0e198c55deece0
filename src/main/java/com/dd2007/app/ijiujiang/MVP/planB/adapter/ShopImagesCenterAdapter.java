/*
 * Same ViewPager image scheme as the non-centred shop adapter, using the item_shop_image_center
 * layout. Page views are built eagerly by updateData, stored in views, and reused by
 * instantiateItem. POSITION_NONE forces the pager to replace every page after each notification.
 * There is no null guard before the loop, so updateData must receive a non-null list. Image loads
 * go through the adapter's own Context rather than the application one.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺图片（轮播）
 */
public class ShopImagesCenterAdapter extends PagerAdapter {

    private Context mContext;
    private int mChildCount = 0;
    /**
     * Holds one inflated page per path. getCount reads this list, so the pager shows nothing until
     * updateData has run.
     */
    private List<View> views = new ArrayList<>();
    private List<ShopDetailsBean.DataBean.PathsBean> data;
    private OnImageClickListener listener;

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public ShopImagesCenterAdapter(Context mContext, List<ShopDetailsBean.DataBean.PathsBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    public void updateData(List<ShopDetailsBean.DataBean.PathsBean> data) {
        this.data = data;
        createChildView();
    }

    private void createChildView() {
        // The isNotEmpty check and the size check give the same answer for this always-initialised
        // list; either way the old pages are discarded before rebuilding.
        if (ObjectUtils.isNotEmpty(views) && views.size() > 0){
            views.clear();
        }

        // data.size() is called directly, so a null list throws here, unlike the null-tolerant
        // sibling adapter.
        for (int i = 0; i < data.size(); i++) {
            View view = createView(data.get(i), i);
            views.add(view);
        }
        // The pager is notified only after all views exist, so instantiateItem never asks for a
        // missing index.
        notifyDataSetChanged();
    }

    private View createView(ShopDetailsBean.DataBean.PathsBean bean, int position) {
        // No parent is given at inflation; the pager adds the view itself in instantiateItem.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_image_center, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);

        // A page whose path is empty gets no Glide request and keeps the layout's default image.
        if (!TextUtils.isEmpty(bean.getPath())){
            BaseRequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.site);// 在请求开始时要显示的Drawable.
            options.error(R.mipmap.site);// 如果请求失败并且fallback为null，则要显示的Drawable
            // Glide is bound to mContext, the context passed in the constructor.
            Glide.with(mContext).load(bean.getPath()).apply(options).into(imageView);
        }

        imageView.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The index is fixed when the view is built, and the list is read at click
                    // time, so both match only until the next updateData.
                    listener.onImageClick(data, position);
                }
            }
        });
        return view;
    }

    /**
     * 图片点击回调
     */
    public interface OnImageClickListener {
        void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> data, int position);
    }
}
