package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

/**
 * Rows of the store's evaluation tab. The fragment fills it with placeholder strings, so every row
 * shows the evaluation row layout as it is; nothing is bound per item.
 */
public class ListStoreEvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListStoreEvaluateAdapter() {
        super(R.layout.listitem_evaluate_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
