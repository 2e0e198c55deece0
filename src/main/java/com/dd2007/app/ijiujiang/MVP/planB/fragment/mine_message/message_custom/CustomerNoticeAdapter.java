/*
 * Binds one customer-message record into a card. It sets the card's margins from its list
 * position, sets the status badge from whether the record has message content, fills the time,
 * feedback and content text views, and shows a consult marker when isConsult is 1. Each bind also
 * gives the nested photo grid a new three-column GridLayoutManager and a new GridImageAdapter
 * built with a null list.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.message_custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.GridImageAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageCustomBean;

public class CustomerNoticeAdapter extends BaseQuickAdapter<MessageCustomBean.DataDTO.RecordsDTO, BaseViewHolder> {
    Activity activity;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageCustomBean.DataDTO.RecordsDTO recordsDTO) {
        LinearLayout ll_message_layout = baseViewHolder.getView(R.id.ll_message_layout);
        int position = baseViewHolder.getLayoutPosition();
        // The cast needs the card's parent in the item layout to be a RelativeLayout. The params
        // object is changed in place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_message_layout.getLayoutParams();
        // Only the first row gets a top margin, and every row gets a 15dp bottom margin. For
        // example, position 0 gets top 15dp and bottom 15dp, and position 1 gets top 0. Cards are
        // therefore 15dp apart, and the list starts 15dp below its top.
        if (position == 0) {
            layoutParams.topMargin = SizeUtils.dp2px(15);//当position为0的时候加Margin
        } else {
            layoutParams.topMargin = SizeUtils.dp2px(0);//当position为其它的时候，不加Margin
        }
        layoutParams.bottomMargin = SizeUtils.dp2px(15);
        layoutParams.rightMargin = SizeUtils.dp2px(15);
        layoutParams.leftMargin = SizeUtils.dp2px(15);
        // Sets the badge to "待回复" (pending) first; the msgContent check below then sets it again
        // for this record.
        baseViewHolder.setText(R.id.txt_message_status, "待回复").setBackgroundRes(R.id.txt_message_status,R.drawable.bg_green_orange_shape);
        RecyclerView photo_list = baseViewHolder.getView(R.id.rv_photo_list);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        photo_list.setLayoutManager(layoutManager);
        GridImageAdapter adapter = new GridImageAdapter(activity, null);
        adapter.setSelectMax(0);
        photo_list.setAdapter(adapter);
        // ObjectUtils.isEmpty is true for a null or empty string, so a record with no msgContent
        // shows the orange pending badge. Any non-empty msgContent shows the green "已回复" (replied)
        // badge, and that same text is shown in tv_msgContent below.
        if (ObjectUtils.isEmpty(recordsDTO.msgContent)) {
            baseViewHolder.setText(R.id.txt_message_status, "待回复").setBackgroundRes(R.id.txt_message_status,R.drawable.bg_green_orange_shape);
        } else {
            baseViewHolder.setText(R.id.txt_message_status, "已回复").setBackgroundRes(R.id.txt_message_status,R.drawable.bg_green_green_shape);
        }
        View tv_custom_isConsult = baseViewHolder.getView(R.id.tv_custom_isConsult);
        TextView tv_msgTitle = baseViewHolder.getView(R.id.tv_msgTitle);
        TextView tv_msgSendTime = baseViewHolder.getView(R.id.tv_msgSendTime);
        TextView tv_feedbackContent = baseViewHolder.getView(R.id.tv_feedbackContent);
        TextView tv_feedbackDate = baseViewHolder.getView(R.id.txt_feedback_date);
        TextView tv_msgContent = baseViewHolder.getView(R.id.tv_msgContent);
        tv_msgSendTime.setText(recordsDTO.msgSendTime);
        tv_feedbackContent.setText(recordsDTO.feedbackContent);
        tv_feedbackDate.setText(recordsDTO.feedbackDate);
        tv_msgContent.setText(recordsDTO.msgContent);
        // Only the value 1 shows the marker; any other value, 0 included, sets it to GONE so it
        // takes no space. Both branches are needed because a recycled holder may still carry the
        // last record's visibility.
        if (recordsDTO.isConsult == 1) {
            tv_custom_isConsult.setVisibility(View.VISIBLE);
        } else {
            tv_custom_isConsult.setVisibility(View.GONE);
        }

    }

    /**
     * Passes 0 to BaseQuickAdapter as the item layout id and takes no Activity.
     */
    protected CustomerNoticeAdapter() {
        super(0);
    }
}
