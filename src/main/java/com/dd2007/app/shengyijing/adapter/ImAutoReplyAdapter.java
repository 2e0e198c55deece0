/*
 * Shows chat auto-reply rules, each with its question as the switch label and its answer below.
 * replyState 0 turns the switch off and hides the answer; 1 turns it on and shows it. Taps on the
 * switch and the answer icon go to the adapter's child click listener.
 */
package com.dd2007.app.shengyijing.adapter;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.AutoReplyBean;

/**
 * 自动回复adapter
 */
public class ImAutoReplyAdapter extends BaseQuickAdapter<AutoReplyBean, BaseViewHolder> {

    public ImAutoReplyAdapter() {
        super(R.layout.listitem_im_auto_reply_syj);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AutoReplyBean item) {
        // The switch is a TextView, so setting text on its id makes the question its label.
        helper.setText(R.id.tv_auto_reply_answer, item.getReplyAnswer())
                .setText(R.id.switch_auto_reply_issue, item.getReplyContent());
        Switch switchOpen = helper.getView(R.id.switch_auto_reply_issue);
        // Any state other than 0 or 1 changes neither, so a recycled row keeps what it showed
        // before.
        if (item.getReplyState() == 0) {
            switchOpen.setChecked(false);
            helper.getView(R.id.ll_auto_reply_answer).setVisibility(View.GONE);
        } else if (item.getReplyState() == 1) {
            switchOpen.setChecked(true);
            helper.getView(R.id.ll_auto_reply_answer).setVisibility(View.VISIBLE);
        }

        // No checked-change listener is set, so a switch tap is reported only as a child click,
        // like the answer icon.
        helper.addOnClickListener(R.id.img_auto_reply_answer);
        helper.addOnClickListener(R.id.switch_auto_reply_issue);
    }
}
