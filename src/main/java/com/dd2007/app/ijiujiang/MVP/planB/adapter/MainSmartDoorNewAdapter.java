/*
 * Binds each smart-door entry to a row by setting its icon resource, title and content text, with
 * no adapter state, so getIcon must return a drawable resource id.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MainSmartResponse;

public class MainSmartDoorNewAdapter extends BaseQuickAdapter<MainSmartResponse, BaseViewHolder> {

    public MainSmartDoorNewAdapter() {
        super(R.layout.adapter_fragment_main_hw_door_ddy);
    }


    @Override
    protected void convert(BaseViewHolder helper, MainSmartResponse item) {
        helper.setImageResource(R.id.iv_main_smart, item.getIcon())
                .setText(R.id.txt_main_title, item.getTitle())
                .setText(R.id.txt_main_content, item.getContent());
    }
}
