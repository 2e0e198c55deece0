package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_result_new;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Opened when a house certification or a new member was submitted and the answer says it still
 * needs the property office's review (audit other than 0). The only action closes the screen.
 */
public class AuthenticationResultNewActivity extends BaseActivity {

    TextView tvResult;
    TextView tvFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_authentication_result);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("提交成功");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvResult = findViewById(R.id.tv_result);
        tvFinish = findViewById(R.id.tv_finish);
        tvResult.setText("提交成功，请等待物业审核");
    }

    @Override
    protected void initEvents() {
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
