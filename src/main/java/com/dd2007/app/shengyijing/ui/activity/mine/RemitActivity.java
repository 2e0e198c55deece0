/*
 * Shows the remittance layout only; it binds no views, sets no listeners and loads no data.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;

public class RemitActivity extends BaseActivity {
    @Override
    protected int initContentView() {
        return R.layout.activity_remit_syj;
    }

    @Override
    protected void initUiAndListener() {

    }

    @Override
    protected void initData() {

    }
}
