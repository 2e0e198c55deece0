/*
 * Feeds a ViewPager with one pre-inflated page per image path, built only when updateData is
 * called, so a freshly constructed adapter shows no pages even though it already holds a list.
 * Each page loads its path through Glide with a placeholder and error image. Each page reports
 * taps to the optional click listener, passing the whole list and the page index. Every data
 * change rebuilds all pages, and because getItemPosition returns POSITION_NONE, the pager drops
 * and re-adds each page.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播
 */
public class ShopImagesCenterAdapter extends PagerAdapter {

    private int mChildCount = 0;
    /**
     * Pre-built pages, one per entry of data at the last updateData; the pager's page count comes
     * from this list, not from data.
     */
    private List<View> views = new ArrayList<>();
    private List<ShopDetailsBean.DataBean.PathsBean> data;
    private OnImageClickListener listener;
    private Context mContext;

    public interface OnImageClickListener {
        void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> data, int position);
    }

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
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }



    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page already exists, so this only attaches it; the same view is returned as the key
        // that isViewFromObject compares by identity.
        container.addView(this.views.get(position));
        return this.views.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        this.mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    public void updateData(List<ShopDetailsBean.DataBean.PathsBean> data) {
        this.data = data;
        // The new list must be non-null: createChildView iterates it and then calls
        // notifyDataSetChanged, which makes the pager refresh its pages.
        createChildView();
    }

    private void createChildView() {
        if (ObjectUtils.isNotEmpty(views) && views.size() > 0) {
            views.clear();
        }
        for (int i = 0; i < data.size(); i++) {
            View view = createView(data.get(i), i);
            views.add(view);
        }
        notifyDataSetChanged();
    }

    private View createView(ShopDetailsBean.DataBean.PathsBean bean, final int position) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_image_center, null);
        ImageView imageView = view.findViewById(R.id.image);

        // An empty or null path skips the load, leaving whatever image the layout itself sets.
        if (!TextUtils.isEmpty(bean.getPath())) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.site);
            options.error(R.mipmap.site);
            Glide.with(mContext).load(bean.getPath()).apply(options).into(imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    // position is the index captured when the page was created, and it matches the
                    // page index because pages are built in list order.
                    listener.onImageClick(data, position);
                }
            }
        });
        return view;
    }
}
