/*
 * Binds one door device row inside a project card. It shows the validity period from the first
 * visitor authorisation and an expand arrow when there are more. The password link and the open
 * button are shown according to their support flags. Shared keys (`isUser` 2) get orange styling
 * and owned keys get green. The button text reads "乘梯" for `installArea` 3 and "开门" otherwise. It
 * registers three child click ids so the parent `ListMyLocksAdapter` receives the taps.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.GuardAppDeviceVisitorsDTO;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

public class ListMyLocksItemAdapter extends BaseQuickAdapter<MyLocksNewBean.GuardListBean, BaseViewHolder> {
    public ListMyLocksItemAdapter() {
        // Passes null data; the parent adapter fills it with `setNewData`.
        super(R.layout.listitem_my_locks_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLocksNewBean.GuardListBean item) {
        Context context = helper.itemView.getContext();
        LinearLayout btn_open_door = helper.getView(R.id.btn_open_door);
        ImageView iv_open_door = helper.getView(R.id.iv_open_door);
        TextView tv_open_door = helper.getView(R.id.tv_open_door);

        TextView tvTime = helper.getView(R.id.tv_time);
        View llTime = helper.getView(R.id.ll_time);
        View ivShow = helper.getView(R.id.iv_show);

        if(ObjectUtils.isNotEmpty(item.getGuardAppDeviceVisitors())){
            // The arrow appears only for two or more visitor entries, while the time text always
            // uses entry 0. With 3 entries, the arrow shows and the first period is displayed.
            if(item.getGuardAppDeviceVisitors().size()>1){
                ivShow.setVisibility(View.VISIBLE);
            }else{
                ivShow.setVisibility(View.GONE);
            }
            GuardAppDeviceVisitorsDTO guardAppDeviceVisitorsDTO = item.getGuardAppDeviceVisitors().get(0);
            llTime.setVisibility(View.VISIBLE);
            tvTime.setText("有效期：" + guardAppDeviceVisitorsDTO.getAuthStartTime() + "时 - " + guardAppDeviceVisitorsDTO.getAuthEndTime() + "时");
        }else{
            llTime.setVisibility(View.GONE);
        }

        // In this library `setGone(id, visible)` shows the view when the flag is true, so each
        // control appears only when its support flag equals 1.
        helper.setGone(R.id.tv_look_pw, item.getPasswordSupport() == 1);
        helper.setGone(R.id.btn_open_door, item.getCloudOpenSupport() == 1);

        // Every styling property is set in both branches so a recycled view never keeps the other
        // colour scheme.
        if (item.getIsUser() == 2) {//2分享钥匙
            btn_open_door.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke_orange_radius4));
            tv_open_door.setTextColor(context.getResources().getColor(R.color.themeOrange));
            iv_open_door.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_talkback_yaoshi_share));
        } else {
            btn_open_door.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke_green_radius4));
            tv_open_door.setTextColor(context.getResources().getColor(R.color.themeGreen));
            iv_open_door.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_talkback_yaoshi));
        }
        helper.setText(R.id.tv_guard_name, item.getDeviceName());

        if (item.getInstallArea() == 3) {
            helper.setText(R.id.tv_open_door, "乘梯");
        } else {
            helper.setText(R.id.tv_open_door, "开门");
        }

        // Without these registrations, the parent's item-child click listener would never fire for
        // these views.
        helper.addOnClickListener(R.id.btn_open_door)
                .addOnClickListener(R.id.ll_time)
                .addOnClickListener(R.id.tv_look_pw);
    }
}
