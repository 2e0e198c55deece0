/*
 * Shows the visitor password produced by a successful key share. It reads the password and its
 * valid time range from the launching Intent's extras "password" and "timeScope". It is typed as a
 * key-sharing view with its own presenter, but it makes no request, and its result callback is
 * empty.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;

/***
 * 展示访客密码
 */
public class ShowKeysPasswordActivity extends BaseActivity<MyKeysShareContract.View, MyKeysSharePresenter> implements MyKeysShareContract.View {


    @BindView(R.id.tv_share_password)
    TextView tvSharePassword;
    @BindView(R.id.tv_time_scope)
    TextView tvTimeScope;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_password_show);
    }

    @Override
    protected MyKeysSharePresenter createPresenter() {
        return new MyKeysSharePresenter(this.ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("提交成功");

        // 生成分享密码成功 跳转页面
        String passwordNum = getIntent().getStringExtra("password");
        // The password is wrapped as "*" + password + "#". For example, 1234 shows as *1234#, and
        // a missing extra shows as *null#.
        tvSharePassword.setText("*"+passwordNum+"#");
        String timeScope = getIntent().getStringExtra("timeScope");
        // A missing timeScope extra gives null, which leaves the time range text empty.
        tvTimeScope.setText(timeScope);

    }

    @Override
    protected void initEvents() {
    }

    /**
     * Empty, because nothing in this screen calls the presenter, so no share result is handled
     * here.
     */
    @Override
    public void setShareResponser(boolean responser, MyKayShareInfoBean data, String msg) {

    }
}
