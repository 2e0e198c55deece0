/*
 * Binds a member row with name, mobile, a face image and a button whose clicks go to the adapter's
 * child-click listener. The face path is loaded exactly as given, and the default head image is
 * used when there is no photo.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.FaceCollect;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FaceCollectHomeBean;

public class ListMemberNewAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder> {


    public ListMemberNewAdapter() {
        super(R.layout.listitem_member_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        ImageView ivMember = helper.getView(R.id.iv_member);
        helper.setText(R.id.tv_member_name,item.getName())
                .setText(R.id.tv_member_phone,item.getMobile());
        if (TextUtils.isEmpty(item.getFilepath())){
            helper.setText(R.id.tv_member_btn,"采集人脸");
            // Clearing any pending Glide request first stops a load started for this recycled
            // view's previous member from replacing the default head afterwards.
            Glide.with(helper.itemView.getContext()).clear(ivMember);
            ivMember.setImageResource(R.mipmap.main_user_head);

        }else {
            helper.setText(R.id.tv_member_btn,"查看详情");
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.main_user_head);
            // A failed load also falls back to main_user_head, so the row never stays blank.
            Glide.with(helper.itemView.getContext()).load(item.getFilepath()).apply(options).into(ivMember);

        }
        helper.addOnClickListener(R.id.tv_member_btn);

    }
}
