/*
 * Shows the goods in a return as image tiles. Each tile loads the item picture through Glide,
 * shows its price, and shows or hides a selection mark from the item's img_selected flag.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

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
 * 退货商品图片
 */
public class SendBackImgaeAdapter extends BaseQuickAdapter<OrderRefundListBean.DataBean.ItemsBean, BaseViewHolder> {

    public SendBackImgaeAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRefundListBean.DataBean.ItemsBean item) {
        ImageView photo = helper.getView(R.id.img_image);
        // The picture is loaded asynchronously into the recycled ImageView, and each bind starts a
        // new load for that row.
        Glide.with(BaseApplication.getContext()).load(item.getItemPath()).into(photo);

        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setVisibility(View.VISIBLE);
        // The price is printed as stored with a ￥ prefix and no formatting, so a value of 12.5
        // shows as ￥12.5.
        tvPrice.setText("￥" + item.getItemPrice());

        // Visibility is set in both branches so that recycled tiles do not keep a stale mark.
        if (item.isImg_selected()) {
            helper.getView(R.id.img_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_selected).setVisibility(View.GONE);
        }
    }
}
