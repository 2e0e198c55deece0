/*
 * Reads four extras in initViews and loads the visitor picture with Glide when its URL is not
 * empty. A throttled tap on the authorization text passes all four values unchanged to the
 * presenter's createVisitorAuth. The presenter reports success through authorizationSuccess, which
 * shows a toast and closes the screen.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.authorization;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * 访客授权
 * Opened by CallSuperActivity after the door was opened for a caller, with the call's deviceId,
 * visitorFaceUrl, propertyId and houseId. Shows the visitor's picture; the button grants the
 * visitor access through createVisitorAuth and closes the screen when that succeeds.
 */
public class AuthorizationActivity extends BaseActivity<AuthorizationContract.View, AuthorizationPresenter> implements AuthorizationContract.View {

    ImageView ivVisitorFace;
    TextView tvAuthorization;

    /**
     * These are kept as fields because the click handler reads them later; each one is null if the
     * intent did not carry it.
     */
    private String deviceId;
    private String visitorFaceUrl;
    private String propertyId;
    private String houseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_authorization);
    }

    @Override
    protected AuthorizationPresenter createPresenter() {
        return new AuthorizationPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("访客授权");
        setLeftButtonImage(R.mipmap.ic_back_black);
        ivVisitorFace = findViewById(R.id.iv_visitor_face);
        tvAuthorization = findViewById(R.id.tv_authorization);

        deviceId = getIntent().getStringExtra("deviceId");
        visitorFaceUrl = getIntent().getStringExtra("visitorFaceUrl");
        propertyId = getIntent().getStringExtra("propertyId");
        houseId = getIntent().getStringExtra("houseId");
        // A missing or empty URL skips loading, so the image view keeps whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(visitorFaceUrl)) {
            Glide.with(this).load(visitorFaceUrl).into(ivVisitorFace);
        }
    }

    @Override
    protected void initEvents() {
        tvAuthorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping fast repeated taps keeps a second authorization request from being
                // sent.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                mPresenter.createVisitorAuth(deviceId, visitorFaceUrl, propertyId, houseId);
            }
        });
    }

    @Override
    public void authorizationSuccess() {
        showMsg("授权成功");
        finish();
    }
}
