/*
 * Door rows for the intercom list. Each row shows the device name, shows a share button only for
 * one intercom type, and registers the open and share buttons as child-click views for the outer
 * adapter's handler.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.talkback;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

public class MyTalkBackDoorZZWAdapter extends BaseQuickAdapter<MyTalkBackZZWResponse.DataBean, BaseViewHolder> {


    public MyTalkBackDoorZZWAdapter() {
        super(R.layout.listitem_talkback_list_zzw, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTalkBackZZWResponse.DataBean item) {

        helper.setText(R.id.tv_door_name, item.getDeviceName());

        LinearLayout ll_share_door = helper.getView(R.id.btn_share_door);
        // Only the exact value intercomType9 shows the share button. Both branches set visibility,
        // so recycled rows are reset, and GONE removes the button's space entirely.
        if ("intercomType9".equals(item.getIntercomType())) {// 1、门口机分享按钮
            ll_share_door.setVisibility(View.VISIBLE);
        } else {
            ll_share_door.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.btn_open_door)
              .addOnClickListener(R.id.btn_share_door);
    }
}
