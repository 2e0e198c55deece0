/*
 * Loads each group member's avatar URL into a grid cell with Glide, showing the default head image
 * both while loading and when the load fails or the URL is missing.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;

public class GridShowGroupHeadAdapter extends BaseQuickAdapter<CosOrderInfoBean.UserHead, BaseViewHolder> {

    public GridShowGroupHeadAdapter() {
        super(R.layout.griditem_show_group_head, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean.UserHead item) {
        ImageView iv_user_icon = helper.getView(R.id.iv_user_icon);

        // Placeholder and error share the same mipmap, so a cell never stays empty during or after
        // a failed load.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        options.placeholder(R.mipmap.main_user_head);
        Glide.with(mContext).load(item.getHeadImgUrl()).apply(options).into(iv_user_icon);
    }
}
