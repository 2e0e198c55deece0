/*
 * Draws each day of the sign-in strip as one of three layouts in the same row: a placeholder for
 * an empty date, a closing label for state -1, or a date with a status icon and a connector line.
 * Every bind hides all three first and then shows exactly one, so a recycled row never shows two.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.shopIntegral;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralSignInBean;

public class IntegralSignListAdapter extends BaseQuickAdapter<IntegralSignInBean.DataBean.DataListBean, BaseViewHolder> {

    public IntegralSignListAdapter() {
        super(R.layout.integral_sign_list_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, IntegralSignInBean.DataBean.DataListBean item) {
        final LinearLayout ll_sign_left = helper.getView(R.id.ll_sign_left);
        LinearLayout ll_sign_centre = helper.getView(R.id.ll_sign_centre);
        LinearLayout ll_sign_right = helper.getView(R.id.ll_sign_right);
        //初始隐藏所有
        ll_sign_left.setVisibility(View.GONE);
        ll_sign_centre.setVisibility(View.GONE);
        ll_sign_right.setVisibility(View.GONE);
        // TextUtils.isEmpty treats both null and "" as empty, so either one gives the placeholder
        // layout.
        if (TextUtils.isEmpty(item.getDate())){
            //显示布局2 空数据
            ll_sign_centre.setVisibility(View.VISIBLE);
        }else {
            if (item.getState()==-1){
                //显示布局3-结束签到日期
                ll_sign_right.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_sign_finish_text,item.getDate());
            }else {
                //显示布局1-日期信息
                ll_sign_left.setVisibility(View.VISIBLE);
                ImageView imageView = helper.getView(R.id.iv_sign);
                helper.setText(R.id.tv_sign_time_text,item.getDate());
                ImageView ivMiddle = helper.getView(R.id.iv_line_right);
                // Only state 1 counts as signed. Any other state apart from -1, such as 0, gets
                // the undone icon and a grey connector.
                if (item.getState()==1){//已经签到
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_sign_complete));
                    ivMiddle.setBackgroundColor(mContext.getResources().getColor(R.color.themeGreen));
                }else {//没有签到
                    ivMiddle.setBackgroundColor(mContext.getResources().getColor(R.color.grayEC));
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_sign_undone_l));
                }
                // The row at adapter position 4, which is the fifth row, always gets a grey
                // connector. This overrides the green one even when that day is signed.
                if (helper.getAdapterPosition()==4){
                    ivMiddle.setBackgroundColor(mContext.getResources().getColor(R.color.grayEC));
                }
            }
        }

    }
}
