/*
 * Lists HomeBean entries as single-line text rows, each showing the entry's name.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;

/**
 * 添加成员时的选择列表适配器
 */
public class SelectTenantWhileAddMemberAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {

    public SelectTenantWhileAddMemberAdapter() {
        super(R.layout.single_txt_center_list_5);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        helper.setText(R.id.tv_content, item.getName());
    }

}
