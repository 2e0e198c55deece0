/*
 * Shows one shop order and runs the actions allowed in its current state. The order arrives in one
 * of two ways: as a serialized bean in the launching intent, or fetched by the presenter using a
 * record id or an order number. Every load ends in setOrderInfoBean, which fills the receiver,
 * price and status views and decides which action buttons are visible. Taps go through
 * onViewClicked, which either opens another screen or calls the presenter; the presenter answers
 * through the View callbacks further down. The orderInfoBean field is the shared state that almost
 * every handler reads, so those handlers expect a load to have finished first.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.details_orders;

import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders.OrderDetailsContract;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.DDShareBoard;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat.ChatActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund.ApplyRefundActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund.SelectRefundTypesActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.consumerCode.ConsumerCodeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.cosPayResult.CosPayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate.IssueEvaluateActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.logisticsInfoNew.LogisticsInfoNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.OrdersItemAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.GridShowGroupHeadAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CustomMessageData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.ChatInfo;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DateUtils;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosMoreStoreCancelOrderDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosSelectCancelContentDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsContract.View, OrderDetailsPresenter> implements OrderDetailsContract.View, CosSelectCancelContentDialog.OnCancelContentListener, DDTextDialog.DialogTextClickListener {


    @BindView(R.id.rv_orders) RecyclerView ordersView;
    @BindView(R.id.tv_OrderStatus) TextView tvOrderStatus;
    @BindView(R.id.tv_ReceiveName) TextView tvReceiveName;
    @BindView(R.id.tv_ReceiveNumber) TextView tvReceiveNumber;
    @BindView(R.id.tv_ReceiveAddress) TextView tvReceiveAddress;
    @BindView(R.id.tv_record_item_total) TextView tvRecordItemTotal;
    @BindView(R.id.tv_record_freight) TextView tvRecordFreight;
    @BindView(R.id.tv_record_discount_price) TextView tvRecordDiscountPrice;
    @BindView(R.id.tv_record_PayPrice) TextView tvRecordPayPrice;
    @BindView(R.id.tv_dealTime) TextView tvDealTime;
    @BindView(R.id.tv_order_no) TextView tvOrderNo;
    @BindView(R.id.tv_buyerRemark) TextView tvBuyerRemark;
    @BindView(R.id.tv_kefu) TextView tvKefu;
    @BindView(R.id.tv_fukuan) TextView tvFukuan;
    @BindView(R.id.tv_shouhuo) TextView tvShouhuo;
    @BindView(R.id.tv_tuikuan) TextView tvTuikuan;
    @BindView(R.id.tv_wuliu) TextView tvWuliu;
    @BindView(R.id.tv_quxiao) TextView tvQuxiao;
    @BindView(R.id.tv_delete) TextView tvDelete;
    @BindView(R.id.tv_pingjia) TextView tvPingjia;
    @BindView(R.id.iv_OrderStatusLogo) ImageView ivOrderStatusLogo;
    @BindView(R.id.tv_xiaofeima) TextView tvXiaofeima;
    @BindView(R.id.tv_dingdan) TextView tvDingdan;
    @BindView(R.id.tv_expressway) TextView tvExpressWay;
    @BindView(R.id.rl_xiaofeima) LinearLayout rlXiaofeima;
    @BindView(R.id.tv_consumer_code) TextView tvConsumerCode;
    @BindView(R.id.ll_payMethod) LinearLayout llPayMethod;
    @BindView(R.id.ll_btn_home) LinearLayout llBtnHome;
    @BindView(R.id.tv_payMethod) TextView tvPayMethod;
    @BindView(R.id.tv_countDown) TextView tvCountDown;
    @BindView(R.id.rv_groupbooking) RecyclerView rvGroupbooking;
    @BindView(R.id.ll_groupbooking) LinearLayout llGroupbooking;
    @BindView(R.id.tv_groupNumber) TextView tvGroupNumber;
    @BindView(R.id.rv_groupbook_true) RecyclerView rvGroupbookTrue;
    @BindView(R.id.rl_groupbook_true) RelativeLayout rlGroupbookTrue;
    @BindView(R.id.rl_order_type) RelativeLayout rlOrderType;
    @BindView(R.id.tv_groupbooking_false) TextView tvGroupbookingFalse;
    /**
     * Lists the order's shop entries. It is created in initViews and refilled on every
     * setOrderInfoBean call.
     */
    OrdersItemAdapter ordersItemAdapter;
    /**
     * The most recently loaded order. It is null until the first load. onViewClicked ignores taps
     * while it is null; the other handlers read it directly and expect it to be set.
     */
    private CosOrderListResponse.DataBean orderInfoBean;
    /**
     * End time string of an unfinished group order (order type 1). The countdown message re-reads
     * it every second.
     */
    private String groupEndTime;
    /**
     * Number of empty slots in an unfinished group order, set for order type 1. The share text
     * reuses it. Example: a group number of "5" with 2 joined heads gives 3.
     */
    private int addSize;
    /**
     * Static, so it is shared by every instance of this activity. initConsumerCode shows its
     * dialog only when this is non-null.
     */
    private static Bitmap bitmap;
    private AlertDialog mAlertDialog;
    /**
     * Amount handed to the payment screen by the most recent payment started here.
     */
    private String payMoney;
    /**
     * When true, onResume reloads the order by its record id and clears the flag, so the reload
     * runs once.
     */
    boolean isRefrsh = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration is guarded because EventBus throws if the same subscriber registers twice.
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_details);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // Unregistering stops bus events from reaching a finished activity, including the String
        // refresh signal and payment results.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderDetails(String str) {
        if ("刷新订单详情".equals(str)) {
            mPresenter.queryOrderDataByOrderNo(
                orderInfoBean.getShopList().get(0).getOrderNo());
        }
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        // ClassName is inherited from BaseActivity and handed to the presenter.
        return new OrderDetailsPresenter(ClassName);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void onResume() {
        // Runs after every return to the screen, but reloads only when isRefrsh was set. The
        // reload uses the record id of the current order.
        super.onResume();
        if (isRefrsh) {
            isRefrsh = false;
            mPresenter.queryOrderData(orderInfoBean.getRecordId());
        }
    }

    @Override
    protected void initViews() {
        // The intent extras are checked in a fixed order: a full bean first, then recordId, then
        // orderNo. Only the first one present is used. A bean renders at once with no request. The
        // other two ask the presenter, which later calls setOrderInfoBean.
        setStatusbar(this);
        setTopTitle("订单详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        ordersView.setLayoutManager(new LinearLayoutManager(this));
        ordersItemAdapter = new OrdersItemAdapter(this);
        ordersView.setAdapter(ordersItemAdapter);
        if (getIntent().hasExtra("orderInfoBean")) {
            orderInfoBean = (CosOrderListResponse.DataBean) getIntent().getSerializableExtra("orderInfoBean");
            setOrderInfoBean(orderInfoBean);
        } else if (getIntent().hasExtra("recordId")) {
            mPresenter.queryOrderData(getIntent().getStringExtra("recordId"));
        } else if (getIntent().hasExtra("orderNo")){
            mPresenter.queryOrderDataByOrderNo(getIntent().getStringExtra("orderNo"));
        }
        // When a row in the adapter asks to finish, the "finish" string is posted first so other
        // listening screens can close, and then this screen closes.
        ordersItemAdapter.setFinish(new OrdersItemAdapter.onFinish() {
            @Override
            public void finishs() {
                EventBus.getDefault().post("finish");
                finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // On a relaunch into the existing instance, only a recordId extra is honoured. A bean or
        // orderNo in the new intent is ignored.
        super.onNewIntent(intent);
        if (intent.hasExtra("recordId")) {
            mPresenter.queryOrderData(intent.getStringExtra("recordId"));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setOrderInfoBean(CosOrderListResponse.DataBean orderInfoBean) {
        this.orderInfoBean = orderInfoBean;
        // Copies the order-level state onto every shop entry, so adapter rows can read the state
        // from their own item.
        List<CosOrderInfoBean> shopList = orderInfoBean.getShopList();
        for (int i = 0; i < shopList.size(); i++) {
            shopList.get(i).setOrderState(orderInfoBean.getOrderState());
        }
        ordersItemAdapter.setNewData(shopList);
        tvReceiveAddress.setText(orderInfoBean.getAddress());
        tvReceiveName.setText(orderInfoBean.getUserName());
        tvReceiveNumber.setText(orderInfoBean.getYhMobile());
        // Discount and freight are shown as a currency sign prepended to the raw value string. No
        // number formatting is applied.
        tvRecordDiscountPrice.setText("¥"+orderInfoBean.getRecordDiscountPrice());
        tvRecordFreight.setText("¥"+orderInfoBean.getRecordFreight());
        // Point-exchange orders show points plus cash. Example: exchange "100", integral name "X"
        // and total "9.90" display as "100X+¥9.90". An empty value or "0" shows cash only.
        if (!TextUtils.isEmpty(orderInfoBean.getExchangeIntegral()) && !"0".equals(orderInfoBean.getExchangeIntegral())) {
            tvRecordItemTotal.setText(orderInfoBean.getExchangeIntegral() + DDSP.getIntegralName() + "+¥" + orderInfoBean.getRecordItemTotal());
            tvRecordPayPrice.setText(orderInfoBean.getExchangeIntegral() + DDSP.getIntegralName() + "+¥" + orderInfoBean.getRecordPayPrice());
        } else {
            tvRecordItemTotal.setText("¥" + orderInfoBean.getRecordItemTotal());
            tvRecordPayPrice.setText("¥" + orderInfoBean.getRecordPayPrice());
        }
        tvDealTime.setText(orderInfoBean.getCreateTime());
        // The first shop entry supplies the order number, delivery type, remark, sub-state and
        // group data, so the shop list must be non-empty.
        CosOrderInfoBean cosOrderInfoBean = orderInfoBean.getShopList().get(0);
        tvOrderNo.setText(cosOrderInfoBean.getOrderNo());
        // Delivery type codes: "1" express, "2" in-store and "3" on-site. Any other code leaves
        // the previous text in place.
        switch (cosOrderInfoBean.getDistributionType()) {
            case "1":
                tvExpressWay.setText("快递");
                break;
            case "2":
                tvExpressWay.setText("到店");
                break;
            case "3":
                tvExpressWay.setText("上门");
                break;
        }
        tvBuyerRemark.setText(cosOrderInfoBean.getRemark());
        // Default button set, applied before the state switch: customer service and the button bar
        // visible, every state action hidden. Without this reset, a reload after a state change
        // would keep the old state's buttons.
        String orderStatus = "";
        tvQuxiao.setVisibility(View.GONE);
        tvTuikuan.setVisibility(View.GONE);
        tvKefu.setVisibility(View.VISIBLE);
        tvWuliu.setVisibility(View.GONE);
        tvPingjia.setVisibility(View.GONE);
        tvShouhuo.setVisibility(View.GONE);
        tvDingdan.setVisibility(View.GONE);
        tvXiaofeima.setVisibility(View.GONE);
        tvFukuan.setVisibility(View.GONE);
        llBtnHome.setVisibility(View.VISIBLE);
        // Order state codes: 0 unpaid (cancel and pay), 1 awaiting shipment, 2 service order, 3
        // awaiting receipt (logistics and confirm receipt), 4 finished, 5 closed, 6 after-sale or
        // refund. Any other value leaves the status text empty.
        switch (orderInfoBean.getOrderState()) {
            case 0:
                orderStatus = "待付款";
                tvDealTime.setText(orderInfoBean.getCreateTime());
                tvQuxiao.setVisibility(View.VISIBLE);
                tvFukuan.setVisibility(View.VISIBLE);
                break;
            case 1:
                orderStatus = "待发货";
                break;
            case 2:
                orderStatus = "待服务";
                // For service orders, whetherToOrder gives the sub-state. 0 means not yet
                // accepted. 1 means accepted and shows the complete-order button. 2 means awaiting
                // consumption and shows the consumer code row and button. Any other value keeps
                // the generic waiting-for-service label.
                if (cosOrderInfoBean.getWhetherToOrder() == 0) {
                    orderStatus = "待接单";
                } else if (cosOrderInfoBean.getWhetherToOrder() == 1) {
                    tvDingdan.setVisibility(View.VISIBLE);
                    orderStatus = "已接单";
                } else if (cosOrderInfoBean.getWhetherToOrder() == 2) {
                    tvXiaofeima.setVisibility(View.VISIBLE);
                    rlXiaofeima.setVisibility(View.VISIBLE);
                    tvConsumerCode.setText("消费码：" + cosOrderInfoBean.getConsumerCode());
                    orderStatus = "待消费";
                }
                break;
            case 3:
                orderStatus = "待收货";
                tvWuliu.setVisibility(View.VISIBLE);
                tvShouhuo.setVisibility(View.VISIBLE);
                break;
            case 4:
                // evaluateState 0 means not yet reviewed: the review button shows, plus logistics
                // for express delivery. Any other value shows delete and hides customer service.
                if (orderInfoBean.getShopList().get(0).getEvaluateState() == 0) {
                    orderStatus = "交易成功";
                    tvPingjia.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(cosOrderInfoBean.getDistributionType()) && "1".equals(cosOrderInfoBean.getDistributionType())) {
                        tvWuliu.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(cosOrderInfoBean.getDistributionType()) && "1".equals(cosOrderInfoBean.getDistributionType())) {
                        tvWuliu.setVisibility(View.VISIBLE);
                    }
                } else {
                    orderStatus = "交易完成";
                    tvPingjia.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvKefu.setVisibility(View.GONE);
                }
                break;
            case 5:
                orderStatus = "已关闭";
                break;
            case 6:
                orderStatus = "售后/退款";
                break;
        }
        tvOrderStatus.setText(orderStatus);
        //支付方式
        String payMethodStr = "";
        switch (orderInfoBean.getPayMethod()) {
            case 1:
                payMethodStr = "余额";
                break;
            case 2:
                payMethodStr = "微信";
                break;
            case 3:
                payMethodStr = "支付宝";
                break;
        }
        // The payment method row is hidden while the order is unpaid, and also when the method
        // code is not 1, 2 or 3.
        if (orderInfoBean.getOrderState() == 0) {
            llPayMethod.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(payMethodStr)) {
                llPayMethod.setVisibility(View.GONE);
            } else {
                tvPayMethod.setText(payMethodStr);
            }
        }
        //拼团图标
        BaseQuickAdapter<CosOrderInfoBean.UserHead, BaseViewHolder> baseQuickAdapter = null;
        LinearLayoutManager linearLayoutManager = null;
        // The horizontal avatar list and its adapter are built only for group order types 1 and 2.
        // Other types leave both null and never use them.
        if (cosOrderInfoBean.getOrderType() == 1 || cosOrderInfoBean.getOrderType() == 2) {
            linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            baseQuickAdapter = new GridShowGroupHeadAdapter();
        }
        // Type 1 is a group still forming. The head list is padded with placeholders that have an
        // empty image URL until it reaches groupNumber, so the empty slots render. The
        // placeholders go into the bean's own list. groupNumber must parse as an integer.
        if (cosOrderInfoBean.getOrderType() == 1) {
            rlOrderType.setVisibility(View.GONE);
            llGroupbooking.setVisibility(View.VISIBLE);
            rlGroupbookTrue.setVisibility(View.GONE);
            rvGroupbooking.setLayoutManager(linearLayoutManager);
            rvGroupbooking.setAdapter(baseQuickAdapter);
            List<CosOrderInfoBean.UserHead> userHead = cosOrderInfoBean.getUserHead();
            addSize = Integer.valueOf(cosOrderInfoBean.getGroupNumber()) - userHead.size();
            for (int i = 0; i < addSize; i++) {
                CosOrderInfoBean.UserHead u = new CosOrderInfoBean.UserHead();
                u.setHeadImgUrl("");
                userHead.add(u);
            }
            baseQuickAdapter.setNewData(userHead);

            // The count is wrapped in a font tag so Html.fromHtml renders it in red inside the
            // invite sentence.
            String text = "再邀<font color=\"#e41818\">" + addSize + "</font>人，立即成团";
            tvGroupNumber.setText(Html.fromHtml(text));
            groupEndTime = cosOrderInfoBean.getEndTime();
            // The first countdown text is set here. Message 1001 then refreshes it one second
            // later and keeps rescheduling itself.
            String fitTimeSpanByNow = DateUtils.getFitTimeSpanByNow(groupEndTime);
            tvCountDown.setText("剩余时间：" + fitTimeSpanByNow);
            mHandler.sendEmptyMessageDelayed(1001, 1000);
        } else if (cosOrderInfoBean.getOrderType() == 2){
            llGroupbooking.setVisibility(View.GONE);
            rlGroupbookTrue.setVisibility(View.VISIBLE);
            rvGroupbookTrue.setLayoutManager(linearLayoutManager);
            rvGroupbookTrue.setAdapter(baseQuickAdapter);
            // Every child except position 4 gets a right offset of -60 px, so each avatar overlaps
            // the next one. Index 4, the last of the five shown, keeps its full width.
            if (rvGroupbookTrue.getItemDecorationCount() == 0)
            rvGroupbookTrue.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildPosition(view) != 4) {
                        outRect.right = -60;
                    }
                }
            });
            List<CosOrderInfoBean.UserHead> userHead = cosOrderInfoBean.getUserHead();
            // Only the first five heads are passed on, matching the decoration that treats index 4
            // as the final cell.
            if (userHead.size() > 5) {
                List<CosOrderInfoBean.UserHead> l = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    l.add(userHead.get(i));
                }
                baseQuickAdapter.setNewData(l);
            } else {
                baseQuickAdapter.setNewData(userHead);
            }
        } else if (cosOrderInfoBean.getOrderType() == 3){
            tvGroupbookingFalse.setVisibility(View.VISIBLE);
            rlOrderType.setVisibility(View.GONE);
            llGroupbooking.setVisibility(View.GONE);
            rlGroupbookTrue.setVisibility(View.GONE);
        } else {
            rlOrderType.setVisibility(View.VISIBLE);
            llGroupbooking.setVisibility(View.GONE);
            rlGroupbookTrue.setVisibility(View.GONE);
        }
        // The refund button appears only when applyRefundState is 0, regardless of the order state
        // switch above.
        if (orderInfoBean.getApplyRefundState() == 0) {
            tvTuikuan.setVisibility(View.VISIBLE);
        } else {
            tvTuikuan.setVisibility(View.GONE);
        }
    }

    /**
     * Created with the no-argument constructor during activity setup, so it is bound to the main
     * looper and may touch views. Message 1001 recomputes the remaining time from groupEndTime and
     * posts itself again one second later. Message 0 opens the consumer code dialog.
     */
    Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    String fitTimeSpan = DateUtils.getFitTimeSpanByNow(groupEndTime);
                    tvCountDown.setText("剩余时间："+fitTimeSpan);
                    mHandler.sendEmptyMessageDelayed(1001, 1000);
                    break;
                case 0:
                    initConsumerCode("确认消费码");
                    break;
            }
        }
    };

    @OnClick({R.id.tv_fukuan, R.id.tv_quxiao, R.id.tv_shouhuo, R.id.tv_wuliu, R.id.tv_kefu, R.id.tv_pingjia, R.id.tv_tuikuan, R.id.tv_delete, R.id.tv_xiaofeima, R.id.tv_dingdan, R.id.rl_xiaofeima, R.id.tv_share_app})
    public void onViewClicked(View view) {
        // Continues only when DoubleClick.isFastClick returns true for this view id. Taps are also
        // ignored until an order has been loaded.
        if (!DoubleClick.isFastClick(view.getId())) return;
        if (orderInfoBean == null) return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_xiaofeima:
            case R.id.tv_xiaofeima:
                bundle.putString("consumerCode", orderInfoBean.getShopList().get(0).getConsumerCode());
                bundle.putString("orderNo", orderInfoBean.getShopList().get(0).getOrderNo());
                startActivity(ConsumerCodeActivity.class, bundle);
                break;
            case R.id.tv_fukuan:
                // Pay and cancel both begin with a coupon-order query labelled with the action.
                // The presenter returns the result to setQueryCouponOrder with the same label, and
                // that label picks the branch.
                mPresenter.getQueryCouponOrder(orderInfoBean.getShopList().get(0).getOrderNo(),"支付");
                break;
            case R.id.tv_quxiao:
                mPresenter.getQueryCouponOrder(orderInfoBean.getShopList().get(0).getOrderNo(),"取消");
                break;
            case R.id.tv_tuikuan:
                // A state 3 order goes to the refund-type selection screen. Every other state goes
                // straight to the refund application screen. Both paths stamp each item with the
                // order number, state and whetherToOrder of the first shop entry, so the next
                // screen has them per item. The items are changed in place.
                if (orderInfoBean.getOrderState() == 3) {
                    Intent intent = new Intent(this, SelectRefundTypesActivity.class);
                    List<CosOrderInfoBean> shopList = orderInfoBean.getShopList();
                    List<CosOrderInfoBean.ItemsBean> items = shopList.get(0).getItems();
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setOrderNo(shopList.get(0).getOrderNo());
                        items.get(i).setOrderState(shopList.get(0).getOrderState());
                        items.get(i).setWhetherToOrder(shopList.get(0).getWhetherToOrder());
                    }
                    intent.putExtra("itemsBeans", (Serializable) items);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ApplyRefundActivity.class);
                    List<CosOrderInfoBean> shopList = orderInfoBean.getShopList();
                    List<CosOrderInfoBean.ItemsBean> items = shopList.get(0).getItems();
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setOrderNo(shopList.get(0).getOrderNo());
                        items.get(i).setOrderState(shopList.get(0).getOrderState());
                        items.get(i).setWhetherToOrder(shopList.get(0).getWhetherToOrder());
                    }
                    intent.putExtra("itemsBeans", (Serializable) items);
                    startActivity(intent);
                }
                // After opening the refund screen, "finish" is posted for other screens and this
                // one closes.
                EventBus.getDefault().post("finish");
                finish();
                break;
            case R.id.tv_shouhuo:
                // operationState 0 allows confirming receipt; any other value shows the "refund
                // must finish first" toast. The dialog listener is this activity, so confirming
                // lands in onConfirmClick.
                if (orderInfoBean.getOperationState() == 0) {
                    new DDTextDialog.Builder(this)
                        .setContent("确认收货吗？")
                        .setClickListener(this)
                        .create()
                        .show();
                } else {
                    showLongToast("退款完成后才可确认收货");
                }
                break;
            case R.id.tv_wuliu:
                bundle.putSerializable("orderNo", orderInfoBean.getShopList().get(0).getOrderNo());
                startActivity(LogisticsInfoNewActivity.class, bundle);
                break;
            case R.id.tv_kefu:
                CosOrderInfoBean bean = orderInfoBean.getShopList().get(0);
                // Asks the presenter about the shop's contact relation. It answers through one of
                // the two setImAccountResponse overloads.
                mPresenter.queryUserRelation(bean.getShopId());
                break;
            case R.id.tv_pingjia:
                CosOrderInfoBean bean1 = orderInfoBean.getShopList().get(0);
                // The review screen opens only while the first shop entry is unreviewed. It
                // receives that entry whole.
                if (bean1.getEvaluateState() == 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("OrderInfoBean", bean1);
                    startActivity(IssueEvaluateActivity.class, bundle1);
                }
                break;
            case R.id.tv_delete:
                new DDTextDialog.Builder(getContext())
                    .setContent("您确定要删除订单吗")
                    .setClickListener(new DDTextDialog.DialogTextClickListener() {
                        @Override
                        public void onConfirmClick() {
                            // Deletion runs only after the user confirms. On success the presenter
                            // calls setDeleteCompletedOrder.
                            mPresenter.getDeleteCompletedOrder(orderInfoBean.getShopList().get(0).getOrderNo());
                        }

                        @Override
                        public void onCancelClick() {
                        }

                        @Override
                        public void onConfirmClick(int dialogid) {
                        }
                    })
                    .setConfirmText("确定")
                    .setCancelText("取消")
                    .create()
                    .show();
                break;
            case R.id.tv_dingdan:
                // Completing a service order uses the same operationState rule and the same
                // listener as confirming receipt. Both therefore end in confirmServiceOrder.
                if (orderInfoBean.getOperationState() == 0) {
                    new DDTextDialog.Builder(this)
                        .setContent("确认完成订单吗？")
                        .setClickListener(this)
                        .create()
                        .show();
                } else {
                    showLongToast("退款完成后才可确认订单");
                }
                break;
            case R.id.tv_share_app:
                // The share title comes from the first item of the first shop entry. The slot
                // count comes from addSize, which only a type 1 order sets.
                CosOrderInfoBean.ItemsBean itemsBean = orderInfoBean.getShopList().get(0).getItems().get(0);

                Intent intent = new Intent(this, DDShareBoard.class);
                intent.putExtra("share_title", itemsBean.getItemInfo());
                intent.putExtra("share_content", "仅剩" + addSize + "个名额，快来拼团吧");
                intent.putExtra("share_url", "https://share.example/staticPage/goodLife.html?appType=ZXQ");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void refreshOrderList() {
        EventBus.getDefault().post(orderInfoBean);
        mPresenter.queryOrderDataByOrderNo(orderInfoBean.getShopList().get(0).getOrderNo());
    }

    @Override
    public void setImAccountResponse(ImAccountResponse imAccountResponse) {// IM start
        CosOrderInfoBean cosOrderInfoBean = orderInfoBean.getShopList().get(0);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(imAccountResponse.getData().getImAccount());
        chatInfo.setChatName("客服");
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("shopId", cosOrderInfoBean.getShopId());
        CosOrderInfoBean infoBean = orderInfoBean.getShopList().get(0);
        CustomMessageData customMessageData = new CustomMessageData();
        customMessageData.messgeType = 4;
        customMessageData.orderNo = infoBean.getOrderNo();
        customMessageData.itemInfo = infoBean.getItems().get(0).getItemInfo();
        customMessageData.imagePath = infoBean.getItems().get(0).getItemPath();
        customMessageData.recordPayPrice = orderInfoBean.getRecordPayPrice();
        customMessageData.orderState = orderInfoBean.getOrderState();
        customMessageData.createTime = orderInfoBean.getCreateTime();
        intent.putExtra("OrderInfo", customMessageData);
        // NEW_TASK lets the chat start from any context. It is harmless when started from this
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }// IM end

    @Override
    public void setImAccountResponse() {
        if (!TextUtils.isEmpty(orderInfoBean.getMobile())) {
            new DDTextDialog.Builder(getContext())
                .setContent("确认呼叫：" + orderInfoBean.getMobile())
                .setClickListener(new DDTextDialog.DialogTextClickListener() {
                    @Override
                    public void onConfirmClick() {
                        Uri data = Uri.parse("tel:" + orderInfoBean.getMobile());
                        Intent intent = new Intent(Intent.ACTION_DIAL, data);
                        getContext().startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(int dialogid) {
                    }
                })
                .create()
                .show();
        } else {
            showMsg("商家未设置联系方式");
        }
    }

    @Override
    public void setDeleteCompletedOrder() {
        // A new, empty DataBean is posted as a plain change signal for list subscribers, and then
        // the screen closes.
        EventBus.getDefault().post(new CosOrderListResponse.DataBean());
        finish();
    }

    @Override
    public void setCancelOrders() {
        // Runs after a multi-order cancel. It shows a success toast and closes without reloading.
        showLongToast("操作成功");
        finish();
    }

    @Override
    public void setQueryCouponOrder(CosOrderCouponOrderListBean.DataBean dataBean, String str) {
        if (dataBean == null) return;
        if ("支付".equals(str)) {
            if (!dataBean.isState()) {
                PayMapBean mapBean = new PayMapBean();
                // The payment request map has fixed scene and type codes. userType is "0" with
                // project and space fields when a home detail bean exists, and "1" without them.
                // balanceId is added only when a user is present.
                mapBean.setUrl(UrlStore.Cos.payMentOrder);
                HashMap<String, String> map = new HashMap<>();
                map.put("payScence", "2");
                map.put("typePay", "3");
                map.put("tradeType", "3");
                map.put("type", "3");
                map.put("mainIds", orderInfoBean.getMainId());
                UserHomeBean.DataBean detailBean = BaseApplication.getHomeDetailBean();
                if (detailBean != null) {
                    map.put("projectId", detailBean.getProjectId());
                    map.put("projectName", detailBean.getProjectName());
                    map.put("spaceName", detailBean.getFullName());
                    map.put("spaceId", detailBean.getSpaceId());
                    map.put("userType", "0");
                } else {
                    map.put("userType", "1");
                }
                UserBean user = BaseApplication.getUser_2();
                if (ObjectUtils.isNotEmpty(user)) {
                    map.put("balanceId", "" + user.getBalanceId());
                }
                mapBean.setMap(map);
                // Request code 20001. The payment outcome is handled in AppPayResult, which
                // receives it as an AppPayResultEvent from the bus.
                payMoney = "" + orderInfoBean.getRecordPayPrice();
                startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                    .putExtra("map_bean", mapBean)
                    .putExtra("payMoney", "" + orderInfoBean.getRecordPayPrice())
                    .putExtra("payState", "payShopCost"), 20001);
            } else {
                // Passes 1 for the pay flow and 2 for the cancel flow below, with the same order
                // list.
                CosMoreStoreCancelOrderDialog.Builder builder = new CosMoreStoreCancelOrderDialog.Builder(this, 1, dataBean.getOrderList());
                builder.setConfirmListener(() -> {
                    PayMapBean mapBean = new PayMapBean();
                    mapBean.setUrl(UrlStore.Cos.payMentOrder);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("payScence", "2");
                    map.put("typePay", "3");
                    map.put("tradeType", "3");
                    map.put("type", "3");
                    map.put("mainIds", dataBean.getMainIds());
                    UserHomeBean.DataBean detailBean = BaseApplication.getHomeDetailBean();
                    if (detailBean != null) {
                        map.put("projectId", detailBean.getProjectId());
                        map.put("projectName", detailBean.getProjectName());
                        map.put("spaceName", detailBean.getFullName());
                        map.put("spaceId", detailBean.getSpaceId());
                        map.put("userType", "0");
                    } else {
                        map.put("userType", "1");
                    }
                    UserBean user = BaseApplication.getUser_2();
                    if (ObjectUtils.isNotEmpty(user)) {
                        map.put("balanceId", "" + user.getBalanceId());// 余额ID
                    }
                    mapBean.setMap(map);
                    payMoney = "" + dataBean.getMoney();
                    startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                        .putExtra("map_bean", mapBean)
                        .putExtra("payMoney", dataBean.getMoney())
                        .putExtra("payState", "payShopCost"), 20001);
                });
                builder.create().show();
            }
        } else if ("取消".equals(str)) {
            if (!dataBean.isState()) {
                // A single-order cancel asks for a reason first. The chosen reason comes back
                // through onCancelContentSelect, which calls cancelOrder.
                CosSelectCancelContentDialog.Builder builder = new CosSelectCancelContentDialog.Builder(this);
                builder.setListener(this);
                builder.create().show();
            } else {
                CosMoreStoreCancelOrderDialog.Builder builder = new CosMoreStoreCancelOrderDialog.Builder(this, 2, dataBean.getOrderList());
                builder.setConfirmListener(new CosMoreStoreCancelOrderDialog.OnConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        // A multi-order cancel sends every order number at once. Success arrives
                        // in setCancelOrders.
                        mPresenter.getCancelOrders(dataBean.getOrderNos());
                    }
                });
                builder.create().show();
            }
        }
    }

    @Override
    public void setDestroy() {
        // Called by the presenter to close this screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent appPayResultEvent) {
        if (appPayResultEvent.isSuccess()) {
            startSuccessPage(appPayResultEvent.isSuccess(), appPayResultEvent.getRecordId(), payMoney != null ? payMoney : "" + orderInfoBean.getRecordPayPrice());
        } else {
            showErrorMsg(appPayResultEvent.getState());
        }
    }

    private void startSuccessPage(boolean payResult, String orderId, String orderPrice) {
        // Posts an empty bean so list screens refresh, opens the payment result page, then closes
        // this screen.
        EventBus.getDefault().post(new CosOrderListResponse.DataBean());
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", payResult);
        bundle.putString("money", orderPrice);
        bundle.putString("recordId", orderId);
        startActivity(CosPayResultActivity.class, bundle);
        finish();
    }

    @Override
    public void onCancelContentSelect(String cancelCause) {
        // The cancel reason from the selection dialog is sent with the first shop entry's order
        // number.
        mPresenter.cancelOrder(orderInfoBean.getShopList().get(0).getOrderNo(), cancelCause);
    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onConfirmClick() {
        mPresenter.confirmServiceOrder(orderInfoBean.getShopList().get(0).getOrderNo());
    }

    @Override
    public void onConfirmClick(int dialogid) {
    }

    private void initConsumerCode(String title) {
        // The progress bar is hidden even when no bitmap exists and no dialog opens.
        hideProgressBar();
        ImageView rewardCodeView = new ImageView(this);
        if (bitmap != null) {
            rewardCodeView.setImageBitmap(bitmap);
            initAlerDialog(title, rewardCodeView);
        }
    }

    private void initAlerDialog(String title, ImageView view) {
        // The dialog cannot be closed by back or an outside touch. Only its confirm button
        // dismisses it. Each call builds a new dialog and replaces mAlertDialog.
        mAlertDialog = new AlertDialog.Builder(this).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setTitle(title);
        mAlertDialog.setView(view);
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    //获取是否存在NavigationBar
    public static boolean hasNavBar(Context context) {
        // True only when the device manufacturer equals the fixed name checked below, and the real
        // screen size is larger than the usable app area in width or height. Example: a real
        // height of 2340 with a usable height of 2208 returns true. Other manufacturers always get
        // false.
        boolean hasNavigationBar = false;
        if (android.text.TextUtils.equals(DeviceUtils.getManufacturer(), "HUAWEI")) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display d = windowManager.getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            d.getRealMetrics(realDisplayMetrics);

            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getMetrics(displayMetrics);

            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;
            hasNavigationBar = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        }

        return hasNavigationBar;
    }

    //获取底部虚拟按键高度
    public static int getNavigationBarHeight(Context context) {
        // Reads the platform's navigation_bar_height dimension by name, in pixels. It returns 0
        // when hasNavBar is false or the resource id is not found. The value is logged before
        // returning.
        int navigationBarHeight = 0;
        if (hasNavBar(context)) {
            Resources rs = context.getResources();
            int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id);
            }
        }
        LogUtils.e("虚拟键盘高度" + navigationBarHeight);
        return navigationBarHeight;
    }

}
