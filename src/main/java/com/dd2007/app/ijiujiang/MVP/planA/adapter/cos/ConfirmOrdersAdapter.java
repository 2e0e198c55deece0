/*
 * Binds one row per shop on the order confirmation screen: the shop name, a discount label, a
 * nested list of that shop's goods and a buyer-message box. Each bind builds a fresh
 * ConfirmOrderItemsAdapter for the goods. Tapping a good opens a detail page chosen by its
 * activity type, and the refund-state button opens a refund screen chosen by refund state and
 * order state. Text typed in the message box is written straight back into the shop bean at that
 * row's position, so the data list also holds the form state. Clicks on the discount row and the
 * message views are only registered here and reach the host through the adapter's child-click
 * listener.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund.ApplyRefundActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund.SelectRefundTypesActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundDetails.RefundDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders.ConfirmOrdersNewContract;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralGoodsDetails.IntegralGoodsDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

/**
 * @desc: 确认下单adapter
 */
public class ConfirmOrdersAdapter extends BaseQuickAdapter<CosOrderShopBean, BaseViewHolder> {
    /**
     * Overwritten on every bind with the current shop's preferential list; it only decides the
     * discount row's visibility for the row being bound.
     */
    private List<PreferentialListBean> preferentialList;
    private ConfirmOrdersNewContract.View mView;
    /**
     * Label shown in the discount field when the shop has no preferential content of its own.
     */
    private String tv = "不使用优惠卷";
    /**
     * Set only by the two-argument constructor; when it equals 1, the discount row is hidden for
     * every shop whatever its preferential list holds.
     */
    private int t = 0;
    private Context con;

    public ConfirmOrdersAdapter(ConfirmOrdersNewContract.View view) {
        super(R.layout.item_confirm_orders_shop);
        this.mView = view;
    }

    /**
     * Passing flag 1 hides the discount selector in every row; any other value leaves it driven by
     * each shop's preferential list, as with the one-argument constructor.
     */
    public ConfirmOrdersAdapter(ConfirmOrdersNewContract.View view, int flag) {
        super(R.layout.item_confirm_orders_shop);
        this.mView = view;
        this.t = flag;
    }

    Context context;

