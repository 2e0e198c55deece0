/*
 * Pages product images in a ViewPager from a list of path beans. updateData inflates one view per
 * bean and then notifies the pager. getCount counts those built views, so a list passed only to
 * the constructor shows no pages until updateData runs. Because getItemPosition always returns
 * POSITION_NONE, each notify makes the pager drop and re-instantiate every page. Image taps reach
 * the listener together with the whole list and the page index.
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
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片适配器
 */
public class ShopImagesAdapter extends PagerAdapter {

    private int mChildCount = 0;
    /**
     * Holds one prebuilt view per page. instantiateItem adds and returns that same view, and
     * isViewFromObject matches it by identity.
     */
    private List<View> views = new ArrayList<>();
    private Context mContext;
    private List<ShopDetailsBean.DataBean.PathsBean> data;

    public ShopImagesAdapter(Context mContext, List<ShopDetailsBean.DataBean.PathsBean> data) {
        this.mContext = mContext;
        this.data = data;
    }


    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // Removes the view only from the container; it stays in views and can be added again when
        // the page comes back.
        view.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }


    /**
     * Replaces the list and rebuilds every page, so each call re-inflates all views and starts a
     * fresh image load for each of them.
     */
    public void updateData(List<ShopDetailsBean.DataBean.PathsBean> data) {
        this.data = data;
        createChildView();
    }

    private void createChildView() {

        // Old views are dropped before rebuilding; a null list then leaves zero pages, and the
        // pager is told of that as well.
        if (ObjectUtils.isNotEmpty(views) && views.size() > 0) {
            views.clear();
        }
        if (data == null) {
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            View view = createView(data.get(i), i);
            views.add(view);
        }
        notifyDataSetChanged();
    }

    /**
     * The position captured for the click is fixed when the view is built. The listener field is
     * read at tap time, so setOnImageClickListener can be called before or after updateData. A
     * null or empty path skips Glide and leaves the image as inflated.
     */
    private View createView(ShopDetailsBean.DataBean.PathsBean pathsBean, final int position) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_image, null);
        ImageView image = view.findViewById(R.id.image);
        if (!TextUtils.isEmpty(pathsBean.getPath())) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.site);
            requestOptions.error(R.mipmap.site);
            Glide.with(BaseApplication.getContext()).load(pathsBean.getPath()).apply(requestOptions).into(image);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(data, position);
                }
            }
        });
        return view;
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }


    //返回POSITION_NONE，notifyDataSetChanged时所有页面重新加载
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    private OnImageClickListener listener;

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> dataList, int position);
    }


}
