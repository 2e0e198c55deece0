/*
 * Binds one day of the sign-in strip by showing exactly one of three sub-layouts: a placeholder
 * when the day has no date, the right-hand layout with the date when state is -1, and otherwise a
 * dated cell whose icon and right connector reflect completion. Views are recycled, so every
 * branch starts from all three hidden.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.shopIntegral;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralSignInBean;

// 签到页面的Adapter
public class IntegralSignListAdapter extends BaseQuickAdapter<IntegralSignInBean.DataBean.DataListBean, BaseViewHolder> {

    public IntegralSignListAdapter() {
        super(R.layout.integral_sign_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralSignInBean.DataBean.DataListBean item) {

        LinearLayout linearLayoutLeft = helper.getView(R.id.ll_sign_left);
        LinearLayout linearLayoutCentre = helper.getView(R.id.ll_sign_centre);
        LinearLayout linearLayoutRight = helper.getView(R.id.ll_sign_right);
        // 三个状态先都隐藏，然后在设置其中一种
        linearLayoutLeft.setVisibility(View.GONE);
        linearLayoutCentre.setVisibility(View.GONE);
        linearLayoutRight.setVisibility(View.GONE);

        /**
         *  getState:  0:未开启    ，1：已完成
         */
        if (TextUtils.isEmpty(item.getDate())) {

            linearLayoutCentre.setVisibility(View.VISIBLE);

        } else if (item.getState() == -1) {

            linearLayoutRight.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_sign_finish_text, item.getDate());

        } else {

            linearLayoutLeft.setVisibility(View.VISIBLE);

            ImageView imageViewLeft = helper.getView(R.id.iv_sign);
            helper.setText(R.id.tv_sign_time_text, item.getDate());

            ImageView imageView = helper.getView(R.id.iv_line_right);

            // State 1 gets the complete icon and a green connector. Any other state, including 0,
            // gets the undone icon and a gray connector.
            if (item.getState() == 1) {
                imageViewLeft.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_sign_complete));
                imageView.setBackgroundColor(mContext.getResources().getColor(R.color.themeGreen));
            } else {
                imageView.setBackgroundColor(mContext.getResources().getColor(R.color.grayEC));
                imageViewLeft.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_sign_undone_l));
            }
            // The row at adapter position 4 always ends with the gray connector, overriding the
            // green set above.
            if (helper.getAdapterPosition() == 4) {
                imageView.setBackgroundColor(mContext.getResources().getColor(R.color.grayEC));
            }
        }
    }
}