    @Override
    protected void convert(final BaseViewHolder helper, final CosOrderShopBean item) {

        // Captured once so the message watcher below writes to this shop; this holds only because
        // the holder is marked non-recyclable further down.
        final int adapterPosition = helper.getAdapterPosition();
        context = helper.itemView.getContext();
        helper.setText(R.id.storeName, item.getShopName());

        final TextView textView = helper.getView(R.id.tv_Discounts);
        String preferentialContent = item.getPreferentialContent();
        // Null or empty content falls back to the fixed label held in tv.
        if (TextUtils.isEmpty(preferentialContent)) {
            textView.setText(tv);
        } else {
            textView.setText(preferentialContent);
        }


        RecyclerView ordersRecycleView = helper.getView(R.id.ordersRecycleView);
        // Each nested list gets its own vertical LinearLayoutManager built from the application
        // context.
        ordersRecycleView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        LinearLayout ll_DiscountsWay = helper.getView(R.id.ll_DiscountsWay);
        // These three ids are reported through this adapter's OnItemChildClickListener, which the
        // host sets; nothing in this class handles them.
        helper.addOnClickListener(R.id.ll_DiscountsWay).
                addOnClickListener(R.id.et_ClientMessage).
                addOnClickListener(R.id.ll_ClientMessage);

        preferentialList = item.getPreferentialList();
        // A null list hides the discount row, while an empty but non-null list still shows it; the
        // block at the end of convert sets the final visibility.
        if (null != preferentialList) {
            ll_DiscountsWay.setVisibility(View.VISIBLE);
        } else {
            ll_DiscountsWay.setVisibility(View.GONE);
        }

        // A new child adapter is made on every bind, so the nested listeners below capture this
        // shop's item rather than one from an earlier bind.
        ConfirmOrderItemsAdapter orderShopsItemAdapter = new ConfirmOrderItemsAdapter();
        ordersRecycleView.setAdapter(orderShopsItemAdapter);
        orderShopsItemAdapter.setNewData(item.getItems());
        orderShopsItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (!DoubleClick.isFastClick(position)) {//多次点击判断
                    return;
                }
                CosOrderShopItemsBean itemsBean = orderShopsItemAdapter.getData().get(position);
                // Activity type is compared as a string, so any other value, null included, falls
                // through to the ordinary goods page; each target receives only the item id.
                if ("6".equals(itemsBean.getActivityType())) {//积分商品
                    Intent intent = new Intent(mContext, IntegralGoodsDetailsActivity.class);
                    intent.putExtra("itemId", itemsBean.getItemId());
                    mContext.startActivity(intent);
                } else if ("4".equals(itemsBean.getActivityType())) {//拼团活动商品
                    Intent intent = new Intent(mContext, GroupBookingDetailsActivity.class);
                    intent.putExtra("itemId", itemsBean.getItemId());
                    mContext.startActivity(intent);
                } else {//普通商品
                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                    intent.putExtra("itemId", itemsBean.getItemId());
                    mContext.startActivity(intent);
                }
            }
        });


        orderShopsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (!DoubleClick.isFastClick(position)) {//多次点击判断
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_refund_state:
                        // The shop-level order number, order state and order flag are copied into
                        // the goods bean before it travels in the intent, so the refund screens
                        // get order data along with the goods.
                        CosOrderShopItemsBean itemsBean = orderShopsItemAdapter.getData().get(position);
                        itemsBean.setOrderNo(item.getOrderNo());
                        itemsBean.setOrderState(item.getOrderState());
                        itemsBean.setWhetherToOrder(item.getWhetherToOrder());
                        // A refund state of -1 starts a new refund: order state 3 goes to the
                        // refund-type picker first, and any other state goes straight to the apply
                        // screen. Any other refund state opens the existing refund's details by
                        // refund id, order number and item id.
                        if (itemsBean.getRefundState() == -1) {
                            if (item.getOrderState() == 3) {
                                Intent intent = new Intent(mContext, SelectRefundTypesActivity.class);
                                intent.putExtra("itemsBean", itemsBean);
                                ActivityUtils.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, ApplyRefundActivity.class);
                                intent.putExtra("itemsBean", itemsBean);
                                ActivityUtils.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(mContext, RefundDetailsActivity.class);
                            intent.putExtra("TYPE", "ORDER");
                            intent.putExtra("refundId", itemsBean.getRefundId());
                            intent.putExtra("orderNo", item.getOrderNo());//订单号
                            intent.putExtra("itemId", itemsBean.getItemId());//商品ID
                            ActivityUtils.startActivity(intent);
                        }
                        break;
                }
            }
        });

        // The watcher below is bound to a fixed adapterPosition, so the holder is kept out of
        // reuse and a recycled view never writes one shop's message into another shop.
        helper.setIsRecyclable(false);//防止复用
        EditText editText = helper.getView(R.id.et_ClientMessage);


        // Only afterTextChanged changes data. Every edit, including clearing the box, stores the
        // full current text as the buyer message of the shop at adapterPosition; typing "ok", for
        // example, leaves buyerMessage as "ok".
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                CosOrderShopBean cosOrderShopBean = getData().get(adapterPosition);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CosOrderShopBean cosOrderShopBean = getData().get(adapterPosition);
                cosOrderShopBean.setBuyerMessage(s.toString());
            }
        });

        // This runs last; t == 1 hides the row, otherwise it follows preferentialList as above.
        if (t == 1) {
            ll_DiscountsWay.setVisibility(View.GONE);
        } else {
            ll_DiscountsWay.setVisibility(preferentialList != null ? View.VISIBLE : View.GONE);
        }
    }
}
