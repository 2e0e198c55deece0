/*
 * Renders user hobby tags as toggle chips showing each hobby name, with the isHave flag choosing
 * between a filled green background with white text and a white, green-outlined background with
 * green text.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;

public class AddressTagAdapter extends BaseQuickAdapter<UserHobbyBean, BaseViewHolder> {

    public AddressTagAdapter() {
        super(R.layout.griditem_user_hobby);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHobbyBean item) {
        Context context=helper.itemView.getContext();
        TextView textView=helper.getView(R.id.tv_hobby);
        textView.setText(item.getHobbyName());
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // look of the item it showed before.
        if (item.isHave()){
            helper.setBackgroundRes(R.id.rl_item_bg, R.drawable.shape_solid_green_radius4);
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            helper.setBackgroundRes(R.id.rl_item_bg, R.drawable.shape_soild_white_storkecolor_green);
            textView.setTextColor(context.getResources().getColor(R.color.themeGreen));
        }
    }
}
