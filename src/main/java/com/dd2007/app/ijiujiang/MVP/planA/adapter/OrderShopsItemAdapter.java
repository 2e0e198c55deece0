/*
 * Binds one goods line of an order into the item_orders_shop row: price, name, count, spec, stock
 * message, refund label and picture. A non-empty message switches the row to a greyed form that
 * hides the price and shows the message instead. The refund label is registered as a child click
 * target, so OrdersItemAdapter's child click listener receives taps on it and opens the refund
 * flow.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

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

    public OrderShopsItemAdapter() {
        super(R.layout.item_orders_shop);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {

        helper.getAdapterPosition();

        Context context = helper.itemView.getContext();
        // The price gets a currency sign prefix and the count an "x" prefix; concatenation turns
        // whatever getItemPrice and getItemNum return into text.
        helper.setText(R.id.tv_price, "\u00A5" + item.getItemPrice())
                .setText(R.id.tv_shopIntro, item.getItemInfo())
                .setText(R.id.tv_count, "x" + item.getItemNum())
                .setText(R.id.tv_specifications, item.getItemType())
                .setText(R.id.tv_stock, item.getMsg());

        //退款状态
        TextView tv_refund_state = helper.getView(R.id.tv_refund_state);
        // Refund state -2 and unknown values hide the label. -1 shows a plain "apply" link with its
        // background cleared, so a recycled holder does not keep the last state's outline.
        switch (item.getRefundState()) {
            case -2:
                //无申请
                tv_refund_state.setVisibility(View.GONE);
                break;
            case -1:
                //申请退款
                tv_refund_state.setVisibility(View.VISIBLE);
                tv_refund_state.setText("申请退款");
                tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
                tv_refund_state.setBackground(null);
                break;
            // Each visible state sets text, colour and background, so a recycled row shows none of
            // the previous state's look.
            case 0:
                //退款中
                tv_refund_state.setVisibility(View.VISIBLE);
                tv_refund_state.setText("退款中");
                tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeRed));
                tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_red));
                break;
            case 1:
                //退款成功
                tv_refund_state.setVisibility(View.VISIBLE);
                tv_refund_state.setText("退款成功");
                tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
                tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_green));
                break;
            case 2:
                //退款关闭
                tv_refund_state.setVisibility(View.VISIBLE);
                tv_refund_state.setText("退款关闭");
                tv_refund_state.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.grayC3));
                tv_refund_state.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_gray));
                break;
            default:
                tv_refund_state.setVisibility(View.GONE);
                break;
        }

        BaseApplication.getUser_2().getMobileToken();
        RelativeLayout tl_price_home = helper.getView(R.id.tl_price_home);
        TextView tv_stock = helper.getView(R.id.tv_stock);

        // An empty or null message is the normal case: black name, price block shown, stock line
        // hidden. Any message greys the name, hides the price and shows the message text set
        // above.
        if (TextUtils.isEmpty(item.getMsg())){
            helper.setTextColor(R.id.tv_shopIntro,mContext.getResources().getColor(R.color.black));//商品名称
            tl_price_home.setVisibility(View.VISIBLE);
            tv_stock.setVisibility(View.GONE);
        }else {
            helper.setTextColor(R.id.tv_shopIntro,mContext.getResources().getColor(R.color.black_99));//商品名称
            tl_price_home.setVisibility(View.GONE);
            tv_stock.setVisibility(View.VISIBLE);
        }
        ImageView imageView = helper.getView(R.id.iv_shopPic);
        RequestOptions requestOptions = new RequestOptions();
        // The same site image serves as placeholder while loading and as the image shown when
        // loading fails.
        requestOptions.placeholder(R.mipmap.site); //占位图
        requestOptions.error(R.mipmap.site); //加载失败图
        Glide.with(context).load(item.getItemPath()).apply(requestOptions).into(imageView);

        // Lets the outer adapter's OnItemChildClickListener receive taps on the refund label.
        helper.addOnClickListener(R.id.tv_refund_state);
    }
}
