/*
 * Renders a mixed message list in which each item's type picks its row layout: type 0 uses an
 * order layout, and types 1 to 3 share the plain message layout. convert loads the message picture
 * and icon through Glide and turns the creation time into display text. It then fills the fields
 * common to every type and branches on the view type to fill either the order-only views or the
 * message-only views.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesDDYHomeResponse;
import com.dd2007.app.ijiujiang.view.DateTimeUtil;

import java.util.Date;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListMessagesRrderAdapter extends BaseMultiItemQuickAdapter<UserMessagesDDYHomeResponse.DataDTO, BaseViewHolder> {
    private Context context;

    public ListMessagesRrderAdapter(Context context) {
        super(null);
        this.context = context;
        // Types 1, 2 and 3 inflate the same layout and differ only in which views convert hides.
        addItemType(0,R.layout.listitem_messages_order_ddy);//订单类型
        addItemType(1,R.layout.listitem_messages_ddy);//消息类型
        addItemType(2,R.layout.listitem_messages_ddy);//营销类型
        addItemType(3,R.layout.listitem_messages_ddy);//通知类型
    }


    @Override
    protected void convert(BaseViewHolder holder, UserMessagesDDYHomeResponse.DataDTO item) {
        ImageView goodImage = holder.getView(R.id.igm_goods_img);
        CircleImageView ivDistributionType = holder.getView(R.id.iv_distributionType);

        //加载商品图片
        Glide.with(context)
                .load(item.getMsgPicUrl())
                //设置请求时的等待图片
                .placeholder(R.mipmap.default_logo_icon)
                //设置加载失败时的错误图片
                .error(R.mipmap.default_logo_icon)
                .into(goodImage);

        /*加载图标*/
        Glide.with(context)
                .load(item.getIcon())
                .into(ivDistributionType);

        // This default is used when the creation time is empty, so both time views always get a
        // value. Otherwise the string is parsed into a Date and handed to DateTimeUtil for the
        // display text.
        String pdTime = "00:00";
        if (ObjectUtils.isNotEmpty(item.getCreateTime()) && item.getCreateTime() != null){
            Date date = TimeUtils.string2Date(item.getCreateTime());
            pdTime = DateTimeUtil.getTimeFormatText(date);
        }

        // The consult marker is shown only when isConsult equals the string "1"; any other value,
        // null included, hides it.
        holder
                .setGone(R.id.iv_recordId,"1".equals(item.getIsConsult()))//是否存在咨询
                .setText(R.id.tv_goods_name,item.getMsgContent())//消息内容
                .setText(R.id.tv_shop_name, item.getMsgTitle())
        ;

        //订单类型
        if (holder.getItemViewType() == 0){
            holder
                    .setText(R.id.txt_order_time,pdTime)//消息时间文字描述
                    .setText(R.id.txt_order_status,item.getMsgTitleSmall())
            ;

        }else{
            // For message rows, the thumbnail shows only for type 2 and the remark only for type
            // 3, while the count badge is hidden for every type.
            holder
                    .setText(R.id.txt_msg_time,pdTime)//消息时间文字描述
                    .setText(R.id.tv_goods_duration,item.getMsgRemark())
                    .setGone(R.id.igm_goods_img,holder.getItemViewType() == 2)//是否显示消息缩略图
                    .setGone(R.id.tv_conversation_list_message_num,false)//消息数量
                    .setGone(R.id.tv_goods_duration,holder.getItemViewType() == 3)
            ;
        }

    }
}
