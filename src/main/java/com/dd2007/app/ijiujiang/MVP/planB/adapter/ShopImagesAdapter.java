/*
 * Feeds a ViewPager with shop pictures from a list of pre-built page views. The constructor only
 * stores the list, so the pager has zero pages until updateData runs. updateData builds one
 * inflated page per path and then notifies the pager. Because getItemPosition always answers
 * POSITION_NONE, each notification makes the pager drop every attached page and add the new views.
 * Clicks on a picture go to the optional listener with the current list and that page's index.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺图片（轮播）
 */
public class ShopImagesAdapter extends PagerAdapter {

    private Context mContext;
    private int mChildCount = 0;
    /**
     * These views are the pages themselves. The page count comes from this list, not from data,
     * and the list is rebuilt on each updateData.
     */
    private List<View> views = new ArrayList<>();
    private List<ShopDetailsBean.DataBean.PathsBean> data;
    private OnImageClickListener listener;

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public ShopImagesAdapter(Context mContext, List<ShopDetailsBean.DataBean.PathsBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Returns 0 after construction and stays 0 until createChildView has filled views.
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the View itself, which is why removing it is enough to tear the page
        // down.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Attaches the prebuilt view instead of inflating one, so views must already hold an entry
        // for every position the pager asks for.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The old page views are thrown away on each update. Answering POSITION_NONE makes the
        // pager remove them instead of keeping them as valid pages.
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
        // The old views are dropped before rebuilding, so calling updateData twice with three
        // paths gives 3 pages, not 6.
        if (views.size() > 0){
            views.clear();
        }

        // A null list leaves zero pages, and the pager is told of that as well.
        if (data == null){
            notifyDataSetChanged();
            return;
        }

        for (int i = 0; i < data.size(); i++) {
            View view = createView(data.get(i), i);
            views.add(view);
        }
        notifyDataSetChanged();
    }

    private View createView(ShopDetailsBean.DataBean.PathsBean bean, int position) {
        // The layout is inflated with no parent, because instantiateItem attaches the view to the
        // pager later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_image, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);

        // An empty or null path skips the load entirely, so that page shows whatever
        // item_shop_image puts in the ImageView.
        if (!TextUtils.isEmpty(bean.getPath())){
            BaseRequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.site);// 在请求开始时要显示的Drawable.
            options.error(R.mipmap.site);// 如果请求失败并且fallback为null，则要显示的Drawable
            Glide.with(BaseApplication.getContext()).load(bean.getPath()).apply(options).into(imageView);
        }

        imageView.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is the index captured when the page was built. The list passed
                    // is the adapter's current data, which may have been replaced by a later
                    // updateData.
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
