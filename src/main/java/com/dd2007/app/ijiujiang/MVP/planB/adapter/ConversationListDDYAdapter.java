/*
 * Shows conversation modules as rows with a title, an unread-count badge and an icon that Glide
 * loads from the item's icon address.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ConversationListHomeBean;

/**
 * @Description 页面描述:会话列表
 */

public class ConversationListDDYAdapter extends BaseQuickAdapter<ConversationListHomeBean.DataDTO, BaseViewHolder> {


    /**
     * Context handed to Glide for each icon load.
     */
    private Context context;


    public ConversationListDDYAdapter(Context context) {
        // Starts with no data; rows appear once data is set on the adapter.
        super(R.layout.item_ddy_conversation_list, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConversationListHomeBean.DataDTO item) {
        holder.setText(R.id.tv_conversation_list_title, item.getSystemModule())
                .setText(R.id.tv_conversation_list_message_num, item.getNoNum())
                /*数量不为空且不等于 0 才显示*/
                .setVisible(R.id.tv_conversation_list_message_num, ObjectUtils.isNotEmpty(item.getNoNum()) && !"0".equals(item.getNoNum()));

        ImageView imageView = holder.getView(R.id.iv_conversation_list);

        // Options are rebuilt on every bind. The row shows a plain colour placeholder until the
        // icon loads, and both the source and the transformed images are kept in the disk cache.
        RequestOptions options = new RequestOptions()
                .centerCrop()//中心点开始裁剪
                .placeholder(R.color.color_f6)//占位图
                .diskCacheStrategy(DiskCacheStrategy.ALL);//修改内部的缓存策略为全缓存

        Glide.with(context).load(item.getIcon()).apply(options).into(imageView);
    }
}
