/*
 * Supplies review-list rows from strings, but binding sets nothing, so each row shows its inflated
 * layout unchanged and the item values are never read.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;

/**
 * des:我的——评价列表adapter
 */
public class EvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EvaluateAdapter() {
        super(R.layout.listitem_evaluate_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
    }
}
