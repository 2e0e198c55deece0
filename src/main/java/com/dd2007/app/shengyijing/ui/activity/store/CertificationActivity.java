/*
 * Displays a shop certification status screen driven by the "status" intent extra, and opens
 * CertificationShopActivity when the resubmit button is tapped. CertificationActivity_ViewBinding,
 * created by ButterKnife.bind, fills the frame and text fields and routes the resubmit click to
 * onViewClicked. The status is kept in type so the back handler can read it later.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.store.certificationShop.CertificationShopActivity;
import com.dd2007.app.shengyijing.utils.StringUtil;

public class CertificationActivity extends BaseActivity {

    FrameLayout flBeforeFront;
    ImageView ivFront;
    FrameLayout flBeforeBack;
    ImageView ivBack;
    FrameLayout flVerifying;
    FrameLayout flVerLoading;
    FrameLayout flVerifyFailed;
    TextView tvEnsure;
    TextView tvRefuseRemark;
    TextView tvResubmit;

    String type;

    @Override
    protected int initContentView() {
        return R.layout.activity_certification_syj;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUiAndListener() {
        setTitle("店铺认证");
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Only "3" changes the screen here; "0", "1" and any other value leave the layout as
        // inflated.
        type = bundle.getString("status");
        if (StringUtil.checkStr(type)) {
            switch (type) {
                case "0":
                    break;
                case "1":
                    break;
                case "3":
                    String refuseRemark = getIntent().getStringExtra("refuseRemark");
                    // An empty or missing remark keeps whatever text the view already has.
                    if (!TextUtils.isEmpty(refuseRemark)) {
                        tvRefuseRemark.setText(refuseRemark);
                    }
                    //审核失败
                    flVerifying.setVisibility(View.GONE);
                    flVerLoading.setVisibility(View.GONE);
                    flVerifyFailed.setVisibility(View.VISIBLE);
                    // An extra "type" of "1" hides resubmit, leaving the failed state with no way
                    // to resubmit from this screen.
                    if (getIntent().hasExtra("type") && "1".equals(getIntent().getStringExtra("type"))) {
                        tvResubmit.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void onLeftButtonClick(View view) {
        // A switch on a null String throws NullPointerException, so type is checked first.
        // Every case falls through to finish().
        if (type != null) {
            switch (type) {
                case "0":
                case "1":
                case "3":
                    break;
            }
        }
        finish();
    }

    /**
     * Bound only to the resubmit button, so the view argument is not checked; the bundle carries
     * "State" set to "1".
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("State", "1");
        startActivity(CertificationShopActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
