/*
 * Inner door rows for the intercom list. They bind no text and only register the open-door and
 * call buttons, so taps on them reach the child-click handler that the outer adapter installs.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.talkback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyTalkBackResponse;

public class MyTalkBackDoorAdapter extends BaseQuickAdapter<MyTalkBackResponse, BaseViewHolder> {
    public MyTalkBackDoorAdapter() {
        super(R.layout.listitem_talkback_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTalkBackResponse item) {
        helper.addOnClickListener(R.id.btn_open_door)
                .addOnClickListener(R.id.btn_make_call);
    }
}
