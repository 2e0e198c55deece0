/*
 * Binds one order group per row: the shop name, a coupon row, a delivery row and a nested list of
 * that group's goods drawn by OrderShopsItemAdapter. In select mode (isSelect true) the delivery
 * and coupon rows open popups whose choices are written back onto the bound CosOrderInfoBean, and
 * the row is then rebound with notifyItemChanged; when type is 1 a delivery choice also asks
 * mmView to recount the order amount. Outside select mode the delivery row is hidden and a
 * delivery icon is shown instead. Taps on nested goods open a details screen chosen by activity
 * type, and taps on a goods refund label open a refund application or refund details screen,
 * calling the onFinish callback after an application is opened.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConfirmOrder.IntegralConfirmOrderContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralGoodsDetails.IntegralGoodsDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.CosSelectDiscountPopup;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.CosSelectSendWayPopup;

import java.util.ArrayList;
import java.util.List;

public class OrdersItemAdapter extends BaseQuickAdapter<CosOrderInfoBean, BaseViewHolder> {


    /**
     * Reassigned from the row's view on every bind and used by the popup and refund listeners; it
     * must be an Activity, because both popups anchor on its window's decor view.
     */
    Context context;
    private List<PreferentialListBean> preferentialList;
    private int discountIndex;
    /**
     * Discounts 优惠券
     */
    private String id;
    private boolean isSelect = false;
    /**
     * Shown in the coupon row when the order group carries no preferential content.
     */
    private String noDiscountText = "不使用优惠券";
    private Context con;

    private int type = 0;// 为1时用于积分确认订单

    // 积分使用
    private IntegralConfirmOrderContract.View mmView;


    /**
     * This constructor sets con and leaves mmView null; so type stays 0 and mmView is never
     * touched.
     */
    public OrdersItemAdapter(Context con) {
        super(R.layout.item_orders);
        this.con = con;
    }

    /**
     * Used for confirm-order screens: isSelect enables the delivery and coupon popups, and type 1
     * makes each delivery choice call mmView.countOrderAmount and keeps the coupon row hidden.
     */
    public OrdersItemAdapter(boolean isSelect, IntegralConfirmOrderContract.View mmView, int type) {
        super(R.layout.item_orders);
        this.isSelect = isSelect;
        this.mmView = mmView;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CosOrderInfoBean item) {
        // Captured by the popup callbacks to rebind this row after a choice; it is the position at
        // bind time, not at tap time.
        final int position = helper.getAdapterPosition();

        context = helper.itemView.getContext();
        helper.setText(R.id.storeName, item.getShopName());

        final TextView tvDiscounts = helper.getView(R.id.tv_Discounts);
        String preferentialContent = item.getPreferentialContent();
        if (TextUtils.isEmpty(preferentialContent))
            tvDiscounts.setText(noDiscountText);
        else
            tvDiscounts.setText(preferentialContent);

        final RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.ordersRecycleView);
        // The nested list gets a new vertical layout manager here and a new goods adapter further
        // down on every bind, so a recycled row never keeps the previous order's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));

        LinearLayout ll_sendWay = helper.getView(R.id.ll_sendWay);
        LinearLayout llDiscountsWay = helper.getView(R.id.ll_DiscountsWay);

        if (isSelect) {

            // A source that is empty or "01" hides the delivery row entirely, and no label or
            // click listener is set for it.
            if (TextUtils.isEmpty(item.getSource()) || "01".equals(item.getSource())) {
                ll_sendWay.setVisibility(View.GONE);
            } else {
                String selectDistributionType = item.getSelectDistributionType();

                // A null selected type is treated as not chosen yet, because a switch on a String
                // dereferences it.
                switch (selectDistributionType == null ? "" : selectDistributionType) {
                    case "1":
                        selectDistributionType = "快递";
                        break;
                    case "2":
                        selectDistributionType = "到店";
                        break;
                    case "3":
                        selectDistributionType = "上门";
                        break;
                    default:
                        selectDistributionType = "请选择配送方式";
                }
                helper.setText(R.id.tv_distribution, selectDistributionType);
                ll_sendWay.setVisibility(View.VISIBLE);
                ll_sendWay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The popup receives the offered types and the current choice; the chosen
                        // code is stored on the item, and the rebind turns it into a label, e.g.
                        // "2" becomes 到店.
                        CosSelectSendWayPopup popup = new CosSelectSendWayPopup(context, item.getDistributionType(), item.getSelectDistributionType());
                        popup.setOnDistributionSelectListener(new CosSelectSendWayPopup.OnDistributionSelectListener() {
                            @Override
                            public void onDistributionSelect(String type) {
                                item.setSelectDistributionType(type);
                                notifyItemChanged(position);
                                // The field is qualified with OrdersItemAdapter.this because the
                                // callback parameter named type shadows it.
                                if (OrdersItemAdapter.this.type == 1) {
                                    mmView.countOrderAmount();
                                }
                            }
                        });
                        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
            }

            // A copy of the item's list gets an empty entry appended on each bind. The click
            // listener captures this row's list and index, so a tap opens this row's coupons.
            preferentialList = item.getPreferentialList();
            if (preferentialList != null) {
                preferentialList = new ArrayList<>(preferentialList);
                llDiscountsWay.setVisibility(View.VISIBLE);
                PreferentialListBean preferentialListBean = new PreferentialListBean();
                preferentialList.add(preferentialListBean);

                id = item.getDiscountId();
                // The loop maps the item's discount id, which must not be null here since equals
                // is called on it, to a position in the extended list, and a matching id gives its
                // index. For id "-1", the first non-matching entry sets the index to size - 2 and
                // stops: three coupons plus the appended empty entry give size 4 and index 2, the
                // last real coupon.
                for (int i = 0; i < preferentialList.size(); i++) {
                    if (id.equals(preferentialList.get(i).getId())) {
                        discountIndex = i;
                    } else if ("-1".equals(id)) {
                        discountIndex = preferentialList.size() - 2;
                        break;
                    }
                }
            } else {
                llDiscountsWay.setVisibility(View.GONE);
            }
            final List<PreferentialListBean> rowPreferentialList = preferentialList;
            final int rowDiscountIndex = discountIndex;
            llDiscountsWay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CosSelectDiscountPopup popupWindow = new CosSelectDiscountPopup(context, rowPreferentialList, false, rowDiscountIndex);
                    popupWindow.setListener(new CosSelectDiscountPopup.SelectDiscountListener() {
                        @Override
                        public void onSelectedDiscount(PreferentialListBean checkedItem) {
                            // A null choice means no coupon, so both the discount id and the
                            // market discount id become "-1", which the next bind maps back to an
                            // index through the "-1" branch above.
                            if (checkedItem != null) {
                                id = checkedItem.getId();
                                item.setDiscountId(checkedItem.getId());
                                item.setMarketDiscountId(checkedItem.getCouponId());
                            } else {
                                item.setDiscountId("-1");
                                item.setMarketDiscountId("-1");
                            }
                            notifyItemChanged(position);
                            popupWindow.dismiss();
                        }
                    });
                    popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            });

        } else {
            ll_sendWay.setVisibility(View.GONE);
            llDiscountsWay.setVisibility(View.GONE);
            // The shop icon is the default, so an empty or unrecognised delivery code shows the
            // same icon as code "2".
            int intDistributionType = R.mipmap.ic_shop_details_shop;
            if (!TextUtils.isEmpty(item.getDistributionType())) {
                switch (item.getDistributionType()) {
                    case "1":
                        intDistributionType = R.mipmap.ic_shop_details_kuaidi;
                        break;
                    case "2":
                        intDistributionType = R.mipmap.ic_shop_details_shop;
                        break;
                    case "3":
                        intDistributionType = R.mipmap.ic_shop_details_shangmen;
                        break;
                }
            }
            helper.setImageResource(R.id.iv_distributionType, intDistributionType);
        }

        final OrderShopsItemAdapter orderShopsItemAdapter = new OrderShopsItemAdapter();
        recyclerView.setAdapter(orderShopsItemAdapter);
        orderShopsItemAdapter.setNewData(item.getItems());
        orderShopsItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap is handled only when DoubleClick.isFastClick returns true for this
                // position; otherwise it is dropped.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                CosOrderInfoBean.ItemsBean itemsBean = orderShopsItemAdapter.getData().get(position);
                // Activity type "6" opens the points goods details and "4" the group-booking
                // details; any other type, null included, opens the regular goods details. Each
                // screen gets the goods id as itemId.
                if ("6".equals(itemsBean.getActivityType())) {
                    Intent intent = new Intent(mContext, IntegralGoodsDetailsActivity.class);
                    intent.putExtra("itemId", itemsBean.getItemId());
                    mContext.startActivity(intent);
                } else if ("4".equals(itemsBean.getActivityType())) {
                    Intent intent = new Intent(mContext, GroupBookingDetailsActivity.class);
                    intent.putExtra("itemId", itemsBean.getItemId());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                    intent.putExtra("itemId", itemsBean.getItemId());
                    mContext.startActivity(intent);
                }
            }
        });

        orderShopsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_refund_state:
                        CosOrderInfoBean.ItemsBean itemsB = orderShopsItemAdapter.getData().get(position);
                        // Order number, order state and the whether-to-order flag live on the
                        // parent order, so they are copied onto the goods bean before it is passed
                        // as an extra to the refund screens.
                        itemsB.setOrderNo(item.getOrderNo());
                        itemsB.setOrderState(item.getOrderState());
                        itemsB.setWhetherToOrder(item.getWhetherToOrder());
                        if (itemsB.getRefundState() == -1) {// -1可申请退款
                            // Order state 3 first opens a screen to pick the refund type; any
                            // other order state goes straight to the refund application.
                            if (item.getOrderState() == 3) {
                                Intent intent = new Intent(context, SelectRefundTypesActivity.class);
                                intent.putExtra("itemsBean", itemsB);
                                ActivityUtils.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, ApplyRefundActivity.class);
                                intent.putExtra("itemsBean", itemsB);
                                ActivityUtils.startActivity(intent);
                            }
                            // Called only after an application screen is started, never when
                            // refund details are opened.
                            if (finish != null)
                                finish.finishs();
                        } else {
                            // The other visible states (0, 1 and 2) open the existing refund's
                            // details, identified by refund id together with the order number and
                            // the goods id.
                            Intent intent = new Intent(context, RefundDetailsActivity.class);
                            intent.putExtra("TYPE", "ORDER");
                            intent.putExtra("refundId", itemsB.getRefundId());
                            intent.putExtra("orderNo", item.getOrderNo());
                            intent.putExtra("itemId", itemsB.getItemId());
                            ActivityUtils.startActivity(intent);
                        }
                        break;
                }
            }
        });

        // Runs last, so it overrides the visibility set above. It shows the coupon row, also
        // read-only, unless type is 1 or select mode has no coupon list.
        if (type == 1 || (isSelect && item.getPreferentialList() == null))
            llDiscountsWay.setVisibility(View.GONE);
        else
            llDiscountsWay.setVisibility(View.VISIBLE);
    }

    /**
     * Callback run after a refund application screen has been launched from a goods row.
     */
    public interface onFinish {
        void finishs();
    }

    /**
     * Null until setFinish is called; the refund click path checks for null before calling it.
     */
    public onFinish finish;

    public void setFinish(onFinish finish) {
        this.finish = finish;
    }
}
