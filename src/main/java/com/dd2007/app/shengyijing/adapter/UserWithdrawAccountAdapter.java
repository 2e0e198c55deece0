/*
 * Binds withdrawal account rows with the channel name and two parameter strings. Taps on the amend
 * label go to the adapter's child-click listener, where the caller decides what to do with that
 * row.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.UserWithdrawAccountBean;

/**
 * 提现账户
 */
public class UserWithdrawAccountAdapter extends BaseQuickAdapter<UserWithdrawAccountBean, BaseViewHolder> {

    public UserWithdrawAccountAdapter() {
        super(R.layout.listitem_user_withdraw_account_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserWithdrawAccountBean item) {
        holder.setText(R.id.tv_withdrawalCanalStr, item.getWithdrawalCanalStr())
                .setText(R.id.tv_parameter3, item.getParameter3())
                .setText(R.id.tv_parameter2, item.getParameter2());
        holder.addOnClickListener(R.id.tv_amend);
    }
}
