/*
 * Renders hobby tags in a grid and styles each one by whether the user already has it. Tags the
 * user has get a filled green background with white text. Other tags get a white background with a
 * green outline, or a gray dotted one when the adapter was built with the address marker string.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;

/**
 * 功能描述：标签适配器
 */
public class GridUserHobbyAdapter extends BaseQuickAdapter<UserHobbyBean, BaseViewHolder> {

    /**
     * Mode marker set by the second constructor. Only the value "地址" changes rendering, and the
     * no-argument constructor leaves it empty.
     */
    private String Address = "";

    public GridUserHobbyAdapter() {
        super(R.layout.griditem_user_hobby, null);
    }

    public GridUserHobbyAdapter(String address) {
        super(R.layout.griditem_user_hobby, null);
        Address = address;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHobbyBean item) {

        Context mContext=helper.itemView.getContext();

        TextView tvHobby = helper.getView(R.id.tv_hobby);
        tvHobby.setText(item.getHobbyName());

        if (item.isHave()) {
            helper.setBackgroundRes(R.id.rl_item_bg, R.drawable.shape_solid_green_radius4);
            tvHobby.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.rl_item_bg, R.drawable.shape_soild_white_storkecolor_green);
            tvHobby.setTextColor(mContext.getResources().getColor(R.color.themeGreen));

            // Overrides the green outline set just above, so in this mode unowned tags appear
            // gray. Owned tags keep the green fill whatever the mode.
            if ("地址".equals(Address)) {
                helper.setBackgroundRes(R.id.rl_item_bg, R.drawable.shape_dot_text_stroke_gray);
                tvHobby.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        }

    }
}
