package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.attestation;

import android.os.Bundle;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * 认证车位
 * Opened from the parking-space review list and from a rejected review, both without extras.
 * The screen has no request of its own; it only shows its header.
 */
public class AttestationSpaceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_attestation_space);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTitleColor(R.color.black);
        setStatusColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("认证车位");
    }

    @Override
    protected void initEvents() {

    }
}
