/*
 * Binds each access record to a list row: the numeric user type, opening method and record kind
 * become Chinese labels, and the snapshot photo is loaded into an image view. convert first turns
 * userType into a label, then openType into a method word. It then joins that word with the record
 * kind, adding the floor for elevator rides or using the call state alone for call records. All
 * row texts are set in one chain, the photo is loaded with Glide, and tapping the photo opens a
 * full-screen viewer only when a URL is present.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;


public class OpenSuperRecordAdapter extends BaseQuickAdapter<SuperOpenRecordResponse.DataBean, BaseViewHolder> {


    public OpenSuperRecordAdapter() {
        super(R.layout.listitem_super_open_record,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperOpenRecordResponse.DataBean item) {
       // The item view's context serves both the Glide request and the activity launch inside the
       // click listener.
       final Context context = helper.itemView.getContext();
        // 用户类型：0其他  1业主 2业主成员  3租户  4租户成员 5访客
        String recordType = "";
        // A userType outside 0–5 matches no case and leaves the user label empty.
        switch (item.getUserType()) {
            case 0:
                recordType = "其他";
                break;
            case 1:
                recordType = "业主";
                break;
            case 2:
                recordType = "业主成员";
                break;
            case 3:
                recordType = "租户";
                break;
            case 4:
                recordType = "租户成员";
                break;
            case 5:
                recordType = "访客";
                break;
        }

        // 开门动作类型：0其他 1手机 2蓝牙 3密码 4人脸识别 5刷卡
        String openType = "其他";
        // An openType outside 0–5 reaches the last branch and clears the word, so the record text
        // below then has no method prefix.
        if (item.getOpenType() == 0) {
            openType = "其他";
        } else if (item.getOpenType() == 1) {
            openType = "手机";
        } else if (item.getOpenType() == 2) {
            openType = "蓝牙";
        } else if (item.getOpenType() == 3) {
            openType = "密码";
        } else if (item.getOpenType() == 4) {
            openType = "人脸识别";
        } else if (item.getOpenType() == 5) {
            openType = "刷卡";
        } else {
            openType = "";
        }

        // Stays empty for record types outside 0–4, and for call records whose callState is
        // outside 0–2.
        String openTypes = "";
        // 0、2 为开门记录，1、3 为乘梯记录，4 为呼叫记录
        if (item.getRecordType() == 0 || item.getRecordType() == 2) {
            // Example: openType 3 with recordType 2 gives "密码开门".
            openTypes = openType + "开门";
        } else if (item.getRecordType() == 1 || item.getRecordType() == 3) {
             /*
                    如果arriveFloor(楼层)为空，直接显示xxx乘梯
                    如果含有“,”说明楼层为多个 直接显示xxx乘梯即可
                    如果只有一个楼层 格式就是：xxx乘梯-楼层  比如：手机乘梯-6层
                     */
            if (TextUtils.isEmpty(item.getArriveFloor())) {
                openTypes = openType + "乘梯";
            } else {
                // String.split drops trailing empty strings, so "6层" counts 1 and "3,5" counts 2;
                // with one floor and openType 1 the text becomes "手机乘梯-6层".
                int count = item.getArriveFloor().split(",").length;
                if (count >= 2) {
                    openTypes = openType + "乘梯";
                } else {
                    openTypes = openType + "乘梯-" + item.getArriveFloor();
                }
            }
        } else if (item.getRecordType() == 4) {
            // 0 未接听 1 已接听  2 已开门
            if (item.getCallState() == 0) {
                // Call records ignore the opening method word and show only the call state.
                openTypes = "未接听";
            } else if (item.getCallState() == 1) {
                openTypes = "已接听";
            } else if (item.getCallState() == 2) {
                openTypes =  "已开门";
            }
        }

        helper.setText(R.id.tv_deviceName, item.getDeviceName())
                .setText(R.id.tv_recordTime, item.getRecordTime())
                .setText(R.id.tv_user_type, recordType)
                .setText(R.id.tv_record_type, openTypes);


        ImageView iv_url = helper.getView(R.id.iv_url);
        // While the photo loads, the default logo shows as the placeholder, and it stays if the
        // load fails.
        Glide.with(context)
                .load(item.getSnapPhoto())
                .apply(AppTools.getOptions())
                .placeholder(R.mipmap.default_logo_icon)
                .error(R.mipmap.default_logo_icon)
                .into(iv_url);

        // The listener is set again on every bind, so a recycled row opens the photo of the item
        // it now shows rather than an earlier one.
        iv_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null photo URL makes the tap do nothing.
                if (!TextUtils.isEmpty(item.getSnapPhoto())) {
                    Intent intent = new Intent(context, ImageShowActivity.class);
                    intent.putExtra("imageUrl", item.getSnapPhoto());
                    context.startActivity(intent);
                }
            }
        });
    }
}
