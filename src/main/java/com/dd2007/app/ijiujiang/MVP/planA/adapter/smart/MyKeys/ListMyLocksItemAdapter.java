/*
 * Binds one row per door, showing its name and an open button styled by the door's isUser value.
 * It shows a view-password link only where allowed. Both controls are registered as child clicks,
 * so the parent adapter's listener receives the tap with the row position.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

public class ListMyLocksItemAdapter extends BaseQuickAdapter<MyLocksNewBean.GuardListBean, BaseViewHolder> {

    private final int isUser;

    public ListMyLocksItemAdapter(int isUser) {
        super(R.layout.listitem_my_locks_item, null);
        this.isUser = isUser;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyLocksNewBean.GuardListBean item) {
        Context context = helper.itemView.getContext();
        LinearLayout btnOpenDoor = helper.getView(R.id.btn_open_door);
        ImageView ivOpenDoor = helper.getView(R.id.iv_open_door);
        TextView tvOpenDoor = helper.getView(R.id.tv_open_door);

        // The time row is always hidden. The view-password link is shown only when
        // isCanViewPassword is true.
        helper.setGone(R.id.ll_time, false);
        helper.setGone(R.id.tv_look_pw, item.isCanViewPassword());
        // Doors whose isUser is 2 get orange styling with the share key icon. Any other value gets
        // green styling with the plain key icon.
        if(item.getIsUser()==2){
            btnOpenDoor.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke_orange_radius4));
            tvOpenDoor.setTextColor(context.getResources().getColor(R.color.themeOrange));
            ivOpenDoor.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_talkback_yaoshi_share));

        }
        else {
            btnOpenDoor.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke_green_radius4));
            tvOpenDoor.setTextColor(context.getResources().getColor(R.color.themeGreen));
            ivOpenDoor.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_talkback_yaoshi));
        }
        helper.setText(R.id.tv_guard_name, item.getGuardName());

        // Device class 3 or type "guardType6" labels the button as riding the elevator. Every
        // other door gets the open-door label.
        if(item.getDeviceClass()==3||item.getType().equals("guardType6")){
            helper.setText(R.id.tv_open_door,"乘梯");
        }
        else {
            helper.setText(R.id.tv_open_door,"开门");

        }

        // Registering these ids is what routes taps to the OnItemChildClickListener set by the
        // parent adapter.
        helper.addOnClickListener(R.id.btn_open_door)
                .addOnClickListener(R.id.tv_look_pw);

    }

}
