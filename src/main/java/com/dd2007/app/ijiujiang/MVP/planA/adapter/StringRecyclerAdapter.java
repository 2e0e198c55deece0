/*
 * Lists money types as single text rows, showing each type's string and passing taps on the text
 * to the host's child-click listener so it can take the MoneyType at that position.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MoneyType;

public class StringRecyclerAdapter extends BaseQuickAdapter<MoneyType,BaseViewHolder> {

    public StringRecyclerAdapter() {
        super(R.layout.single_txt_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyType item) {
        helper.setText(R.id.tv_content,item.getType());
        helper.addOnClickListener(R.id.tv_content);
    }
}
