/*
 * Lets the user pick one photo for a pending project, upload it, then submit the posting. The pick
 * goes through PictureSelector and returns in onActivityResult, which passes the local path to the
 * presenter's upFile. The upload reply arrives as backImg, which stores the server link in
 * imagePath and previews it. The confirm button then sends the project id and that link through
 * adUp, and backUp closes the screen, so an upload must finish before submitting.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdUpInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdUpListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 上刊：启动参数 "bean" 为待上刊小区，拍照/选图上传后提交上刊
 */
public class AdUpInfoActivity extends BaseActivity<AdUpInfoContract.View, AdUpInfoPresenter> implements AdUpInfoContract.View {

    ImageView upImg;
    TextView sure;
    private AdUpListBean.Data bean;
    /**
     * Holds the uploaded image's server link, not a local path. It stays empty until backImg runs,
     * and the confirm button tests exactly that.
     */
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_ad_up_info);
    }

    @Override
    protected AdUpInfoPresenter createPresenter() {
        return new AdUpInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("上刊");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The lines below read this object directly, so the launching intent must carry a
        // serialized AdUpListBean.Data under "bean".
        bean = (AdUpListBean.Data) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.up_info_name)).setText(bean.getProjectName());
        ((TextView) findViewById(R.id.up_info_address)).setText(bean.getProjectPlace());
        ((TextView) findViewById(R.id.up_info_num)).setText("设备数量：" + bean.getDevicesNumber());
        upImg = findViewById(R.id.up_info_img);
        sure = findViewById(R.id.up_info_sure);
    }

    @Override
    protected void initEvents() {
        // The request code 188 here must match the check in onActivityResult. Exactly one image is
        // allowed, and compression is requested so that a compressed path can be uploaded.
        upImg.setOnClickListener(v -> PictureSelector.create(AdUpInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .compress(true)
                .forResult(188));
        sure.setOnClickListener(v -> {
            if (!DoubleClick.isFastClick(v.getId())) {
                return;
            }
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtils.showShort("请上传上刊照片");
                return;
            }
            mPresenter.adUp(bean.getId(), imagePath);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the picker request is handled; a cancelled pick leaves imagePath
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = images.get(0);
            // Uploads the compressed file when the picker produced one and falls back to the
            // original file path otherwise.
            mPresenter.upFile(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
    }

    @Override
    public void backImg(String link) {
        imagePath = link;
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.bg_apply_car_card_photo);
        // If the link fails to load, the placeholder photo drawable is shown instead.
        Glide.with(this).load(link).apply(options).into(upImg);
    }

    @Override
    public void backUp(GGBaseBean bean) {
        ToastUtils.showShort("上刊成功");
        finish();
    }
}
