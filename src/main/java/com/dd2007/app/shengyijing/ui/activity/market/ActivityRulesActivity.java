/*
 * Shows the activity-rules screen: it supplies the rules layout, sets the rules title and binds
 * views, and loads no data.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;

/**活动规则
 */
public class ActivityRulesActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_rules_syj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {
        setTitle("活动规则");
        ButterKnife.bind(this);
    }
}
