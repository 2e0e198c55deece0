/*
 * Binds withdrawal record beans to list rows built from one item layout. Three fields are copied
 * straight into text views. The status code picks both a label and a color, and the channel code
 * picks a label that wraps the account.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WithdrawRecordBean;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder> {
    public WithdrawRecordAdapter() {
        super(R.layout.listitem_withdraw_record_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WithdrawRecordBean item) {
        Context mContext = baseViewHolder.itemView.getContext();

        baseViewHolder.setText(R.id.tv_caozuoPeople, item.getCaozuoPeople())
                .setText(R.id.tv_txTime, item.getTxTime())
                .setText(R.id.tv_txMoney, item.getTxMoney());

        String status_str;
        int status_color;
        // Only "0" and "1" have their own branches. Any other code, null included, gets the
        // failure text in red, because equals on a literal never throws.
        if("0".equals(item.getTxStatus())){
            status_str = "提现中";
            status_color = R.color.main_color;
        }else if("1".equals(item.getTxStatus())){
            status_str = "提现成功";
            status_color = R.color.green_00be00;
        }else {
            status_str = "提现失败";
            status_color = R.color.red_e41818;
        }
        // getColor turns the resource id into the color value that setTextColor expects.
        baseViewHolder.setText(R.id.tv_txStatus, status_str)
                .setTextColor(R.id.tv_txStatus, mContext.getResources().getColor(status_color));

        String canal_str;
        //提现渠道（0：支付宝；1：银联）
        if("0".equals(item.getWithdrawalCanal())){
            // Any channel code other than "0", null included, gets the second label. The account
            // is wrapped in parentheses, so a null account shows as "(null)".
            canal_str = "支付宝("+item.getTxAccount()+")";
        }else {
            canal_str = "银联("+item.getTxAccount()+")";
        }
        baseViewHolder.setText(R.id.tv_withdrawalCanal, canal_str);
    }
}
