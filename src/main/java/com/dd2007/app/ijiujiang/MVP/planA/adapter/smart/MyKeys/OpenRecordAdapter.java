/*
 * Shows door-open history rows with the open time and door name. It also shows a label for how the
 * door was opened and a colored label for who opened it.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;

public class OpenRecordAdapter extends BaseQuickAdapter<DoorOpenRecordResponse.DataBean, BaseViewHolder> {

    public OpenRecordAdapter() {
        super(R.layout.listitem_mykeys_open_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoorOpenRecordResponse.DataBean item) {
        helper.setText(R.id.tv_open_time, item.getOpenGuardTime())
                .setText(R.id.tv_guardName, item.getGuardName());

        // openType 0 to 4 map to other, WiFi, Bluetooth, password and card labels. Any other value
        // sets no text, so a recycled row keeps its previous label.
        switch (item.getOpenType()) {
            case 0:
                helper.setText(R.id.tv_open_type, "其他开门");
                break;
            case 1:
                helper.setText(R.id.tv_open_type, "WiFi开门");
                break;
            case 2:
                helper.setText(R.id.tv_open_type, "蓝牙开门");
                break;
            case 3:
                helper.setText(R.id.tv_open_type, "密码开门");
                break;
            case 4:
                helper.setText(R.id.tv_open_type, "刷卡开门");
                break;
        }
        TextView viewById = helper.getView(R.id.tv_open_people);
        // userType 1 clears the label and colors it green. Types 0 and 2 get orange other and
        // invited-open labels, and any other value leaves text and color unchanged.
        switch (item.getUserType()) {
            case 0:
                helper.setText(R.id.tv_open_people, "其他");
                viewById.setTextColor(mContext.getResources().getColor(R.color.themeOrange));
                break;
            case 1:
                helper.setText(R.id.tv_open_people, "");
                viewById.setTextColor(mContext.getResources().getColor(R.color.themeGreen));
                break;
            case 2:
                helper.setText(R.id.tv_open_people, "被邀开门");
                viewById.setTextColor(mContext.getResources().getColor(R.color.themeOrange));
                break;
        }

    }
}
