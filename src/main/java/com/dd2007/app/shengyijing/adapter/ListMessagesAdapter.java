/*
 * Shows user messages with content, send time, an unread badge, and a title chosen from the
 * message type.
 */
package com.dd2007.app.shengyijing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.UserMessagesBean;

public class ListMessagesAdapter extends BaseQuickAdapter<UserMessagesBean, BaseViewHolder> {

    public ListMessagesAdapter(){
        super(R.layout.listitem_messages_syj);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserMessagesBean item) {

        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_time,item.getSendTime());
        TextView tv_read = helper.getView(R.id.tv_read);
        // Only read state 1 hides the badge; 0 or any other value shows it.
        if (item.getReadState()==1){
            tv_read.setVisibility(View.GONE);
        }else {
            tv_read.setVisibility(View.VISIBLE);
        }

        // 7通知订单  4重要通知  5店铺通知  6系统通知
        if (item.getMessageType()==7){
            helper.setText(R.id.tv_title,"订单通知");
        }else  if (item.getMessageType()==4){
            helper.setText(R.id.tv_title,"重要通知");
        }else  if (item.getMessageType()==5){
            helper.setText(R.id.tv_title,"店铺通知");
        }else  if (item.getMessageType()==6){
            helper.setText(R.id.tv_title,"系统通知");
        }
    }

}
