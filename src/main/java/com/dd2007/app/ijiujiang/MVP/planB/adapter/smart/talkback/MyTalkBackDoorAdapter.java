/*
 * Door rows for the intercom screen bind no item data. convert only registers the open-door and
 * call buttons as child-click targets, so the parent's OnItemChildClickListener receives them with
 * the row position.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.talkback;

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
