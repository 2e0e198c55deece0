/*
 * Shows a fixed waiting message after a payment proof is submitted and closes when the back text
 * is tapped; it sends no requests.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.incheck;

import android.os.Bundle;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

/**
 * 审核中：提交付款凭证后展示，等待平台审核
 */
public class InCheckActivity extends BaseActivity<InCheckContract.View, InCheckPresenter> implements InCheckContract.View {

    TextView inCheckText;
    TextView inCheckBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_in_check);
    }

    @Override
    protected InCheckPresenter createPresenter() {
        return new InCheckPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("审核中");
        setLeftButtonImage(R.mipmap.ic_back_black);
        inCheckText = findViewById(R.id.in_check_text);
        inCheckBack = findViewById(R.id.in_check_back);
        // The message is set in code, so it replaces any text the layout gives this view.
        inCheckText.setText("付款凭证已提交，请等待平台审核");
    }

    @Override
    protected void initEvents() {
        // inCheckBack is found in initViews, so this listener needs initViews to have run first;
        // finish closes only this screen.
        inCheckBack.setOnClickListener(v -> finish());
    }
}
