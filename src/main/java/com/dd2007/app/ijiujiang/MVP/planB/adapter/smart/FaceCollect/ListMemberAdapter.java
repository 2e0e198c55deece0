/*
 * Lists people for face collection, showing name, phone and the collected face image. The button
 * reads "collect" or "view details" depending on whether a file path exists.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.FaceCollect;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FaceCollectHomeBean;

public class ListMemberAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder> {
    public ListMemberAdapter() {
        super(R.layout.listitem_member, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        ImageView ivFace = helper.getView(R.id.img_face);
        // The stored file path is appended to the user-centre base path. If the load fails, the
        // no-collect placeholder is shown.
        String url = UrlStore.USER_CENTRE_BASE_PATH + item.getFilepath();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.ic_no_collect);
        Glide.with(helper.itemView.getContext()).load(url).apply(requestOptions).into(ivFace);
        // ObjectUtils.isEmpty treats null and empty strings the same way.
        if (ObjectUtils.isEmpty(item.getFilepath())) {
            helper.setText(R.id.tv_collect_face, "采集人脸");
        } else {
            helper.setText(R.id.tv_collect_face, "查看详情");
        }
        helper.setText(R.id.tv_name, item.getName()).
                setText(R.id.tv_phone, item.getMobile());
        // The button and the whole row both report taps through the child click callback, and the
        // host tells them apart by view id.
        helper.addOnClickListener(R.id.tv_collect_face).
                addOnClickListener(R.id.ll_order_all);
    }
}
