/*
 * Binds each order in an order list to one card. The first shop entry of the order supplies the
 * shop name, item count, product rows and delivery icon, while order-level fields give the total,
 * status label, status colour and which action buttons appear. convert first fills the text, then
 * resets every action button to a default, lets the order-state switch turn on the buttons for
 * that state, and finally applies the status text, colour and icon. Product rows go into a nested
 * list with its own adapter, and tapping one of them opens the order detail screen. Button taps
 * are registered as child clicks for whoever listens on this adapter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.details_orders.OrderDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class ListOrderNewAdapter extends BaseQuickAdapter<CosOrderListResponse.DataBean, BaseViewHolder> {

    /**
     * Passes no initial data; orders are supplied later through the adapter's data setters.
     */
    public ListOrderNewAdapter() {
        super(R.layout.listitem_order_new, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CosOrderListResponse.DataBean item) {
        Context context = baseViewHolder.itemView.getContext();
        // Only the first shop entry is shown, so getShopList() must hold at least one entry and
        // its getItems() must not be null.
        CosOrderInfoBean cosOrderInfoBean = item.getShopList().get(0);
        List<CosOrderInfoBean.ItemsBean> items = cosOrderInfoBean.getItems();
        // Total quantity is the sum of itemNum over all items, e.g. quantities 2 and 3 give
        // "共5件商品".
        int num = 0;
        for (int j = 0; j < items.size(); j++) {
            num += items.get(j).getItemNum();
        }
        // An empty or "0" exchange-points value shows a cash-only total. Any other value shows
        // points plus cash, e.g. points "100" and pay price 9.9 give "合计：100积分+￥9.9". The shop
        // name, count and freight text are the same in all three branches.
        if (TextUtils.isEmpty(item.getExchangeIntegral())) {
            baseViewHolder.setText(R.id.tv_shop_name, cosOrderInfoBean.getShopName())
                    .setText(R.id.tv_order_total, "合计：¥" + item.getRecordPayPrice())
                    .setText(R.id.tv_vice_num, "共" + num + "件商品")
                    .setText(R.id.tv_record_freight, "(含运费¥" + item.getRecordFreight() + ")");
        } else {
            if ("0".equals(item.getExchangeIntegral())) {
                baseViewHolder.setText(R.id.tv_shop_name, cosOrderInfoBean.getShopName())
                        .setText(R.id.tv_order_total, "合计：¥" + item.getRecordPayPrice())
                        .setText(R.id.tv_vice_num, "共" + num + "件商品")
                        .setText(R.id.tv_record_freight, "(含运费¥" + item.getRecordFreight() + ")");
            } else {
                baseViewHolder.setText(R.id.tv_shop_name, cosOrderInfoBean.getShopName())
                        .setText(R.id.tv_order_total, "合计：" + item.getExchangeIntegral() + "积分+￥" + item.getRecordPayPrice())
                        .setText(R.id.tv_vice_num, "共" + num + "件商品")
                        .setText(R.id.tv_record_freight, "(含运费¥" + item.getRecordFreight() + ")");
            }
        }
        // Group-buy label: types 1, 2 and 3 map to in progress, success and failure. Any other
        // type leaves the label empty, and the label is hidden further down.
        String order_type = "";
        if (item.getOrderType() == 1) {
            order_type = "拼团中";
        } else if (item.getOrderType() == 2) {
            order_type = "拼团成功";
        } else if (item.getOrderType() == 3) {
            order_type = "拼团失败";
        }
        String order_state = "";
        // The status text stays orange unless the order is in state 4, which switches it to green.
        int color = R.color.themeOrange;
        final LinearLayout ll_btns = (LinearLayout) baseViewHolder.getView(R.id.ll_btns);
        final TextView tv_orderType = (TextView) baseViewHolder.getView(R.id.tv_orderType);
        TextView tv_kefu = (TextView) baseViewHolder.getView(R.id.tv_kefu);
        final TextView tv_wuliu = (TextView) baseViewHolder.getView(R.id.tv_wuliu);
        final TextView tv_pingjia = (TextView) baseViewHolder.getView(R.id.tv_pingjia);
        final TextView tv_shouhuo = (TextView) baseViewHolder.getView(R.id.tv_shouhuo);
        TextView tv_dingdan = (TextView) baseViewHolder.getView(R.id.tv_dingdan);
        TextView tv_xiaofeima = (TextView) baseViewHolder.getView(R.id.tv_xiaofeima);
        TextView tv_fukuan = (TextView) baseViewHolder.getView(R.id.tv_fukuan);
        TextView tv_again_buy = (TextView) baseViewHolder.getView(R.id.tv_again_buy);
        TextView tv_delete = (TextView) baseViewHolder.getView(R.id.tv_delete);
        // Rows are recycled, so every button is first put back to its default, with customer
        // service shown and the rest gone. The switch below then only turns on what its state
        // needs. Without this reset, a recycled card could keep buttons from a previous order.
        tv_kefu.setVisibility(View.VISIBLE);
        tv_wuliu.setVisibility(View.GONE);
        tv_pingjia.setVisibility(View.GONE);
        tv_shouhuo.setVisibility(View.GONE);
        tv_dingdan.setVisibility(View.GONE);
        tv_xiaofeima.setVisibility(View.GONE);
        tv_fukuan.setVisibility(View.GONE);
        tv_again_buy.setVisibility(View.GONE);
        tv_delete.setVisibility(View.GONE);
        // States 0 to 6 each set a status label. Any other value leaves the label empty, with only
        // the customer service button shown.
        switch (item.getOrderState()) {
            case 0:
                order_state = "待付款";
                tv_fukuan.setVisibility(View.VISIBLE);
                break;
            case 1:
                order_state = "待发货";
                break;
            case 2:
                // In state 2, the first shop's whetherToOrder value picks the sub-status. Values
                // other than 0, 1 and 2 leave the label empty.
                if (cosOrderInfoBean.getWhetherToOrder() == 0) {// 待接单
                    order_state = "待接单";
                } else if (cosOrderInfoBean.getWhetherToOrder() == 1) {// 已接单
                    order_state = "已接单";
                    tv_dingdan.setVisibility(View.VISIBLE);
                } else if (cosOrderInfoBean.getWhetherToOrder() == 2) {// 待消费
                    order_state = "待消费";
                    tv_xiaofeima.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                tv_wuliu.setVisibility(View.VISIBLE);
                tv_shouhuo.setVisibility(View.VISIBLE);
                order_state = "待收货";
                break;
            case 4:
                // When evaluateState is 0, a finished order offers the evaluate button, plus the
                // logistics button only for distribution type "1". Any other evaluateState shows
                // the delete button and hides customer service. Both paths show the buy-again
                // button.
                if (item.getShopList().get(0).getEvaluateState() == 0) {
                    order_state = "交易成功";
                    color = R.color.themeGreen;
                    tv_pingjia.setVisibility(View.VISIBLE);
                    // 快递物流相关
                    if (!TextUtils.isEmpty(cosOrderInfoBean.getDistributionType())) {
                        if ("1".equals(cosOrderInfoBean.getDistributionType())) {// 快递配送
                            tv_wuliu.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    order_state = "交易完成";
                    color = R.color.themeGreen;
                    tv_pingjia.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.VISIBLE);
                    tv_kefu.setVisibility(View.GONE);
                }
                tv_again_buy.setVisibility(View.VISIBLE);
                break;
            case 5:
                order_state = "已关闭";
                break;
            case 6:
                order_state = "售后/退款";
                break;
        }
        if (TextUtils.isEmpty(order_type)) {
            tv_orderType.setVisibility(View.GONE);
        } else {
            tv_orderType.setVisibility(View.VISIBLE);
            tv_orderType.setText(order_type);
        }
        // The delivery icon defaults to the shop icon, so type "2", an empty type and any unknown
        // code all end up with it.
        int iv_distributionType = R.mipmap.ic_shop_details_shop;
        if (!TextUtils.isEmpty(cosOrderInfoBean.getDistributionType())) {
            switch (cosOrderInfoBean.getDistributionType()) {
                case "1":
                    iv_distributionType = R.mipmap.ic_shop_details_kuaidi;
                    break;
                case "2":
                    iv_distributionType = R.mipmap.ic_shop_details_shop;
                    break;
                case "3":
                    iv_distributionType = R.mipmap.ic_shop_details_shangmen;
                    break;
            }
        }
        baseViewHolder.setText(R.id.tv_order_type, order_state)
                .setImageResource(R.id.iv_distributionType, iv_distributionType);
        ((TextView) baseViewHolder.getView(R.id.tv_order_type)).setTextColor(mContext.getResources().getColor(color));
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.recyclerView);
        // A new layout manager and child adapter are built on every bind, so the nested list shows
        // the current order and not the recycled row's previous one.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        ListOrderViceNewAdapter listOrderViceAdapter = new ListOrderViceNewAdapter(context);
        listOrderViceAdapter.setParentPosition(baseViewHolder.getAdapterPosition());
        recyclerView.setAdapter(listOrderViceAdapter);
        listOrderViceAdapter.setNewData(cosOrderInfoBean.getItems());
        // Tapping any product row opens the detail screen for the whole order, not for the tapped
        // product. The order bean is passed under the key "orderInfoBean", so its type must be
        // Serializable or Parcelable for this putExtra call to compile. The screen opens only when
        // DoubleClick.isFastClick(i) returns true.
        listOrderViceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (!DoubleClick.isFastClick(i)) {
                    return;
                }
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderInfoBean", item);
                mContext.startActivity(intent);
            }
        });
        // Registers the action buttons as child-click targets, so each tap reaches the adapter's
        // item-child-click listener, which tells the buttons apart by view id.
        baseViewHolder.addOnClickListener(R.id.tv_kefu)
                .addOnClickListener(R.id.tv_wuliu)
                .addOnClickListener(R.id.tv_pingjia)
                .addOnClickListener(R.id.tv_shouhuo)
                .addOnClickListener(R.id.tv_dingdan)// 接单
                .addOnClickListener(R.id.tv_xiaofeima)
                .addOnClickListener(R.id.tv_fukuan)// 付款
                .addOnClickListener(R.id.tv_again_buy)// 再次购买
                .addOnClickListener(R.id.tv_delete);// 删除订单
        // Only when operationState is 0 are the receive and accept-order buttons made clickable.
        // This runs after the click registration, so it has the final say on their clickability
        // for this bind.
        if (item.getOperationState() == 0) {
            tv_shouhuo.setClickable(true);
            tv_dingdan.setClickable(true);
        } else {
            tv_shouhuo.setClickable(false);
            tv_dingdan.setClickable(false);
        }
    }
}
