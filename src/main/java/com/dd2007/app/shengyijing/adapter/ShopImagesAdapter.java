/*
 * Feeds a ViewPager with one image page per path entry, each page inflated ahead of time and kept
 * in a list. updateData replaces the entries, inflates a fresh page for each and notifies the
 * pager. Because getItemPosition answers POSITION_NONE, the pager then drops and re-adds every
 * page. A tap on any page hands the list held at that moment and the page's index to the
 * registered listener.
 */
package com.dd2007.app.shengyijing.adapter;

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
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.ShopItemDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ShopImagesAdapter extends PagerAdapter {

    /**
     * Receives the whole path list, not just the tapped entry, together with the index of the
     * tapped page.
     */
    public interface OnImageClickListener {
        void onImageClick(List<ShopItemDetailsBean.PathsBean> listData, int position);
    }

    private OnImageClickListener listener;

    private int mChildCount = 0;
    /**
     * Pre-built pages, index-aligned with data. The pager count comes from this list, so it stays
     * empty (count 0) until updateData is called, even though the constructor already takes data.
     */
    private final List<View> views = new ArrayList<>();
    private List<ShopItemDetailsBean.PathsBean> data;
    private final Context mContext;

    public ShopImagesAdapter(Context context, List<ShopItemDetailsBean.PathsBean> data) {
        this.mContext = context;
        this.data = data;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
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
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in views and is re-added by instantiateItem when the
        // pager comes back to that page.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Returns the same view object it adds, which isViewFromObject relies on by comparing
        // identity.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Treats every page as gone on each notify, so the pager rebuilds all pages from the fresh
        // views list instead of keeping stale ones.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    public void updateData(List<ShopItemDetailsBean.PathsBean> data) {
        this.data = data;
        createChildView();
    }

    private void createChildView() {
        // Old views are discarded, not reused. With three entries, three new pages are inflated
        // and the pager count becomes 3.
        if (views.size() > 0) {
            views.clear();
        }
        for (int position = 0; position < data.size(); position++) {
            View view = createView(data.get(position), position);
            views.add(view);
        }
        notifyDataSetChanged();
    }

    private View createView(ShopItemDetailsBean.PathsBean bean, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_image_syj, null);
        final ImageView imageView = view.findViewById(R.id.image);
        // With an empty or null path, no image request is made and the ImageView keeps what the
        // layout supplies. Otherwise one drawable serves as both placeholder and error image.
        if (!TextUtils.isEmpty(bean.getPath())) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.site);
            options.error(R.mipmap.site);
            Glide.with(mContext).load(bean.getPath())
                    .apply(options)
                    .into(imageView);
        }
        // The listener and data are read at tap time, so a listener set after updateData still
        // applies and receives the list held then.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(data, position);
                }
            }
        });
        return view;
    }

}
