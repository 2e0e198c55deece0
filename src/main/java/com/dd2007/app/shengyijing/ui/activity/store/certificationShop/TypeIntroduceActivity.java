/*
 * Static introduction screen for subject types. It sets the layout, sets the title and binds
 * views, with no data loading or click handling of its own.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;

/**
 * 主体类型介绍
 */

public class TypeIntroduceActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_type_introduce_syj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {
        setTitle("主体类型介绍");
        ButterKnife.bind(this);
    }

}
