/*
 * Static confirmation screen after a certification is submitted: it sets the title and a fixed
 * message, sends no request, and closes on the finish tap.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Shown after a house certification has been submitted: the request now waits for the property
 * office's review. The only action closes the screen.
 */
public class AuthenticationResultActivity extends BaseActivity {

    TextView tvResult;
    TextView tvFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_authentication_result);
    }

    @Override
    protected BasePresenter createPresenter() {
        // An anonymous presenter with no members, because this screen talks to no model.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("认证结果");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvResult = findViewById(R.id.tv_result);
        // Both views are looked up here, so initEvents, which uses tvFinish, needs initViews to
        // have run first.
        tvFinish = findViewById(R.id.tv_finish);
        tvResult.setText("认证信息已提交，请等待审核");
    }

    @Override
    protected void initEvents() {
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen; nothing is returned to the caller.
                finish();
            }
        });
    }
}
