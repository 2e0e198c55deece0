/*
 * Binds hobby tags as chips, filled when the bean reports the hobby is owned and outlined
 * otherwise. A constructor argument equal to the literal "地址" switches unowned chips to a grey
 * dotted style.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;

public class GridUserHobbyAdapter extends BaseQuickAdapter<UserHobbyBean , BaseViewHolder> {
    /**
     * Read only in convert; only the exact literal "地址" changes the unowned style.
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
        Context context = helper.itemView.getContext();
        TextView textView = helper.getView(R.id.tv_hobby);
        textView.setText(item.getHobbyName());
        if (item.isHave()){
            helper.setBackgroundRes(R.id.rl_item_bg,R.drawable.shape_solid_green_radius4);
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            helper.setBackgroundRes(R.id.rl_item_bg,R.drawable.shape_soild_white_storkecolor_green);
            textView.setTextColor(context.getResources().getColor(R.color.themeGreen));

            // Runs after the green outline was set, replacing both the background and the text
            // colour of unowned chips in this mode.
            if ("地址".equals(Address)){
                //设置背景
                helper.setBackgroundRes(R.id.rl_item_bg,R.drawable.shape_dot_text_stroke_gray);
                //设置文字颜色
                textView.setTextColor(context.getResources().getColor(R.color.gray));
            }
        }
    }
}
