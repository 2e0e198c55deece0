/*
 * Inflates relation_house_item for each string item but binds nothing, so every row shows the
 * layout as defined, whatever the item.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class ListRelationHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListRelationHouseAdapter() {
        super(R.layout.relation_house_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
