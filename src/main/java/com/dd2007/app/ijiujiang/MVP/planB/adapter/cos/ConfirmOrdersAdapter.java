/*
 * Binds each shop group of an order being confirmed: shop name, discount text, a nested product
 * list and a buyer message box. Each bind builds a fresh ConfirmOrderItemsAdapter for the nested
 * RecyclerView. Its item clicks open a product page chosen by activity type, and its refund-label
 * clicks open a refund screen chosen by refund and order state. Text typed in the message box is
 * written back into the bound CosOrderShopBean, so the data list carries each shop's buyer
 * message. The discount row's visibility depends on the item's preferential list and on the t
 * value given to the constructor.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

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
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundDetails.RefundDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders.ConfirmOrdersNewContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralGoodsDetails.IntegralGoodsDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class ConfirmOrdersAdapter extends BaseQuickAdapter<CosOrderShopBean, BaseViewHolder> {

    private ConfirmOrdersNewContract.View mView;
    /**
     * Fallback discount text, shown when the item has empty or null preferential content.
     */
    private String tv = "不使用优惠卷";
    /**
     * Overwritten on each bind, so it holds the list of whichever item was bound last, not a value
     * for each row.
     */
    private List<PreferentialListBean> preferentialList;
    Context context;

    /**
     * context and con are both reset to the bound row's context on every convert. con is the
     * context the refund intents are built with.
     */
    private Context con;//子控件点击跳转用的Context
    //为1时隐藏优惠方式布局
    private int t = 0;

    public ConfirmOrdersAdapter(ConfirmOrdersNewContract.View mView) {
        super(R.layout.item_confirm_orders_shop);
        this.mView = mView;
    }

    /**
     * Passing t as 1 hides the discount row on every bind. The one-argument constructor leaves t
     * at 0.
     */
    public ConfirmOrdersAdapter(ConfirmOrdersNewContract.View mView,int t) {
        super(R.layout.item_confirm_orders_shop);
        this.mView = mView;
        this.t = t;
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderShopBean item) {
        // Captured once per bind and used by the message watcher, so the watcher writes to the
        // item that held this position when the row was bound.
        final int adapterPosition = helper.getAdapterPosition();
        context = helper.itemView.getContext();
        con = context;
        helper
                .setText(R.id.storeName, item.getShopName());//店铺名称

        TextView tv_Discounts = helper.getView(R.id.tv_Discounts);
        //优惠方式
        String preferentialContent = item.getPreferentialContent();
        if (TextUtils.isEmpty(preferentialContent)) {
            tv_Discounts.setText(tv);
        } else {
            tv_Discounts.setText(preferentialContent);
        }

        RecyclerView recyclerView = helper.getView(R.id.ordersRecycleView);
        // A new layout manager and a new ConfirmOrderItemsAdapter are attached on each bind, so
        // the nested list is rebuilt from item.getItems() every time.
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));

        LinearLayout ll_DiscountsWay = helper.getView(R.id.ll_DiscountsWay);

        // These three views are reported to this adapter's own child click listener, which is set
        // by the code that owns the adapter.
        helper.addOnClickListener(R.id.ll_DiscountsWay);
        helper.addOnClickListener(R.id.et_ClientMessage);
        helper.addOnClickListener(R.id.ll_ClientMessage);
        //判断优惠卷的列表是否为null如果为null则不显示优惠卷的布局
        preferentialList = item.getPreferentialList();
        // This first visibility choice is overridden at the end of convert, where t is also taken
        // into account.
        if (preferentialList != null) {
            ll_DiscountsWay.setVisibility(View.VISIBLE);
        } else {
            ll_DiscountsWay.setVisibility(View.GONE);
        }


        final ConfirmOrderItemsAdapter orderShopsItemAdapter = new ConfirmOrderItemsAdapter();
        recyclerView.setAdapter(orderShopsItemAdapter);

        orderShopsItemAdapter.setNewData(item.getItems());

        //对商品的每个条目进行点击事件的监听进入到商品详情
        orderShopsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //单击事件
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                CosOrderShopItemsBean itemsBean = orderShopsItemAdapter.getData().get(position);
                //如果类型是等于6则进入积分商品界面
                if ("6".equals(itemsBean.getActivityType())) {
                    Intent intent = new Intent(mContext, IntegralGoodsDetailsActivity.class);
                    intent.putExtra("itemId", itemsBean.getItemId());
                    mContext.startActivity(intent);
                }
                //如果类型是等于4则进入团购商品界面
                else if ("4".equals(itemsBean.getActivityType())) {
                    Intent intent = new Intent(mContext, GroupBookingDetailsActivity.class);
                    intent.putExtra("itemId", itemsBean.getItemId());
                    mContext.startActivity(intent);
                }
                //其他类型为普通商品
                else {
                    Intent mIntent = new Intent(mContext, ShopDetailsActivity.class);
                    mIntent.putExtra("itemId", itemsBean.getItemId());
                    mContext.startActivity(mIntent);
                }

            }
        });

        //对子控件的点击事件进行监听
        orderShopsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //单击事件
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_refund_state://退货状态
                        //如果是申请退款状态则去申请退款界面
                        CosOrderShopItemsBean itemsBean = orderShopsItemAdapter.getData().get(position);
                        // The product bean is given the shop order's number, state and
                        // whether-to-order flag before being passed as an extra. This way the
                        // refund screens receive the order data along with the product line.
                        itemsBean.setOrderNo(item.getOrderNo());
                        itemsBean.setOrderState(item.getOrderState());
                        itemsBean.setWhetherToOrder(item.getWhetherToOrder());
                        // Refund state -1 means a refund can be applied for. An order in state 3
                        // goes to refund type selection, and any other order state goes straight
                        // to the refund application. Any other refund state opens the refund
                        // details with the refund id, order number and item id.
                        if (itemsBean.getRefundState() == -1) {
                            if (item.getOrderState() == 3) {
                                Intent intent = new Intent(con, SelectRefundTypesActivity.class);
                                intent.putExtra("itemsBean", itemsBean);
                                ActivityUtils.startActivity(intent);
                            } else {
                                Intent intent = new Intent(con, ApplyRefundActivity.class);
                                intent.putExtra("itemsBean", itemsBean);
                                ActivityUtils.startActivity(intent);
                            }
                        } else {//否则是已申请状态则去退货退款详情界面
                            Intent intent = new Intent(con, RefundDetailsActivity.class);
                            intent.putExtra("TYPE", "ORDER");
                            intent.putExtra("refundId", itemsBean.getRefundId());
                            intent.putExtra("orderNo", item.getOrderNo());
                            intent.putExtra("itemId", itemsBean.getItemId());
                            ActivityUtils.startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });


        // Keeps this holder out of the recycle pool, so its EditText and the watcher added below
        // stay tied to the row and position they were bound with.
        helper.setIsRecyclable(false);
        EditText messEditText = helper.getView(R.id.et_ClientMessage);

        messEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                CosOrderShopBean cosOrderShopBean = getData().get(adapterPosition);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the full current text as the buyer message, so typing "ok"
                // leaves "ok" on the shop bean at adapterPosition.
                CosOrderShopBean cosOrderShopBean = getData().get(adapterPosition);
                cosOrderShopBean.setBuyerMessage(s.toString());
            }
        });
        // 优惠方式布局是否显示
        if (t == 1){
            ll_DiscountsWay.setVisibility(View.GONE);
        }else {
            // When t is not 1, the row is shown whenever the item has a preferential list, even an
            // empty one, and a null list hides it.
            ll_DiscountsWay.setVisibility(preferentialList != null ? View.VISIBLE : View.GONE);
        }
    }
}
