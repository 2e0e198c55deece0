/*
 * Binds plain strings to rows of the relation_house_item layout; convert changes no view, so each
 * row shows the layout's own content whatever its string.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class ListRelationHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListRelationHouseAdapter() {
        super(R.layout.relation_house_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
