package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeyGive;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Gives a key to the visitor who just called: opened after an intercom call with the extras
 * projectId, projectName and mobile (the visitor). The invitation form takes exactly these extras
 * in its "known visitor" mode, so this screen hands them on to it and closes.
 */
public class MyKeysGiveActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MyKeysShareActivity.class);
        intent.putExtra("projectId", getIntent().getStringExtra("projectId"));
        intent.putExtra("projectName", getIntent().getStringExtra("projectName"));
        intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
        startActivity(intent);
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }
}
