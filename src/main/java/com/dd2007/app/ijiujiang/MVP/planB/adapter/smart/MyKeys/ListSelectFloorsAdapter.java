/*
 * Lists floor names, each followed by the fixed "（电梯间）" label in its own text view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class ListSelectFloorsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListSelectFloorsAdapter( ) {
        super(R.layout.listitem_string_36, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_plateNumber,item)
                .setText(R.id.tv_areaText,"（电梯间）");
    }
}
