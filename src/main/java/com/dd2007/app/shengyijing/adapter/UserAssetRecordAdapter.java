/*
 * Binds asset record rows with the system number, transaction time and relation type, plus a
 * signed amount whose sign and color depend on the in/out type.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.AssetRecordBean;

/**
 * 资产记录-子项little
 */
public class UserAssetRecordAdapter extends BaseQuickAdapter<AssetRecordBean, BaseViewHolder> {

    public UserAssetRecordAdapter() {
        super(R.layout.listitem_user_asset_record_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AssetRecordBean item) {
        Context context = holder.itemView.getContext();
        holder.setText(R.id.tv_systemNo, item.getSystemNo())
                .setText(R.id.tv_transactionTime, item.getTransactionTime())
                .setText(R.id.tv_systemNo, item.getSystemNo())
                .setText(R.id.tv_relationType, item.getRelationTypeStr());

        TextView tv_transactionMoney = (TextView) holder.getView(R.id.tv_transactionMoney);
        // Only the string "0" counts as income, shown with a plus sign in the main color. Any
        // other value, null included, gets a minus sign and red; for example, in/out type "1" with
        // amount 12.5 shows "-12.5".
        if ("0".equals(item.getInOutType())) {
            tv_transactionMoney.setText("+" + item.getTransactionMoney());
            tv_transactionMoney.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            tv_transactionMoney.setText("-" + item.getTransactionMoney());
            tv_transactionMoney.setTextColor(context.getResources().getColor(R.color.red_e41818));
        }
    }

}
