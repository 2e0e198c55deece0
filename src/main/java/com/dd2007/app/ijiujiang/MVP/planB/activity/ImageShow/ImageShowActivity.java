/*
 * Shows images full screen, either one image from a URL or a swipeable pager built from a list.
 * initViews picks the mode: a non-empty "imageUrl" hides the pager and counter and loads that one
 * image. Otherwise it fills imagePaths from the "images" list, and the pager adapter and the index
 * label both read from it. The label is updated by a page-change listener, plus one direct call
 * once the start page is set. Tapping the single image, or any paged image, finishes the activity.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image preview. Extras: "imageUrl" shows one image; otherwise "images" (a list of
 * ShopDetailsBean.DataBean.PathsBean when "image_list" is set, or of LocalMedia when
 * "image_video_list" is set) is paged from "position". Tapping an image closes the screen.
 */
public class ImageShowActivity extends BaseActivity {

    ViewPager vpImage;
    TextView tvIndex;
    ImageView ivImage;

    /**
     * Paths of the paged images, in the order they were passed.
     */
    private final List<String> imagePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_image_show);
    }

    @Override
    protected BasePresenter createPresenter() {
        // An empty anonymous subclass meets the base activity's need for a presenter; this screen
        // calls no presenter methods.
        return new BasePresenter() {};
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        vpImage = findViewById(R.id.vp_image);
        tvIndex = findViewById(R.id.tv_index);
        ivImage = findViewById(R.id.iv_image);

        String imageUrl = getIntent().getStringExtra("imageUrl");
        if (!TextUtils.isEmpty(imageUrl)) {
            vpImage.setVisibility(View.GONE);
            tvIndex.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageUrl).into(ivImage);
            return;
        }

        ivImage.setVisibility(View.GONE);
        vpImage.setVisibility(View.VISIBLE);
        tvIndex.setVisibility(View.VISIBLE);
        // The extra is read as a raw List and each element's type is checked by instanceof, not by
        // the flag extras. Elements of any other type are skipped. A missing extra leaves
        // imagePaths empty, so the pager has no pages and the label reads "1/0".
        List<?> images = (List<?>) getIntent().getSerializableExtra("images");
        if (images != null) {
            for (Object image : images) {
                if (image instanceof ShopDetailsBean.DataBean.PathsBean) {
                    imagePaths.add(((ShopDetailsBean.DataBean.PathsBean) image).getPath());
                } else if (image instanceof LocalMedia) {
                    LocalMedia media = (LocalMedia) image;
                    // A compressed LocalMedia is shown from its compressed file instead of its
                    // original path.
                    imagePaths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
                } else if (image instanceof String) {
                    imagePaths.add((String) image);
                }
            }
        }
        int position = getIntent().getIntExtra("position", 0);
        vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imagePaths.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a new ImageView, which is also the key object returned to the
                // pager. That is why isViewFromObject compares by identity and destroyItem removes
                // the object itself.
                ImageView iv = new ImageView(ImageShowActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> finish());
                Glide.with(ImageShowActivity.this).load(imagePaths.get(position)).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An out-of-range start position is ignored and the pager stays on page 0. For example,
        // position 5 with 3 images shows the first image and reads "1/3".
        if (position >= 0 && position < imagePaths.size()) {
            vpImage.setCurrentItem(position);
        }
        // Staying on page 0 triggers no page-selected callback, so the label is set here directly.
        // For example, 3 images opened at position 1 read "2/3".
        showIndex(vpImage.getCurrentItem());
    }

    private void showIndex(int position) {
        // Positions are zero-based, so the label adds one: position 0 of 4 images reads "1/4".
        tvIndex.setText((position + 1) + "/" + imagePaths.size());
    }

    @Override
    protected void initEvents() {
        // ivImage is visible only in single-image mode, so this listener only matters there.
        ivImage.setOnClickListener(v -> finish());
    }
}
