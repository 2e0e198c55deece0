/*
 * List adapter that inflates listitem_activity_goods_edit_syj rows for String items; convert binds
 * nothing, so each row shows only its layout's static content.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;

public class ActivityGoodsEditAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ActivityGoodsEditAdapter() {
        super(R.layout.listitem_activity_goods_edit_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
