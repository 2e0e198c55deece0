/*
 * Binds ServingProgressBean items to listitem_serving_progress rows; the only per-row work
 * attaches a click handler with an empty body to the item view.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.bean.ServingProgressBean;
import com.dd2007.app.ijiujiang.R;

public class ServingProgressAdapter extends BaseQuickAdapter<ServingProgressBean,BaseViewHolder> {
    private Activity mact;

    public ServingProgressAdapter(Activity act) {
        super(R.layout.listitem_serving_progress);
        this.mact = act;
    }


    @Override
    protected void convert(BaseViewHolder helper, ServingProgressBean item) {
        helper.getView(R.id.item).setOnClickListener(v -> {

        });
    }
}
