/*
 * Binds staff rows with the name, the mobile number in full-width parentheses and the role name. A
 * status label is shown only when the state is non-zero. Taps on the row content and on the first
 * right-side menu item go to the adapter's child-click listener.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.StaffItemBean;

/**
 * 员工管理
 */
public class StaffManageAdapter extends BaseQuickAdapter<StaffItemBean, BaseViewHolder> {

    public StaffManageAdapter() {
        super(R.layout.listitem_staff_manage_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StaffItemBean item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, "（" + item.getMobile() + "）")
                .setText(R.id.tv_roleName, item.getRoleName());

        holder.setVisible(R.id.tv_staffStatus, item.getState() != 0);

        holder.addOnClickListener(R.id.content).addOnClickListener(R.id.right_menu_1);
    }
}
