/*
 * Shows each tag as a grid cell whose look depends on whether the user has it. Owned tags get a
 * solid green background with white text, and others get a white background with a green stroke
 * and theme-green text. Both branches set the background and the text color, so a recycled cell
 * never keeps the previous tag's styling.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;

/**
 * 家庭地址标签item
 */

public class AddressTagAdapter extends BaseQuickAdapter<UserHobbyBean, BaseViewHolder> {

    public AddressTagAdapter() {
        super(R.layout.griditem_user_hobby);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHobbyBean item) {

        Context context = helper.itemView.getContext();

        TextView tv_hobby = helper.getView(R.id.tv_hobby);
        tv_hobby.setText(item.getHobbyName());

        if (item.isHave()) {
            helper.setBackgroundRes(R.id.rl_item_bg, R.drawable.shape_solid_green_radius4);
            tv_hobby.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.rl_item_bg, R.drawable.shape_soild_white_storkecolor_green);
            tv_hobby.setTextColor(context.getResources().getColor(R.color.themeGreen));
        }
    }

}
