/*
 * Shows activities open for sign-up, each with its name, sign-up period and activity period. The
 * button text depends only on the activity's state.
 */
package com.dd2007.app.shengyijing.adapter;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;

public class MarketUniversalApplyAdapter extends BaseQuickAdapter<MarketActivityBean, BaseViewHolder> {

    public MarketUniversalApplyAdapter() {
        super(R.layout.listitem_market_universal_apply_syj, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketActivityBean item) {
        // State 2 labels the button "报名已结束", and every other state labels it "报名". Both branches
        // write the same name and date texts, and only tv_apply differs, so a recycled row always
        // has its button text reset. Dates are joined with "至" exactly as returned.
        if(item.getState()!=2){
            helper.setText(R.id.tv_activityName, item.getActivityName())
                    .setText(R.id.tv_signUpDate, "报名时间：" + item.getSignUpStartDate() + "至" + item.getSignUpEndDate())
                    .setText(R.id.tv_activityDate, "活动时间：" + item.getStartDate() + "至" + item.getEndDate())
                    .setText(R.id.tv_apply, "报名");
        }else{
            helper.setText(R.id.tv_activityName, item.getActivityName())
                    .setText(R.id.tv_signUpDate, "报名时间：" + item.getSignUpStartDate() + "至" + item.getSignUpEndDate())
                    .setText(R.id.tv_activityDate, "活动时间：" + item.getStartDate() + "至" + item.getEndDate())
                    .setText(R.id.tv_apply, "报名已结束");
        }


    }
}
