/*
 * Feeds a list of plain strings to a RecyclerView, one item_cancellation_account row per string.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

import java.util.List;

public class CancellationAccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CancellationAccountAdapter(@Nullable List<String> data) {
        super(R.layout.item_cancellation_account, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.text_title,item);

    }
}
