/*
 * Binds each product line of one shop's order: price, description, count, type, stock notice,
 * delivery text, refund label and product image. ConfirmOrdersAdapter creates it for its nested
 * list and sets both its item and child click listeners. The refund label is registered as a child
 * click view, so a tap on it reaches that listener with the row's position.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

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
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;

public class ConfirmOrderItemsAdapter extends BaseQuickAdapter<CosOrderShopItemsBean, BaseViewHolder> {

    public ConfirmOrderItemsAdapter() {
        super(R.layout.item_orders_shop);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CosOrderShopItemsBean item) {
        Context context = helper.itemView.getContext();

        // The price gets a yuan sign prefix and the count gets an "x" prefix, so 12.5 and 3 show
        // as "¥12.5" and "x3".
        helper
                .setText(R.id.tv_price, "\u00A5" + item.getItemPrice())//商品价格
                .setText(R.id.tv_shopIntro, item.getItemInfo())//商品描述
                .setText(R.id.tv_count, "x" + item.getItemNum())//选购的商品数量
                .setText(R.id.tv_specifications, item.getItemType())//商品类型
                .setText(R.id.tv_stock, item.getMsgX());//商品提示

        //送货方式文本
        TextView tv_distribution = helper.getView(R.id.tv_distribution);
        // The delivery label is made visible on every bind and blanked for unknown codes, so an
        // unknown code leaves an empty but visible label.
        tv_distribution.setVisibility(View.VISIBLE);
        // A switch on a String throws NullPointerException when the value is null, so
        // getDelivery() must return a non-null code here.
        switch (item.getDelivery()) {
            //快递
            case "1":
                helper.setText(R.id.tv_distribution, "快递");
                break;
            //到店
            case "2":
                helper.setText(R.id.tv_distribution, "到店");
                break;
            //上门
            case "3":
                helper.setText(R.id.tv_distribution, "上门");
                break;
            default:
                helper.setText(R.id.tv_distribution, "");
                break;
        }
        //设置退货的文本显示状态
        TextView tv_refundState = helper.getView(R.id.tv_refund_state);
        // Only the 0, 1 and 2 cases set a background. The -1 case clears it, so a recycled view
        // does not keep an earlier state's outline.
        switch (item.getRefundState()) {
            // -2 and any unlisted state hide the label so it cannot be tapped. States -1 through 2
            // show it with their own text and colour.
            case -2://-2则不显示
                tv_refundState.setVisibility(View.GONE);
                break;
            case -1://-1则可以申请退款
                tv_refundState.setVisibility(View.VISIBLE);
                tv_refundState.setText("申请退款");
                tv_refundState.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
                tv_refundState.setBackground(null);
                break;
            // Codes 0, 1 and 2 each pair a text colour with a matching outline drawable: red,
            // green and gray respectively.
            case 0://0则是退款中
                tv_refundState.setVisibility(View.VISIBLE);
                tv_refundState.setText("退款中");
                tv_refundState.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeRed));
                tv_refundState.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_red));
                break;
            case 1://1则是退款成功
                tv_refundState.setVisibility(View.VISIBLE);
                tv_refundState.setText("退款成功");
                tv_refundState.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
                tv_refundState.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_green));
                break;
            case 2://2则是退款关闭
                tv_refundState.setVisibility(View.VISIBLE);
                tv_refundState.setText("退款关闭");
                tv_refundState.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.grayC3));
                tv_refundState.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_dot_text_stroke_gray));
                break;
            default:
                tv_refundState.setVisibility(View.GONE);
                break;
        }

        //有商品提示时描述文字变灰并显示提示
        RelativeLayout tl_price_home = helper.getView(R.id.tl_price_home);
        // Only the stock notice and the description colour depend on msgX, and the price block is
        // shown in both branches. With a msgX such as "low stock", the description turns gray and
        // the notice appears. With an empty or null msgX, the description stays black and the
        // notice is hidden.
        TextView tv_stock = helper.getView(R.id.tv_stock);
        if (TextUtils.isEmpty(item.getMsgX())) {
            helper.setTextColor(R.id.tv_shopIntro, mContext.getResources().getColor(R.color.black));
            tl_price_home.setVisibility(View.VISIBLE);
            tv_stock.setVisibility(View.GONE);
        } else {
            helper.setTextColor(R.id.tv_shopIntro, mContext.getResources().getColor(R.color.black_99));
            tl_price_home.setVisibility(View.VISIBLE);
            tv_stock.setVisibility(View.VISIBLE);
        }
        //商品图片设置
        ImageView iv_shopPic = helper.getView(R.id.iv_shopPic);
        // The same site image serves as placeholder and error fallback, so a missing or failing
        // image path still shows it.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.site)
                .error(R.mipmap.site);
        Glide
                .with(context)
                .load(item.getItemPath())
                .apply(mRequestOptions)
                .into(iv_shopPic);

        //退货商品的点击事件
        helper.addOnClickListener(R.id.tv_refund_state);
    }
}
