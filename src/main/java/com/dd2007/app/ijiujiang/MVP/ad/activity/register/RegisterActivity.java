/*
 * Screen where a user registers as an advertiser, either as an enterprise (type 1: name, brand and
 * a qualification image) or as an individual advertiser (type 2: name only). On creation it asks
 * the presenter for the privacy policy, which comes back through backData and is kept for the
 * policy link. Tapping a type tab switches both the visible inputs and the presenter's type. The
 * image button opens a single-image picker whose result is stored in imgPath. The submit button
 * hands the trimmed text and imgPath to the presenter, which validates, uploads and calls jump on
 * success.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdMain.AdMainActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.PrivacyData;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class RegisterActivity extends BaseActivity<RegisterContract.View, RegisterPresenter> implements RegisterContract.View {


    AppCompatCheckBox check;
    ImageView upImg;
    TextView tvUp;
    TextView tvMast;
    LinearLayout ll1;
    LinearLayout ll2;
    TextView type1;
    TextView type2;
    EditText etQy;
    EditText etGgz;
    EditText etPp;

    /**
     * Local path of the chosen qualification image. It stays empty until a picture is picked, so
     * an enterprise submission stops at the presenter's image check.
     */
    private String imgPath = "";
    /**
     * Privacy policy delivered by backData. It is null until a successful response arrives, so the
     * policy link does nothing before then.
     */
    PrivacyData bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView(R.layout.activity_register);
        // Loads the privacy policy once per creation; the result arrives later through backData.
        mPresenter.getPrivate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("广告主信息");
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void initEvents() {
        // Consent starts as agreed. The presenter is told directly because this setChecked runs
        // before the listener is attached and so fires no callback.
        check.setChecked(true);
        mPresenter.setCheck(true);
        // Mirrors every later change into the presenter so that upInfo's consent check matches the
        // box.
        check.setOnCheckedChangeListener((compoundButton, b) -> {
            mPresenter.setCheck(b);
            check.setChecked(b);
        });
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Proceeds only when DoubleClick.isFastClick returns true for this view id; otherwise the
        // tap is dropped.
        if (!DoubleClick.isFastClick(view.getId())) return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.pri:
                // Opens the policy page only when bean, its data and copyContent are all present,
                // so a tap before the policy loads does nothing.
                if (bean != null && ObjectUtils.isNotEmpty(bean.data) && ObjectUtils.isNotEmpty(bean.data.copyContent)) {
                    bundle.putString("wy_url", bean.data.copyContent);
                    bundle.putString("title", bean.data.title);
                    bundle.putString("type", "1");
                    startActivity(WebWYActivity.class, bundle);
                }
                break;
            case R.id.register_type1:
                // Enterprise mode shows ll1 together with the upload image, tvUp and tvMast, and
                // hides ll2.
                mPresenter.setType(1);
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                upImg.setVisibility(View.VISIBLE);
                tvUp.setVisibility(View.VISIBLE);
                tvMast.setVisibility(View.VISIBLE);
                // getDrawable(1) returns the selected icon, so the tapped tab gets state 1 and the
                // other tab gets state 2; the type 2 case below swaps them.
                type1.setCompoundDrawables(mPresenter.getDrawable(1, RegisterActivity.this), null, null, null);
                type2.setCompoundDrawables(mPresenter.getDrawable(2, RegisterActivity.this), null, null, null);
                break;
            case R.id.register_type2:
                mPresenter.setType(2);
                // ll1 becomes INVISIBLE rather than GONE, so it keeps its space while ll2 is
                // shown.
                ll1.setVisibility(View.INVISIBLE);
                ll2.setVisibility(View.VISIBLE);
                upImg.setVisibility(View.GONE);
                tvUp.setVisibility(View.GONE);
                tvMast.setVisibility(View.INVISIBLE);
                type1.setCompoundDrawables(mPresenter.getDrawable(2, RegisterActivity.this), null, null, null);
                type2.setCompoundDrawables(mPresenter.getDrawable(1, RegisterActivity.this), null, null, null);
                break;
            case R.id.up_img:
                // Single-image gallery pick with compression. Request code 188 is matched in
                // onActivityResult.
                PictureSelector.create(RegisterActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        // 单选
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .forResult(188);
                break;
            case R.id.up_info:
                // Values are trimmed, so input made only of spaces counts as empty in the
                // presenter's checks.
                String qy = etQy.getText().toString().trim();
                String ggz = etGgz.getText().toString().trim();
                String pp = etPp.getText().toString().trim();
                mPresenter.upInfo(qy, ggz, pp, imgPath);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 188 is handled; cancelling the picker leaves
        // imgPath unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = list.get(0);
                // Prefers the compressed file for upload and falls back to the original path.
                if (media.isCompressed()) {
                    imgPath = media.getCompressPath();
                } else {
                    imgPath = media.getPath();
                }

                // The preview is drawn from the original path, and only when the picker reports
                // compression; if the load fails, main_user_head is shown.
                if (media.isCompressed()) {
                    RequestOptions options = new RequestOptions();
                    options.error(R.mipmap.main_user_head);
                    Glide.with(RegisterActivity.this)
                            .load(media.getPath())
                            .apply(options)
                            .into(upImg);

                }
            }
        }
    }

    @Override
    public void jump() {
        // Called by the presenter after a successful registration; finish removes this screen from
        // the back stack.
        startActivity(AdMainActivity.class);
        finish();
    }

    @Override
    public void backData(PrivacyData bean) {
        this.bean = bean;
    }


}
