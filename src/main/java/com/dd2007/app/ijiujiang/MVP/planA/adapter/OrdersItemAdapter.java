/*
 * Binds one shop's part of an order: shop name, discount label, a nested OrderShopsItemAdapter
 * list of its goods, and delivery and coupon rows. With isSelect true the rows are editable
 * through CosSelectSendWayPopup and CosSelectDiscountPopup, whose callbacks write the choice back
 * into the CosOrderInfoBean and rebind the row by its position; with isSelect false only a
 * delivery icon is shown. Taps on a goods line open a details screen chosen by activity type, and
 * taps on its refund label open the apply or details screen and then call the optional onFinish
 * callback. The fields preferentialList, id and i are shared across rows and rewritten on each
 * bind.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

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
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundDetails.RefundDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConfirmOrder.IntegralConfirmOrderContract;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralGoodsDetails.IntegralGoodsDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.BasePopupWindow;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.CosSelectDiscountPopup;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.CosSelectSendWayPopup;

import java.util.ArrayList;
import java.util.List;

public class OrdersItemAdapter extends BaseQuickAdapter<CosOrderInfoBean, BaseViewHolder> {
    /**
     * Replaced with the current row's context on every bind; popups and refund intents use it, and
     * it is cast to Activity to show popups.
     */
    Context context;
    private Context con;
    /**
     * Chooses editable mode, with delivery and coupon choosers, over display mode, which shows
     * only a delivery icon.
     */
    private boolean isSelect = false;
    /**
     * Index of the matched coupon, computed during bind and handed to the coupon row's listener
     * through rowIndex.
     */
    private int i;
    private List<PreferentialListBean> preferentialList;
    private String id;
    private IntegralConfirmOrderContract.View mmView;
    /**
     * Default discount label used when the order carries no preferential content.
     */
    private String tv = "\u4e0d\u4f7f\u7528\u4f18\u60e0\u5377";
    /**
     * When 1, a delivery change asks mmView to recount the order amount, and the coupon row is
     * always hidden.
     */
    private int t = 0;
    /**
     * Optional; called after a refund-apply screen is started.
     */
    public onFinish finish;


    /**
     * Display-mode constructor: isSelect stays false, t stays 0 and mmView stays null.
     */
    public OrdersItemAdapter(Context con) {
        super(R.layout.item_orders);
        this.con = con;
    }


    /**
     * mmView must be non-null when t is 1, because the delivery callback calls it then.
     */
    public OrdersItemAdapter(boolean isSelect, IntegralConfirmOrderContract.View mmView,int t) {
        super(R.layout.item_orders);
        this.isSelect = isSelect;
        this.mmView = mmView;
        this.t = t;
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean item) {

        // Captured at bind time; the popup callbacks use it to rebind this row.
        final int position = helper.getAdapterPosition();

        context = helper.itemView.getContext();
        helper.setText(R.id.storeName, item.getShopName());


        TextView tv_Discounts = helper.getView(R.id.tv_Discounts);
        String preferentialContent = item.getPreferentialContent();
        if (TextUtils.isEmpty(preferentialContent)) {
            tv_Discounts.setText(tv);
        } else {
            tv_Discounts.setText(preferentialContent);
        }


        RecyclerView ordersRecyclerView = helper.getView(R.id.ordersRecycleView);
        // A new layout manager here and a new goods adapter below are set on every bind.
        ordersRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));

        //配送方式
        LinearLayout ll_sendWay = helper.getView(R.id.ll_sendWay);
        //选择优惠券
        LinearLayout ll_DiscountsWay = helper.getView(R.id.ll_DiscountsWay);


        if (isSelect) {
            // An empty source or "01" hides the delivery chooser.
            if (TextUtils.isEmpty(item.getSource()) || "01".equals(item.getSource())) {
                ll_sendWay.setVisibility(View.GONE);
            } else {
                //获取配送方式字符串
                int distributionType;
                // Maps "1", "2" and "3" to 0, 1 and 2; any other value gives -1, which shows the
                // please-choose label.
                String type = item.getSelectDistributionType();
                // A null selected type is treated as not chosen yet.
                switch (type == null ? "" : type) {
                    case "1":
                        //快递
                        distributionType = 0;
                        break;
                    case "2":
                        //到店自取
                        distributionType = 1;
                        break;
                    case "3":
                        //上门
                        distributionType = 2;
                        break;
                    default:
                        distributionType = -1;
                }
                String distributionStr;
                switch (distributionType) {
                    case 0:
                        distributionStr = "快递";
                        break;
                    case 1:
                        distributionStr = "到店";
                        break;
                    case 2:
                        distributionStr = "上门";
                        break;
                    default:
                        distributionStr = "请选择配送方式";
                }
                helper.setText(R.id.tv_distribution, distributionStr);
                ll_sendWay.setVisibility(View.VISIBLE);

                ll_sendWay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup gets the allowed types and the current choice. The chosen code
                        // is written back into the bean and the row is rebound, so the label above
                        // is recomputed from it.
                        CosSelectSendWayPopup popup = new CosSelectSendWayPopup(context, item.getDistributionType(), item.getSelectDistributionType());
                        popup.setOnDistributionSelectListener(new CosSelectSendWayPopup.OnDistributionSelectListener() {
                            @Override
                            public void onDistributionSelect(String select) {
                                item.setSelectDistributionType(select);
                                notifyItemChanged(position);
                                if (t == 1) {
                                    mmView.countOrderAmount();
                                }

                            }
                        });
                        // Requires the row's context to be an Activity.
                        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
            }

            //选择优惠券
            preferentialList = item.getPreferentialList();
            if (preferentialList != null) {
                preferentialList = new ArrayList<>(preferentialList);
                ll_DiscountsWay.setVisibility(View.VISIBLE);
                // An empty entry is appended to a copy on every bind so the popup has a "none"
                // option; the bean's own list stays unchanged.
                PreferentialListBean preferentialListBean = new PreferentialListBean();
                preferentialList.add(preferentialListBean);

                // Must not be null, since equals is called on it below; "-1" means no coupon.
                id = item.getDiscountId();

                // Trace: with discountId equal to the id at index 1, i becomes 1 and the loop
                // keeps scanning, so a later equal id would win. With "-1" and no entry of that
                // id, the first pass sets i to size-2 and stops; three coupons plus the appended
                // entry give size 4 and i 2. Any other unmatched id leaves i as it was.
                for (int i = 0; i < preferentialList.size(); i++) {
                    if (id.equals(preferentialList.get(i).getId())) {
                        this.i = i;
                    } else if ("-1".equals(id)) {
                        this.i = preferentialList.size() - 2;

                        break;
                    } else {
                        continue;
                    }

                }
            } else {
                ll_DiscountsWay.setVisibility(View.GONE);
            }

            // The listener captures this row's list and index, not the shared fields.
            final List<PreferentialListBean> rowPreferentialList = preferentialList;
            final int rowIndex = i;
            ll_DiscountsWay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Receives the copy with the appended entry and this row's index.
                    CosSelectDiscountPopup popup = new CosSelectDiscountPopup(context, rowPreferentialList, false, rowIndex);
                    BasePopupWindow popupWindow = popup;
                    popup.setListener(new CosSelectDiscountPopup.SelectDiscountListener() {
                        @Override
                        public void onSelectedDiscount(PreferentialListBean preferential) {
                            // A null choice stores "-1" in both ids, which the index loop above
                            // reads as no coupon on the next bind.
                            if (null != preferential) {
                                //有优惠券信息
                                id = preferential.getId();
                                item.setDiscountId(preferential.getId());
                                item.setMarketDiscountId(preferential.getCouponId());
                            } else {
                                //不使用优惠券时
                                item.setDiscountId("-1");
                                item.setMarketDiscountId("-1");
                            }

                            // Rebinds this row at the position captured when it was bound, then
                            // closes the popup.
                            notifyItemChanged(position);
                            popupWindow.dismiss();
                        }
                    });
                    popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            });
        } else {
            // Display mode: both choosers are hidden and only an icon for the stored delivery type
            // is shown.
            ll_sendWay.setVisibility(View.GONE);
            ll_DiscountsWay.setVisibility(View.GONE);
            int distributionType;
            if (TextUtils.isEmpty(item.getDistributionType())) {
                distributionType = -1;
            } else {
                String type = item.getDistributionType();
                switch (type) {
                    case "1":
                        //快递
                        distributionType = 0;
                        break;
                    case "2":
                        //到店自取
                        distributionType = 1;
                        break;
                    case "3":
                        //上门
                        distributionType = 2;
                        break;
                    default:
                        distributionType = -1;
                }
            }
            int iconId;
            switch (distributionType) {
                case 0:
                    iconId = R.mipmap.ic_shop_details_kuaidi;
                    break;
                case 1:
                    //到店取（购）
                    iconId = R.mipmap.ic_shop_details_shop;
                    break;
                case 2:
                    //上门
                    iconId = R.mipmap.ic_shop_details_shangmen;
                    break;
                default:
                    // Unknown or empty types fall back to the same icon as type "2".
                    iconId = R.mipmap.ic_shop_details_shop;
            }
            helper.setImageResource(R.id.iv_distributionType, iconId);
        }

        // A fresh goods adapter per bind, filled with this shop's goods lines.
        OrderShopsItemAdapter orderShopsItemAdapter = new OrderShopsItemAdapter();
        ordersRecyclerView.setAdapter(orderShopsItemAdapter);
        orderShopsItemAdapter.setNewData(item.getItems());

        orderShopsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int p) {

                // Continues only when DoubleClick.isFastClick returns true for this position.
                if(!DoubleClick.isFastClick(p)){
                    return;
                }

                CosOrderInfoBean.ItemsBean bean = orderShopsItemAdapter.getData().get(p);

                // Activity type "6" opens IntegralGoodsDetailsActivity, "4" opens
                // GroupBookingDetailsActivity, and anything else, including null, opens
                // ShopDetailsActivity; each gets the goods itemId.
                if ("6".equals(bean.getActivityType())) {
                    Intent intent = new Intent(mContext, IntegralGoodsDetailsActivity.class);
                    intent.putExtra("itemId", bean.getItemId());
                    mContext.startActivity(intent);
                } else if ("4".equals(bean.getActivityType())) {
                    Intent intent = new Intent(mContext, GroupBookingDetailsActivity.class);
                    intent.putExtra("itemId", bean.getItemId());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                    intent.putExtra("itemId", bean.getItemId());
                    mContext.startActivity(intent);
                }
            }
        });

        orderShopsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int p) {
                if(!DoubleClick.isFastClick(p)){
                    return;
                }

                // Only taps on the refund label, which OrderShopsItemAdapter registers, are
                // handled.
                if (view.getId() == R.id.tv_refund_state) {
                    CosOrderInfoBean.ItemsBean itemsBean = orderShopsItemAdapter.getData().get(p);
                    // Copies the order number, state and whetherToOrder from the parent order into
                    // the goods bean before it is sent as an extra.
                    itemsBean.setOrderNo(item.getOrderNo());
                    itemsBean.setOrderState(item.getOrderState());
                    itemsBean.setWhetherToOrder(item.getWhetherToOrder());

                    // -1 is the apply state: order state 3 goes to SelectRefundTypesActivity and
                    // any other to ApplyRefundActivity, then finish runs if set. Other refund
                    // states open RefundDetailsActivity with TYPE ORDER, refundId, orderNo and
                    // itemId.
                    if (itemsBean.getRefundState() == -1) {

                        if (item.getOrderState() == 3) {
                            Intent intent = new Intent(context, SelectRefundTypesActivity.class);
                            intent.putExtra("itemsBean", itemsBean);
                            ActivityUtils.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, ApplyRefundActivity.class);
                            intent.putExtra("itemsBean", itemsBean);
                            ActivityUtils.startActivity(intent);
                        }
                        if (finish != null) {
                            finish.finishs();
                        }

                    } else {
                        Intent intent = new Intent(context, RefundDetailsActivity.class);
                        intent.putExtra("TYPE", "ORDER");
                        intent.putExtra("refundId", itemsBean.getRefundId());
                        intent.putExtra("orderNo", item.getOrderNo());
                        intent.putExtra("itemId", itemsBean.getItemId());
                        ActivityUtils.startActivity(intent);
                    }
                }
            }
        });

        // Decides the coupon row's final visibility: hidden when t is 1, or when in select mode
        // the order has no coupon list, and shown otherwise. This also shows it in display mode,
        // overriding the GONE set earlier.
        if (t == 1 || (isSelect && item.getPreferentialList() == null)) {
            ll_DiscountsWay.setVisibility(View.GONE);
        }else {
            ll_DiscountsWay.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets the callback that runs after a refund-apply screen is launched.
     */
    public void setFinish(onFinish finish) {
        this.finish = finish;
    }

    public interface onFinish{
        void finishs();
    }


}
