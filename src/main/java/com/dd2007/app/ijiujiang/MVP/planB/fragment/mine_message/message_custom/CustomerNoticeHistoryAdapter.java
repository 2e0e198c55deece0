/*
 * Binds one history-feedback record into a customer_notice_adapter card. The card gets margins
 * from its position, a three-column grid of the record's attachments, the feedback and reply
 * texts, and a pending/replied badge, with the reply block hidden while isReply is 0. Each
 * attachment link becomes a LocalMedia entry, typed as video when the link contains "mp4". Tapping
 * a grid cell opens ImageShowActivity with the whole list and the tapped index. The Activity given
 * to the constructor is both the grid's context and the one that starts that screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.message_custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.GridImageAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageHistoryBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerNoticeHistoryAdapter extends BaseQuickAdapter<MessageHistoryBean.DataDTO.RecordsDTO, BaseViewHolder> {
    Activity activity;

    /**
     * Uses customer_notice_adapter as the item layout and keeps the Activity for the per-card
     * grids and for launching the image viewer.
     */
    public CustomerNoticeHistoryAdapter(Activity activity) {
        super(R.layout.customer_notice_adapter);

        this.activity = activity;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageHistoryBean.DataDTO.RecordsDTO recordsDTO) {
        LinearLayout ll_message_layout = baseViewHolder.getView(R.id.ll_message_layout);
        int position = baseViewHolder.getLayoutPosition();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_message_layout.getLayoutParams();
        // The first row gets 15dp above it, and every row gets 15dp below. For example, the card
        // at position 2 has top 0 and sits 15dp under the card at position 1.
        if (position == 0) {
            layoutParams.topMargin = SizeUtils.dp2px(15);//当position为0的时候加Margin
        } else {
            layoutParams.topMargin = SizeUtils.dp2px(0);//当position为其它的时候，不加Margin
        }
        layoutParams.bottomMargin = SizeUtils.dp2px(15);
        layoutParams.rightMargin = SizeUtils.dp2px(15);
        layoutParams.leftMargin = SizeUtils.dp2px(15);
        RecyclerView photo_list = baseViewHolder.getView(R.id.rv_photo_list);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        photo_list.setLayoutManager(layoutManager);
        GridImageAdapter adapter = new GridImageAdapter(activity, false, null);
        adapter.setSelectMax(0);
        photo_list.setAdapter(adapter);
        List<LocalMedia> selectList = new ArrayList<>();
        // Assumes getFileList() and each entry's link are non-null. A record with an empty file
        // list leaves the grid with no items.
        for (int i = 0; i < recordsDTO.getFileList().size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            // This is a substring test on the whole link, so ".../clip.mp4" is marked "video/mp4".
            // A link without "mp4" keeps the default type that LocalMedia is created with.
            if (recordsDTO.getFileList().get(i).getLink().contains("mp4")) {
                localMedia.setPictureType("video/mp4");
            }
            localMedia.setPath(recordsDTO.getFileList().get(i).getLink());
            selectList.add(localMedia);
        }
        adapter.setList(selectList);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The viewer opens only when DoubleClick.isFastClick(position) returns true;
                // otherwise the tap is dropped.
                if (!DoubleClick.isFastClick(position))
                    return;
                Intent intent = new Intent(activity, ImageShowActivity.class);
                // Sends the grid's own list, so the "position" extra is an index into exactly the
                // items shown in this card.
                intent.putExtra("images", (Serializable) adapter.getList());
                intent.putExtra("position", position);
                intent.putExtra("image_video_list", "image_video_list");
                activity.startActivity(intent);
            }
        });
        View tv_custom_isConsult = baseViewHolder.getView(R.id.tv_custom_isConsult);
        TextView tv_msgTitle = baseViewHolder.getView(R.id.tv_msgTitle);
        TextView tv_msgSendTime = baseViewHolder.getView(R.id.tv_msgSendTime);
        TextView tv_feedbackContent = baseViewHolder.getView(R.id.tv_feedbackContent);
        TextView tv_feedbackDate = baseViewHolder.getView(R.id.txt_feedback_date);
        TextView tv_msgContent = baseViewHolder.getView(R.id.tv_msgContent);
        // Maps the fields to the views: feedbackTime to the send-time view, content to the
        // feedback text, replyTime to the date view and replyContent to the message-content view.
        tv_msgSendTime.setText(recordsDTO.getFeedbackTime());
        tv_feedbackContent.setText(recordsDTO.getContent());
        tv_feedbackDate.setText(recordsDTO.getReplyTime());
        tv_msgContent.setText(recordsDTO.getReplyContent());
        // Hides the ll_reply block when isReply is 0 and shows it for any other value, so a
        // recycled card never keeps an earlier reply.
        baseViewHolder.setGone(R.id.ll_reply,recordsDTO.getIsReply() == 0);
        // An isReply value of 0 labels the card as pending and every other value labels it as
        // replied, so the badge and the reply block above use the same test.
        if (recordsDTO.getIsReply() == 0) {
            baseViewHolder.setText(R.id.txt_message_status, "待回复").setBackgroundRes(R.id.txt_message_status,R.drawable.bg_green_orange_shape);
        } else {
            baseViewHolder.setText(R.id.txt_message_status, "已回复").setBackgroundRes(R.id.txt_message_status,R.drawable.bg_green_green_shape);
        }

    }
}
