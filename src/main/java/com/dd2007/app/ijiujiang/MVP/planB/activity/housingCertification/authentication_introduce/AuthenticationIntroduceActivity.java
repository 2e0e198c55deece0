package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_introduce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_project.SelectProjectActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Start of the house certification: tells the user what certifying a house is for and goes on
 * to pick the project. The extras it was opened with (skipState, and the owner's mobile and name
 * when a failed certification is retried) are handed on unchanged.
 */
public class AuthenticationIntroduceActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_authentication_introduce);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("房屋认证");
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.btn_authentication).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuthenticationIntroduceActivity.this, SelectProjectActivity.class);
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
                finish();
            }
        });
    }
}
