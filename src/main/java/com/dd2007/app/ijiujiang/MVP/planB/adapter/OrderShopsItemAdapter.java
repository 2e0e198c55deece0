/*
 * Binds one goods line of an order: price, description, quantity, spec and stock message, a
 * product image loaded with Glide, and a refund label whose text, colour and outline follow the
 * item's refund state. A non-empty message switches the row to a greyed layout that hides the
 * price block and shows the message instead. The refund label is registered as a child click view,
 * so taps on it reach the OnItemChildClickListener that the owning adapter sets on this adapter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.annotation.SuppressLint;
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
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;

public class OrderShopsItemAdapter extends BaseQuickAdapter<CosOrderInfoBean.ItemsBean, BaseViewHolder> {

    /**
     * Every row inflates item_orders_shop; the rows themselves arrive later through setNewData
     * from the caller.
     */
    public OrderShopsItemAdapter() {
        super(R.layout.item_orders_shop);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(final BaseViewHolder helper, final CosOrderInfoBean.ItemsBean item) {
        final int position = helper.getAdapterPosition();
        final Context context = helper.itemView.getContext();
        // Price and count get a literal prefix, so a price of 12.5 and a count of 2 show as ¥12.5
        // and x2; tv_stock is given the message even when it is hidden further down.
        helper.setText(R.id.tv_price, "¥" + item.getItemPrice())
                .setText(R.id.tv_shopIntro, item.getItemInfo())
                .setText(R.id.tv_count, "x" + item.getItemNum())
                .setText(R.id.tv_specifications, item.getItemType())
                .setText(R.id.tv_stock, item.getMsg());

        TextView tvRefundState = helper.getView(R.id.tv_refund_state);
        /**
         * <p> 退换款的状态:-2不可用 -1可申请退款  0退换款中  1已退换款  2退款关闭</p>
         */
        int refundState = item.getRefundState();
        // Each visible state sets text, colour and background together because recycled views keep
        // the last state's look. State -1 clears the background, so it drops any outline a
        // previous state left.
        if (refundState == -2) {
            tvRefundState.setVisibility(View.GONE);
        } else if (refundState == -1) {
            tvRefundState.setVisibility(View.VISIBLE);
            tvRefundState.setText("申请退款");
            tvRefundState.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
            tvRefundState.setBackground(null);

        } else if (refundState == 0) {
            tvRefundState.setVisibility(View.VISIBLE);
            tvRefundState.setText("退款中");
            tvRefundState.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeRed));
            tvRefundState.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_red));
        } else if (refundState == 1) {
            tvRefundState.setVisibility(View.VISIBLE);
            tvRefundState.setText("退款成功");
            tvRefundState.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
            tvRefundState.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_green));
        } else if (refundState == 2) {
            tvRefundState.setVisibility(View.VISIBLE);
            tvRefundState.setText("退款关闭");
            tvRefundState.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.grayC3));
            tvRefundState.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_gray));
        } else {
            // Any code outside -2 to 2 is hidden the same way as -2, so a gone label cannot
            // receive taps for such a state.
            tvRefundState.setVisibility(View.GONE);
        }

        String token = BaseApplication.getUser_2().getMobileToken();
        RelativeLayout tl_price_home = helper.getView(R.id.tl_price_home);
        TextView tv_stock = helper.getView(R.id.tv_stock);
        // An empty or null message marks a normal line: black description, price block shown and
        // message hidden. Any other message greys the description and replaces the price block
        // with the message text.
        if (TextUtils.isEmpty(item.getMsg())) {
            helper.setTextColor(R.id.tv_shopIntro, mContext.getResources().getColor(R.color.black));
            tl_price_home.setVisibility(View.VISIBLE);
            tv_stock.setVisibility(View.GONE);
        } else {
            helper.setTextColor(R.id.tv_shopIntro, mContext.getResources().getColor(R.color.black_99));
            tl_price_home.setVisibility(View.GONE);
            tv_stock.setVisibility(View.VISIBLE);
        }

        final ImageView shopPic = helper.getView(R.id.iv_shopPic);
        RequestOptions requestOptions;
        requestOptions = new RequestOptions();
        // The same site image serves as placeholder and as error fallback, so the slot shows it
        // while loading and when the path fails to load.
        requestOptions.placeholder(R.mipmap.site);
        requestOptions.error(R.mipmap.site);
        Glide.with(context)
                .load(item.getItemPath())
                .apply(requestOptions)
                .into(shopPic);

        // Without this registration the OnItemChildClickListener that OrdersItemAdapter sets on
        // this adapter never receives taps on the refund label.
        helper.addOnClickListener(R.id.tv_refund_state);
    }
}
