/*
 * Binds question search results into the shared community search row layout. The name slot shows
 * the item's name card, the content slot shows its text, and the avatar is loaded from the item's
 * URL through Glide.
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

public class CommunityQuestionAdapter extends BaseQuickAdapter<CommunitySearchInfoBaen.DataBean.QuestionListBean, BaseViewHolder> {

    public CommunityQuestionAdapter() {
        super(R.layout.item_community_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunitySearchInfoBaen.DataBean.QuestionListBean item) {

        TextView txtUserNickName = helper.getView(R.id.txt_community_neighbor_name);
        ImageView ivUserSex = helper.getView(R.id.iv_community_neighbor_sex);
        // Question rows carry no sex value, so the sex icon in the shared layout is hidden on
        // every bind.
        ivUserSex.setVisibility(View.GONE);
        txtUserNickName.setText(item.getNameCard());
        helper.setText(R.id.txt_community_neighbor_content, item.getContent());

        // Placeholder and error both use the default user icon, so a missing or failing avatar URL
        // still shows that icon.
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.error(R.drawable.default_user_icon);
        //占位图
        mRequestOptions.placeholder(R.drawable.default_user_icon);

        Glide
                .with(BaseApplication.getContext())
                .load(item.getAvatarUrl())
                .apply(mRequestOptions)
                .into((ImageView) helper.getView(R.id.iv_community_neighbor_icon));
    }
}
