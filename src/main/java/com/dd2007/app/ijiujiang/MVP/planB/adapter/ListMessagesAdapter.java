/*
 * Shows user messages as a list, one row per message bean, all using the same row layout, with
 * title, time and content filled in for each.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesResponse;

public class ListMessagesAdapter extends BaseQuickAdapter<UserMessagesResponse.DataBean, BaseViewHolder> {
    private final Context context;
    public ListMessagesAdapter(Context context) {
        super(R.layout.listitem_messages_ddy,null);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, UserMessagesResponse.DataBean item) {
        // Each setter returns the holder, so the calls chain. The title has every match of one
        // fixed phrase replaced. Passing false to setGone hides the image, message-count and
        // duration views, leaving only title, time and content visible.
        holder
            .setText(R.id.tv_shop_name,item.getTitle().replaceAll("咱小区","点生活"))
            .setText(R.id.txt_msg_time,item.getCreateTime())
            .setText(R.id.tv_goods_name,item.getContent())
            .setGone(R.id.igm_goods_img,false)
            .setGone(R.id.tv_conversation_list_message_num,false)
            .setGone(R.id.tv_goods_duration,false);
    }
}
