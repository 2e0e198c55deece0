/*
 * Puts each house full-name string into the txt_call_property_name view of whatever layout the
 * caller passes. CallPropertyAdapter uses it for the nested list inside each of its rows.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class CallPropertyHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;


    public CallPropertyHouseAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.txt_call_property_name,item);
    }
}
