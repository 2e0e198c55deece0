/*
 * Binds each product line of an order confirmation: price, description, quantity, spec, delivery
 * method, an after-sales status badge and the product image. The refund badge is registered as a
 * clickable child, so taps on it go to the adapter's child-click listener. A non-empty getMsgX()
 * message marks the line: the description turns gray and tv_stock shows the message.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;

/**
 * 描述：订单商品列表
 */
public class ConfirmOrderItemsAdapter extends BaseQuickAdapter<CosOrderShopItemsBean, BaseViewHolder> {
    public ConfirmOrderItemsAdapter() {
        super(R.layout.item_orders_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderShopItemsBean item) {

        // The row view's own context is used for Glide below, so image loading follows the host
        // screen.
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_price, "¥" + item.getItemPrice());
        helper.setText(R.id.tv_shopIntro, item.getItemInfo());
        helper.setText(R.id.tv_count, "x" + item.getItemNum());
        helper.setText(R.id.tv_specifications, item.getItemType());
        helper.setText(R.id.tv_stock, item.getMsgX());

        //配送方式 delivery 1快递  2到店 3上门
        TextView tv_distribution = helper.getView(R.id.tv_distribution);
        // Forcing it visible on every bind means a delivery code other than 1, 2 or 3 leaves the
        // label visible but empty.
        tv_distribution.setVisibility(View.VISIBLE);//先设置不隐藏
        switch (item.getDelivery()) {
            case "1":
                helper.setText(R.id.tv_distribution, "快递");
                break;
            case "2":
                helper.setText(R.id.tv_distribution, "到店");
                break;
            case "3":
                helper.setText(R.id.tv_distribution, "上门");
                break;
            default:
                helper.setText(R.id.tv_distribution, "");
                break;
        }

        //售后状态
        TextView tv_refund_state = helper.getView(R.id.tv_refund_state);
        int refundState = item.getRefundState();
        //（-1申请退款，0退款中，1退款成功，2退款关闭，其余不显示）
        if (refundState == -2) {
            tv_refund_state.setVisibility(View.GONE);
        } else if (refundState == -1) {
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("申请退款");
            // This branch clears the background, so a recycled view does not keep an earlier
            // state's outline.
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
            tv_refund_state.setBackground(null);
        } else if (refundState == 0) {
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("退款中");
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeRed));
            // For example, refundState 0 gives red 退款中 text inside the red stroke shape.
            tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_red));
        } else if (refundState == 1) {
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("退款成功");
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
            tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_green));
        } else if (refundState == 2) {
            tv_refund_state.setVisibility(View.VISIBLE);
            tv_refund_state.setText("退款关闭");
            tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.grayC3));
            tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_gray));
        } else {
            tv_refund_state.setVisibility(View.GONE);
        }

        RelativeLayout tJLayout = helper.getView(R.id.tl_price_home);
        TextView tv_stock = helper.getView(R.id.tv_stock);

        //有提示信息时显示 tv_stock，商品描述置灰
        if (TextUtils.isEmpty(item.getMsgX())) {
            helper.setTextColor(R.id.tv_shopIntro, mContext.getResources().getColor(R.color.black));
            tJLayout.setVisibility(View.VISIBLE);
            tv_stock.setVisibility(View.GONE);
        } else {
            helper.setTextColor(R.id.tv_shopIntro, mContext.getResources().getColor(R.color.black_99));
            tJLayout.setVisibility(View.VISIBLE);
            tv_stock.setVisibility(View.VISIBLE);
        }

        ImageView imageView = helper.getView(R.id.iv_shopPic);
        RequestOptions options = new RequestOptions();
        // The same site image covers both the loading phase and a failed or missing path.
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        Glide.with(context).load(item.getItemPath()).apply(options).into(imageView);

        // This is registered on every bind, even when the badge is GONE, and a GONE badge cannot
        // be tapped.
        helper.addOnClickListener(R.id.tv_refund_state);

    }
}
