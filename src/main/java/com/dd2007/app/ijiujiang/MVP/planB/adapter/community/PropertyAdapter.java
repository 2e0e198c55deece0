/*
 * Binds property entries into the shared community search row. The name slot shows the entry's
 * name, the content line is hidden, and the sex icon follows a string sex code. The avatar loads
 * through Glide, with the default user icon used both while loading and on failure.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySearchInfoBaen;

public class PropertyAdapter extends BaseQuickAdapter<CommunitySearchInfoBaen.DataBean.PropertyListBean, BaseViewHolder> {

    public PropertyAdapter() {
        super(R.layout.item_community_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunitySearchInfoBaen.DataBean.PropertyListBean item) {
        TextView txtUserNickName = helper.getView(R.id.txt_community_neighbor_name);
        txtUserNickName.setText(item.getName());
        // The content line is hidden on every bind, so rows from this adapter show only the name,
        // the sex icon and the avatar.
        helper.getView(R.id.txt_community_neighbor_content).setVisibility(View.GONE);
        ImageView ivUserSex = helper.getView(R.id.iv_community_neighbor_sex);
        // The sex code is a string here. Only "1" picks the first icon; "0", any other value and
        // null all show the second icon.
        if ("1".equals(item.getSex())) {
            ivUserSex.setImageDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax1));
        } else {
            ivUserSex.setImageDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax2));
        }

        ImageView ivUserHeadIcon = helper.getView(R.id.iv_community_neighbor_icon);
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.placeholder(R.drawable.default_user_icon);
        mRequestOptions.error(R.drawable.default_user_icon);
        Glide
                .with(BaseApplication.getContext())
                .load(item.getAvatar())
                .apply(mRequestOptions)
                .into(ivUserHeadIcon);


    }
}
