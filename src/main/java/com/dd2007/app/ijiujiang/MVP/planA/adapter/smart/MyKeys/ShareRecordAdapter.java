/*
 * Renders key-share records as list rows. Each row shows the visitor's phone, or a
 * face-recognition label when no phone is stored, a fixed unlimited open count and the validity
 * window. The password appears in green only for some shares, and a cancelled or expired badge
 * shows when it applies. Arrival status is shown in orange or green, with colours resolved through
 * the Context given to the constructor.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;

import java.util.ArrayList;
import java.util.List;


public class ShareRecordAdapter extends BaseQuickAdapter<MyKayShareInfoBean, BaseViewHolder> {


    private List<MyKayShareInfoBean> list = new ArrayList<>();
    /**
     * Used only to resolve the theme colours for the arrival status text.
     */
    private Context context;

    public ShareRecordAdapter(Context context) {
        super(R.layout.listitem_mykeys_share_record);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyKayShareInfoBean item) {

        // A share with no visitor phone is shown as a face-recognition share.
        if(TextUtils.isEmpty(item.getVisiterPhone())) {
            helper.setText(R.id.tv_userName, "人脸识别");
        }else {
            helper.setText(R.id.tv_userName, item.getVisiterPhone());
        }
        helper.setText(R.id.tv_share_num, "开门次数:不限");
        helper.setText(R.id.tv_share_start_time, "有效期:" + item.getStartTime() + " 至 " + item.getEndTime());

        // The password row shows only when isHaveOld is 0. Html.fromHtml turns the font tag into a
        // span, so only the password is green and the label keeps the default colour.
        if (item.getIsHaveOld() == 0) {
            helper.setVisible(R.id.tv_share_password,true);
            String pwd = "开门密码:<font color='#34ba63'>"+item.getPassword()+"</font>";
            helper.setText(R.id.tv_share_password, Html.fromHtml(pwd));
        }else {
            helper.setVisible(R.id.tv_share_password,false);
        }

        // useState 0 hides the badge, while 1 and 2 show it with their own text.
        if (item.getUseState() == 0) {
            helper.setVisible(R.id.tv_useState,false);
        } else if(item.getUseState() == 1) {
            helper.setText(R.id.tv_useState, "已取消");
            helper.setVisible(R.id.tv_useState,true);
        }else if(item.getUseState() == 2){
            helper.setText(R.id.tv_useState, "已过期");
            helper.setVisible(R.id.tv_useState,true);
        }

        // visitState values other than 0 or 1 match no case and leave the arrival text and colour
        // untouched.
        switch (item.getVisitState()) {
            case 0:
                helper.setText(R.id.tv_visitState, "未到访");
                helper.setTextColor(R.id.tv_visitState,context.getResources().getColor(R.color.themeOrange));
                break;

            case 1:
                helper.setText(R.id.tv_visitState, "已到访");
                helper.setTextColor(R.id.tv_visitState,context.getResources().getColor(R.color.themeGreen));
                break;
        }
    }
}
