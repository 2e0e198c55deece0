/*
 * Shows order items as image tiles, each with a price caption and a selection marker driven by the
 * item's image-selected flag.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;

/**
 * 选择退货图片适配器
 */
public class SendBackImgaeAdapter extends BaseQuickAdapter<OrderRefundListBean.DataBean.ItemsBean, BaseViewHolder> {

    public SendBackImgaeAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRefundListBean.DataBean.ItemsBean item) {
        ImageView img_image = helper.getView(R.id.img_image);
        Glide.with(BaseApplication.getContext())
                .load(item.getItemPath())
                .into(img_image);

        TextView tv_price = helper.getView(R.id.tv_price);
        // The price is shown on every tile, for example "￥9.9" for a price of 9.9. The marker
        // below is set in both branches, so a recycled tile never keeps a stale mark.
        tv_price.setVisibility(View.VISIBLE);
        tv_price.setText("￥" + item.getItemPrice());

        if (item.isImg_selected()) {
            helper.getView(R.id.img_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_selected).setVisibility(View.GONE);
        }
    }

}
