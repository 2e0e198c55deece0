/*
 * Binds a list of plain strings to customer rows, where each string only decides whether the row's
 * check box starts checked.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;

/**
 * des:客戶adapter
 */
public class ClienteleAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    public ClienteleAdapter(){
        super(R.layout.listitem_clientele_syj,null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        CheckBox cbClietele = helper.getView(R.id.cb_clietele);
        // Only the exact lowercase text "true" checks the box; null, "TRUE" or any other value
        // leaves it unchecked.
        cbClietele.setChecked("true".equals(item));
    }
}
