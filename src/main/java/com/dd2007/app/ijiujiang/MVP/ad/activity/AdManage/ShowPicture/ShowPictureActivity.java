/*
 * Shows one image full screen. initViews loads the "path" extra into showIm with Glide, falling
 * back to an error image when loading fails, and initEvents closes the screen when the image is
 * tapped.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.ShowPicture;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

/**
 * 物料大图预览：显示启动参数 "path" 指向的图片，点击图片关闭
 */
public class ShowPictureActivity extends BaseActivity<ShowPictureContract.View, ShowPicturePresenter> implements ShowPictureContract.View {

    ImageView showIm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_show_picture);
    }

    @Override
    protected ShowPicturePresenter createPresenter() {
        return new ShowPicturePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("查看图片");
        setLeftButtonImage(R.mipmap.ic_back_black);
        showIm = findViewById(R.id.show_im);
        // The path is read once when the views are set up and is passed to Glide exactly as given.
        String path = getIntent().getStringExtra("path");
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.bg_apply_car_card_photo);
        // Glide ties this load to the activity's lifecycle, so the request is dropped when the
        // screen is destroyed.
        Glide.with(this).load(path).apply(options).into(showIm);
    }

    @Override
    protected void initEvents() {
        showIm.setOnClickListener(v -> finish());
    }
}
