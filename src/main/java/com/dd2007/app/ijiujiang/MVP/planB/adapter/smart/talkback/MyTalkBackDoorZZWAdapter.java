/*
 * Binds each door entry in a group: its device name, a share button, and click registration for
 * the open and share buttons, which the enclosing adapter handles.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.talkback;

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

        LinearLayout btnShareDoor = helper.getView(R.id.btn_share_door);
        // Calling equals on the literal handles a null intercom type, which hides the share
        // button. GONE also removes the button's space from the row.
        if ("intercomType9".equals(item.getIntercomType())) {
            btnShareDoor.setVisibility(View.VISIBLE);
        } else {
            btnShareDoor.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.btn_open_door)
                .addOnClickListener(R.id.btn_share_door);
    }
}
