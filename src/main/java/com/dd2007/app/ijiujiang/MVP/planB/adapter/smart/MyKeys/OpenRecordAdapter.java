/*
 * Binds door-opening history rows: the open time and guard name come straight from the record,
 * while numeric open-type and user-type codes are turned into text labels. The user type also
 * picks the label color, orange for codes 0 and 2 and green for code 1.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;

/**
 * describe：开门记录
 */

public class OpenRecordAdapter extends BaseQuickAdapter<DoorOpenRecordResponse.DataBean, BaseViewHolder> {

    public OpenRecordAdapter() {
        // Starts with no data; records are supplied later through the base adapter's data methods.
        super(R.layout.listitem_mykeys_open_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoorOpenRecordResponse.DataBean item) {
        helper.setText(R.id.tv_open_time, item.getOpenGuardTime())
                .setText(R.id.tv_guardName, item.getGuardName());

        // Open-type codes 0 to 4 each map to one label; a code outside that range has no case and
        // sets nothing.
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


        TextView tv_open_people = helper.getView(R.id.tv_open_people);
        switch (item.getUserType()) {

            case 0:
                helper.setText(R.id.tv_open_people, "其他");
                // mContext here is the context field inherited from the base adapter, used for
                // resource colors.
                tv_open_people.setTextColor(mContext.getResources().getColor(R.color.themeOrange));
                break;
            case 1:
                // User type 1 shows no text but still sets the green color, so only the other two
                // types display a word.
                helper.setText(R.id.tv_open_people, "");
                tv_open_people.setTextColor(mContext.getResources().getColor(R.color.themeGreen));
                break;
            case 2:
                helper.setText(R.id.tv_open_people, "被邀开门");
                tv_open_people.setTextColor(mContext.getResources().getColor(R.color.themeOrange));
                break;
        }
    }

}
