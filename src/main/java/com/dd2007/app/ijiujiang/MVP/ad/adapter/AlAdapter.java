/*
 * Shows each case as a single line of text: the brand name and plan name joined by the fixed text
 * 投放了.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdPointBean;

public class AlAdapter extends BaseQuickAdapter<AdPointBean.Cases,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, AdPointBean.Cases item) {
        holder.setText(R.id.tv,item.getBrandName()+"投放了"+item.getPlanName());
    }

    public AlAdapter() {
        super(R.layout.listitem_al);
    }
}
