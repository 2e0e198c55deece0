/*
 * Binds each message record to a list row, filling in its creation time and message text.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.MessageBean;

public class AdMessageAdapter extends BaseQuickAdapter<MessageBean.Records, BaseViewHolder> {

    private Activity mAct;

    public AdMessageAdapter( Activity act) {
        super(R.layout.listitem_gg_message);
        mAct = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.Records item) {
        // The holder's setters chain, so both texts are set in one expression.
        helper
                .setText(R.id.time, item.getCreateTime())
                .setText(R.id.info, item.getMsgContent())

        ;


    }
}
