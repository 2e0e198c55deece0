/*
 * Shows a swipeable preview of the materials passed in the "list" extra. initViews copies the
 * list, attaches a PreviewAdapter over it and shows the 1-based position; a page listener keeps
 * that counter in step. Each page is a full-size ImageView loaded by Glide. Tapping a video page
 * starts the picture library's player with its path, and tapping any other page closes the screen.
 * The presenter is created but makes no calls.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.Preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LooKTypeData;
import com.luck.picture.lib.PictureVideoPlayActivity;

import java.util.ArrayList;

/**
 * 图片/视频预览：启动参数 "list" 为 LooKTypeData.DataDTO 列表，左右滑动翻页；
 * pictureType 为 "video" 的条目点击后用播放器打开，其余按图片显示
 */
public class ImageVideoPreviewActivity extends BaseActivity<ImageVideoPreviewContract.View, ImageVideoPreviewPresenter> implements ImageVideoPreviewContract.View {

    ViewPager viewPager;
    TextView index;
    /**
     * Copied from the intent once. PreviewAdapter reads this list directly, so it must not change
     * after the adapter is set unless the adapter is notified.
     */
    private ArrayList<LooKTypeData.DataDTO> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_image_video_preview);
    }

    @Override
    protected ImageVideoPreviewPresenter createPresenter() {
        return new ImageVideoPreviewPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("预览");
        setLeftButtonImage(R.mipmap.ic_back_black);
        viewPager = findViewById(R.id.preview_pager);
        index = findViewById(R.id.preview_index);
        ArrayList<LooKTypeData.DataDTO> data = (ArrayList<LooKTypeData.DataDTO>) getIntent().getSerializableExtra("list");
        // A missing extra leaves the list empty, which gives zero pages and a blank counter.
        if (data != null) {
            list.addAll(data);
        }
        viewPager.setAdapter(new PreviewAdapter());
        // ViewPager does not report the first page through onPageSelected, so the counter is set
        // by hand here.
        showIndex(0);
    }

    @Override
    protected void initEvents() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    private void showIndex(int position) {
        if (list.size() > 0) {
            // Converts the 0-based position for display; for example, position 2 of 5 items shows
            // "3/5".
            index.setText((position + 1) + "/" + list.size());
        } else {
            index.setText("");
        }
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so checking identity
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LooKTypeData.DataDTO item = list.get(position);
            ImageView im = new ImageView(ImageVideoPreviewActivity.this);
            im.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RequestOptions options = new RequestOptions();
            // The error image covers a failed load for images and video frames alike.
            options.error(R.mipmap.index_slider1);
            // 视频有缩略图时显示缩略图，否则直接用视频地址取帧
            String load = "video".equals(item.pictureType) && item.thumbnail != null ? item.thumbnail : item.filePath;
            Glide.with(ImageVideoPreviewActivity.this).load(load).apply(options).into(im);
            im.setOnClickListener(v -> {
                if ("video".equals(item.pictureType)) {
                    Intent intent = new Intent(ImageVideoPreviewActivity.this, PictureVideoPlayActivity.class);
                    // The player receives the file path under the key "video_path".
                    intent.putExtra("video_path", item.filePath);
                    startActivity(intent);
                } else {
                    finish();
                }
            });
            // Pages must be added to the container here and removed in destroyItem; otherwise
            // ViewPager shows blank or stale pages.
            container.addView(im, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return im;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
