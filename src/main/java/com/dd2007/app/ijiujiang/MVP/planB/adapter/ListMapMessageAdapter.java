/*
 * Shows each map in the list as one name/value row.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

import java.util.Map;

public class ListMapMessageAdapter  extends BaseQuickAdapter<Map<String,String>, BaseViewHolder> {

    public ListMapMessageAdapter() {
        super(R.layout.adapter_house_message);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Map<String,String> map) {
        // Every entry writes to the same two views, so only the last entry in the map's iteration
        // order stays visible, and a null value shows as the text "null".
        for (Map.Entry<String, String> entry : map.entrySet()) {
            holder.setText(R.id.name,entry.getKey()).setText(R.id.value,""+entry.getValue());
        }
    }
}
