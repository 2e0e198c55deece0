/*
 * Lists MoneyType entries as single text rows showing getType. tv_content is registered as a
 * child-click view, so the adapter's item-child click listener receives taps on the text.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MoneyType;

public class StringRecyclerAdapter extends BaseQuickAdapter<MoneyType, BaseViewHolder> {

    public StringRecyclerAdapter() {
        super(R.layout.single_txt_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyType item) {
        helper.setText(R.id.tv_content, item.getType());
        helper.addOnClickListener(R.id.tv_content);
    }
}
