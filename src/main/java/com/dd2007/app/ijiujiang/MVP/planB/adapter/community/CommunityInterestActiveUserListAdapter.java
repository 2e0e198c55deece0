/*
 * Binds the active users of an interest entry into rows, each showing the user's nickname and head
 * image. The image is loaded with Glide into the row's icon view. The same empty-group drawable is
 * used both as the placeholder and as the error image. The data list is handed to the base adapter
 * when the adapter is built.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.community;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListinterestBean;

import java.util.List;

public class CommunityInterestActiveUserListAdapter extends BaseQuickAdapter<ListinterestBean.DataBean.ActiveUserListBean, BaseViewHolder> {
    public CommunityInterestActiveUserListAdapter(@Nullable List<ListinterestBean.DataBean.ActiveUserListBean> data) {
        super(R.layout.item_community_interest_active_user_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ListinterestBean.DataBean.ActiveUserListBean item) {
        RequestOptions options = new RequestOptions();
        ImageView iconHeadIcon = helper.getView(R.id.icon_user_list);
        options.error(R.drawable.icon_null_group);
        options.placeholder(R.drawable.icon_null_group);
        // The image request goes through the base adapter's mContext; the placeholder shows until
        // the load finishes or fails.
        Glide.with(mContext).load(item.getHeadUrl()).apply(options).into(iconHeadIcon);
        helper.setText(R.id.txt_user_list_name, item.getNickName());
    }
}
