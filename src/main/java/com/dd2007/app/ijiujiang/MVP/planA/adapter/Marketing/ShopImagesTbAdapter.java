/*
 * Pages through a list of image URLs in a ViewPager, one inflated view per URL. updateData builds
 * all page views up front into views, and getCount, instantiateItem and destroyItem work on that
 * list rather than on data. Returning POSITION_NONE makes the pager rebuild every page after
 * notifyDataSetChanged, so new data replaces the old pages. Image taps go to an optional listener
 * with the full URL list and the tapped index.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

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

public class ShopImagesTbAdapter extends PagerAdapter {

    /**
     * Takes a copy of the page count at each notifyDataSetChanged.
     */
    private int mChildCount = 0;
    /**
     * Prebuilt page views, where an index matches the URL's position in data at build time.
     */
    private List<View> views = new ArrayList<>();
    private Context mContext;
    private List<String> data;
    private OnImageClickListener listener;

    /**
     * Pages are not built here, so getCount returns 0 until updateData is called.
     */
    public ShopImagesTbAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.data = data;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The count comes from the built views, not from data, so it only changes after
        // createChildView.
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the page from the pager. It stays in views, so instantiateItem can add it
        // again.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view itself is returned as the page key, which matches the identity check in
        // isViewFromObject.
        container.addView(views.get(position));
        return views.get(position);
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, forcing the pager to destroy and
        // re-instantiate all pages after a data change.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void updateData(List<String> data) {
        this.data = data;
        createChildView();
    }

    private void createChildView() {
        // Old views are dropped before rebuilding so the count follows the new list. Replacing 5
        // URLs with 3 leaves 3 pages.
        if (views.size() > 0) {
            views.clear();
        }

        // data must be non-null here, because size() is called on it directly.
        for (int i = 0; i < data.size(); i++) {
            View view = createView(data.get(i), i);
            views.add(view);
        }
        notifyDataSetChanged();
    }

    private View createView(String viewStr, final int position) {
        // No parent is given, because the pager attaches the view later in instantiateItem.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_image, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);

        // A null or empty URL skips Glide and leaves the image view as it was inflated.
        if (!TextUtils.isEmpty(viewStr)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.site);
            options.error(R.mipmap.site);
            Glide.with(mContext)
                    .load(viewStr)
                    .apply(options)
                    .into(imageView);
        }

        // position is fixed at build time. data is read at tap time, and updateData replaces it
        // together with the views, so index and list stay in step.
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

    public interface OnImageClickListener {
        /**
         * 图片点击回调
         *
         * @param data     数据源
         * @param position 位置
         */
        void onImageClick(List<String> data, int position);
    }
}
