/*
 * Shows a list of image URLs as swipeable ViewPager pages, one inflated image view per URL. The
 * constructor only keeps the URLs, so the pager has zero pages until updateData rebuilds the views
 * list that getCount and instantiateItem read. Each rebuild ends in notifyDataSetChanged, and
 * POSITION_NONE makes the pager drop and re-request every page. Tapping an image reports the URL
 * list and its index to the listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * viewpager + banner 自定义轮播适配器
 */

public class ShopImagesTbAdapter extends PagerAdapter {
    
    private Context mContext;
    private List<String> imgUrls;
    private int mChildCount = 0;
    //用来View复用
    private List<View> views = new ArrayList<>();
    private OnImageClickListener listener;
    
    public ShopImagesTbAdapter(Context mContext, List<String> imgUrls) {
        this.mContext = mContext;
        this.imgUrls = imgUrls;
    }
    
    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public int getCount() {
        return views.size() == 0 ? 0 : views.size();
    }
    
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == o;
    }
    
    /**
     * 销毁访问的item
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This only detaches the view. It stays in views, so the same instance is added back when
        // the page is needed again.
        container.removeView((View) object);
    }
    
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
    
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
    
    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }
    
    public void updateData(List<String> imgUrls) {
        this.imgUrls = imgUrls;
        createChildView();
    }
    
    private void createChildView() {
        if (views.size() > 0) {
            views.clear();
        }
        // imgUrls must not be null here, and an empty list yields zero pages. Index i is the
        // position captured by that view's click handler.
        for (int i = 0; i < imgUrls.size(); i++) {
            View view = createView(imgUrls.get(i), i);
            views.add(view);
        }
        notifyDataSetChanged();
    }
    
    private View createView(String url, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_image, null);
        ImageView iv = view.findViewById(R.id.image);
        // An empty or null URL skips Glide and leaves the layout's own image. Otherwise the site
        // image shows while loading and on failure.
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.site);
            options.error(R.mipmap.site);
            Glide.with(mContext)
                    .load(url)
                    .apply(options)
                    .into(iv);
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // imgUrls is read at click time, so it is the newest list, while position was
                    // fixed when the view was built.
                    listener.onImageClick(imgUrls, position);
                }
            }
        });
        return view;
    }
    
    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }
    

    
    public interface OnImageClickListener {
        void onImageClick(List<String> imgUrls, int position);
    }
}
