/*
 * Shows a privacy policy screen. The "title" and "info" extras fill the two text views when they
 * are non-empty. The presenter is then asked to load the policy from the server.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ShowPrivate;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

/**
 * 广告主隐私政策展示页：标题和正文来自启动参数 "title" / "info"，同时向服务端拉取隐私政策
 */
public class ShowPrivateActivity extends BaseActivity<ShowPrivateContract.View, ShowPrivatePresenter> implements ShowPrivateContract.View {

    TextView title;
    TextView info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_show_private);
    }

    @Override
    protected ShowPrivatePresenter createPresenter() {
        return new ShowPrivatePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("隐私政策");
        setLeftButtonImage(R.mipmap.ic_back_black);
        String titleText = getIntent().getStringExtra("title");
        String infoText = getIntent().getStringExtra("info");
        // An empty or missing extra leaves that text view unchanged.
        if (!TextUtils.isEmpty(titleText)) {
            title.setText(titleText);
        }
        if (!TextUtils.isEmpty(infoText)) {
            info.setText(infoText);
        }
        // Requested on every initViews run, whether or not any extras were passed.
        mPresenter.getPrivate();
    }

    @Override
    protected void initEvents() {

    }
}
