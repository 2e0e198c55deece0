/*
 * Shows each HomeBean as one centred line of its name in single_txt_center_list_5, with no click
 * or selection handling here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;

/**
 * 选择租客界面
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
