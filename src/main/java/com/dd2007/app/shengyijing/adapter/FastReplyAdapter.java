/*
 * Lists quick-reply phrases for chat, one row per FastReplyBean, showing only its name as the row
 * text, with no child clicks registered.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.FastReplyBean;

/**
 * des:IM快捷回复
 */
public class FastReplyAdapter extends BaseQuickAdapter<FastReplyBean, BaseViewHolder> {

    public FastReplyAdapter() {
        super(R.layout.listitem_fast_reply_syj);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FastReplyBean item) {
        helper.setText(R.id.tv_text, item.getName());
    }
}
