/*
 * Lists floor values as plain strings, writing each one unchanged into the row's single text view,
 * using the same row layout as the door-name popup list.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class ListSelectFloorsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListSelectFloorsAdapter() {
        super(R.layout.listitem_string_36, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        String level="第"+item+"层";
        helper.setText(R.id.tv_plateNumber, item);
    }
}
