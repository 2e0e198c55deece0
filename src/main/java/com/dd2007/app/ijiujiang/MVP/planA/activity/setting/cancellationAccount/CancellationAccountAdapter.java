/*
 * Shows a list of strings on the account deletion screen, binding each string to the title text of
 * one item_cancellation_account row.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting.cancellationAccount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

import java.util.List;

public class CancellationAccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The raw List goes to BaseQuickAdapter together with the single row layout used for every
     * item.
     */
    public CancellationAccountAdapter(@Nullable List data) {
        super(R.layout.item_cancellation_account, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.text_title, item);
    }
}
