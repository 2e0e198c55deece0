/*
 * Lists who received a coupon, with avatar, name, phone and time for each record. The avatar goes
 * through the project's image loader in its no-placeholder form, and the three text fields are
 * copied unchanged from the record.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.CouponRecordBean;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;

/**
 * des:优惠券领取详情adapter
 */
public class CouponGetListAdapter extends BaseQuickAdapter<CouponRecordBean, BaseViewHolder> {

    public CouponGetListAdapter() {
        super(R.layout.listitem_coupon_get_list_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponRecordBean item) {

        // The row's own context is passed to the image loader.
        Context context = helper.itemView.getContext();

        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideLoader.loadWithoutPlaceHolder(item.getHeadImgUrl(),context,ivAvatar);

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_time, item.getTime());
    }
}
