/*
 * Binds a household member row with name, mobile, a face photo and a button. The button text
 * depends on whether a face file path exists, and its clicks go to the adapter's child-click
 * listener.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.FaceCollect;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FaceCollectHomeBean;

public class  ListMemberAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder> {


    public ListMemberAdapter() {
        super(R.layout.listitem_member, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        ImageView imgFace = helper.getView(R.id.img_face);
        // The stored path is appended to UrlStore.USER_CENTRE_BASE_PATH and loaded even when it is
        // empty. A failed load shows ic_no_collect.
        String filepath1 = UrlStore.USER_CENTRE_BASE_PATH + item.getFilepath();
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_no_collect);
        Glide.with(helper.itemView.getContext()).load(filepath1).apply(options).into(imgFace);

        // A null or empty path shows "采集人脸"; any other path shows "查看详情".
        if (ObjectUtils.isEmpty(item.getFilepath())) {
            helper.setText(R.id.tv_collect_face, "采集人脸");
        } else {
            helper.setText(R.id.tv_collect_face, "查看详情");
        }
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getMobile());
        helper.addOnClickListener(R.id.tv_collect_face);
    }
}
