/*
 * Shows one shop order in detail. The order comes either whole from an intent extra or is loaded
 * through the presenter by record id or order number. setOrderInfoBean then fills the address,
 * price, status and group-buy views and picks which action buttons appear from the order state.
 * Clicks in onViewClicked either open other screens with data from the first shop entry or call
 * presenter requests, and their callbacks act on the same orderInfoBean field. EventBus links this
 * screen to others: it receives a refresh string and payment results, and posts order beans or the
 * "finish" string. A Handler ticks a one-second group-buy countdown. Almost every handler reads
 * getShopList().get(0), so the order must be loaded and must hold at least one shop entry.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.DDShareBoard;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat.ChatActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund.ApplyRefundActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund.SelectRefundTypesActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.consumerCode.ConsumerCodeActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.cosPayResult.CosPayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate.IssueEvaluateActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.logisticsInfoNew.LogisticsInfoNewActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.OrdersItemAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.GridShowGroupHeadAdapter;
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
import com.dd2007.app.ijiujiang.view.planA.dialog.CosMoreStoreCancelOrderDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.CosSelectCancelContentDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.DDTextDialog;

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
 * 类描述 -- 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsContract.View, OrderDetailsPresenter>
        implements OrderDetailsContract.View, CosSelectCancelContentDialog.OnCancelContentListener, DDTextDialog.DialogTextClickListener {
    @BindView(R.id.orders_view)
    RecyclerView ordersView;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_number)
    TextView tvReceiveNumber;
    @BindView(R.id.tv_record_discount_price)
    TextView tvRecordDiscountPrice;
    @BindView(R.id.tv_record_freight)
    TextView tvRecordFreight;
    @BindView(R.id.tv_record_item_total)
    TextView tvRecordItemTotal;
    @BindView(R.id.tv_record_pay_price)
    TextView tvRecordPayPrice;
    /**
     * Holds the order's creation time. setOrderInfoBean writes it unconditionally and writes it
     * again for unpaid orders.
     */
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_express)
    TextView tvExpressWay;
    @BindView(R.id.tv_buyer_remark)
    TextView tvBuyerRemark;
    @BindView(R.id.ll_btn_home)
    LinearLayout llBtnHome;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;
    /**
     * Confirm-order button. It is shown only for state 2 with whetherToOrder 1, and it leads
     * through a confirm dialog to confirmServiceOrder.
     */
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    /**
     * Consumer-code button. It is shown only for state 2 with whetherToOrder 2 and opens
     * ConsumerCodeActivity.
     */
    @BindView(R.id.tv_xiaofeima)
    TextView tvXiaofeima;
    @BindView(R.id.tv_fukuan)
    TextView tvFukuan;
    /**
     * Rewritten once a second by mHandler while a type 1 group-buy countdown runs.
     */
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_group_number)
    TextView tvGroupNumber;
    @BindView(R.id.rv_groupbooking)
    RecyclerView rvGroupbooking;
    @BindView(R.id.rv_groupbook_true)
    RecyclerView rvGroupbookTrue;
    @BindView(R.id.tv_groupbooking_false)
    TextView tvGroupbookingFalse;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.iv_orderStatusLogo)
    ImageView ivOrderStatusLogo;
    @BindView(R.id.rl_xiaofeima)
    LinearLayout rlXiaofeima;
    @BindView(R.id.tv_consumerCode)
    TextView tvConsumerCode;
    @BindView(R.id.rl_groupbook_true)
    RelativeLayout rlGroupbookTrue;
    @BindView(R.id.rl_order_type)
    RelativeLayout rlOrderType;
    @BindView(R.id.ll_groupbooking)
    LinearLayout llGroupbooking;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.ll_pay_method)
    LinearLayout llPayMethod;
    /**
     * Lists the order's shop entries. Its finish callback, set in initViews, closes this screen.
     */
    OrdersItemAdapter ordersItemAdapter;
    /**
     * The order on display. It is null until initViews reads it from the intent or the presenter
     * delivers it to setOrderInfoBean, and onViewClicked ignores clicks while it is null.
     */
    private CosOrderListResponse.DataBean orderInfoBean;
    /**
     * End time of a type 1 group buy. The countdown re-reads it on every tick, so a newer order
     * replaces the target.
     */
    private String groupEndTime;
    /**
     * Static, so it is shared by every instance of this activity. initConsumerCode only shows its
     * dialog when this is not null.
     */
    private static Bitmap bitmap;
    /**
     * The dialog most recently built by initAlerDialog.
     */
    private AlertDialog mAlertDialog;
    /**
     * Number of empty group-buy slots, computed only for type 1 orders. The share text reuses it,
     * so for other order types it keeps its earlier value, which starts at 0.
     */
    private int addSize;
    /**
     * Amount sent to the payment screen by the last payment request, shown on the result page.
     */
    private String payMoney;

    /**
     * Returns the system navigation_bar_height dimension in pixels, but only when hasNavBar says a
     * bar takes screen space. It returns 0 otherwise, or when getIdentifier finds no such resource
     * and yields 0.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (hasNavBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //获取NavigationBar的高度
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        LogUtils.e("虚拟键盘高度" + result);
        return result;
    }

    /**
     * Checks only when the device manufacturer equals one fixed string and returns false for every
     * other device. It compares the full physical display size with the size left to the app. Any
     * leftover width or height means a bar occupies it.
     */
    public static boolean hasNavBar(Context context) {
        boolean result = false;
        if (TextUtils.equals(DeviceUtils.getManufacturer(), "HUAWEI")) {
            WindowManager wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels,
                    realWidth = realDisplayMetrics.widthPixels;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels,
                    displayWidth = displayMetrics.widthPixels;
            // For example, a real height of 2340 px against a usable height of 2214 px gives 126 >
            // 0, so the result is true. Equal sizes in both directions give false.
            result = realWidth - displayWidth > 0 ||
                    realHeight - displayHeight > 0;
        }
        return result;
    }

    /**
     * Main-thread EventBus subscriber for plain String events. Only the refresh string reloads the
     * order, by the first shop entry's order number. Other strings, such as "finish", pass through
     * without effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderDetails(String OrderInfoBean) {
        if ("刷新订单详情".equals(OrderInfoBean)) {
            // Reads the current order's number, so it relies on an order having been shown
            // already.
            mPresenter.queryOrderDataByOrderNo(this.orderInfoBean.getShopList().get(0).getOrderNo());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_details);
        // The check avoids a second register call, which EventBus rejects with an exception for an
        // already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops string and payment events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(ClassName);
    }

    // 是否刷新订单详情
    boolean isRefrsh = false;

    @Override
    public void onResume() {
        super.onResume();
        // 为了保证每次请求订单详情都是最新数据
        if (isRefrsh) {
            // The flag is cleared before the request, so one flagged resume causes exactly one
            // reload by record id.
            isRefrsh = false;
            mPresenter.queryOrderData(orderInfoBean.getRecordId());
        }
    }

    /**
     * Sets up the toolbar and the shop-entry list first, then takes the order from the intent by
     * priority. A full serialized bean wins and is shown at once. Otherwise a recordId or orderNo
     * extra starts a presenter query, whose answer arrives in setOrderInfoBean. With none of these
     * extras nothing is loaded and orderInfoBean stays null.
     */
    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("订单详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        ordersView.setLayoutManager(new LinearLayoutManager(this));
        ordersItemAdapter = new OrdersItemAdapter(this);
        ordersView.setAdapter(ordersItemAdapter);
        if (getIntent().hasExtra("orderInfoBean")) {
            this.orderInfoBean = (CosOrderListResponse.DataBean) getIntent().getSerializableExtra("orderInfoBean");
            setOrderInfoBean(this.orderInfoBean);
        } else if (getIntent().hasExtra("recordId")) {
            mPresenter.queryOrderData(getIntent().getStringExtra("recordId"));
        } else if (getIntent().hasExtra("orderNo")) {
            mPresenter.queryOrderDataByOrderNo(getIntent().getStringExtra("orderNo"));
        }

        // When the adapter asks to finish, "finish" is posted first so other subscribers can close
        // as well, then this activity ends.
        ordersItemAdapter.setFinish(new OrdersItemAdapter.onFinish() {
            @Override
            public void finishs() {
                EventBus.getDefault().post("finish");
                OrderDetailsActivity.this.finish();
            }
        });

    }

    /**
     * For a reused instance only a recordId extra triggers a reload. A new intent carrying
     * orderInfoBean or orderNo leaves the screen unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("recordId")) {
            mPresenter.queryOrderData(intent.getStringExtra("recordId"));
        }
    }

    /**
     * Renders an order and becomes its new holder; it is used both for the first display and for
     * every reload. Each shop entry is stamped with the top-level order state so adapter rows can
     * read it. All buttons are reset to a default set before the state switch re-enables the ones
     * that apply, so a refreshed order never keeps buttons from its previous state.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void setOrderInfoBean(CosOrderListResponse.DataBean dataBean) {
        this.orderInfoBean = dataBean;
        List<CosOrderInfoBean> shopList = dataBean.getShopList();
        // Copies dataBean.getOrderState() into each entry, because the adapter receives only the
        // entries and not the parent order.
        for (int i = 0; i < shopList.size(); i++) {
            shopList.get(i).setOrderState(dataBean.getOrderState());
        }
        ordersItemAdapter.setNewData(shopList);

        tvReceiveAddress.setText(dataBean.getAddress());
        tvReceiveName.setText(dataBean.getUserName());
        tvReceiveNumber.setText(dataBean.getYhMobile());
        tvRecordDiscountPrice.setText("¥" + dataBean.getRecordDiscountPrice());
        tvRecordFreight.setText("¥" + dataBean.getRecordFreight());

        // When a points amount is present and not "0", both totals read "<points><integral
        // name>+¥<amount>". For example, "200" with an item total of 15.5 gives "200" + name +
        // "+¥15.5". Otherwise they show only "¥" and the amount.
        if (!TextUtils.isEmpty(dataBean.getExchangeIntegral()) && !"0".equals(dataBean.getExchangeIntegral())){
            tvRecordItemTotal.setText(dataBean.getExchangeIntegral()+ DDSP.getIntegralName()+"+¥" + dataBean.getRecordItemTotal());
            tvRecordPayPrice.setText(dataBean.getExchangeIntegral()+ DDSP.getIntegralName()+"+¥" + dataBean.getRecordPayPrice());
        }else{
            tvRecordItemTotal.setText("¥" + dataBean.getRecordItemTotal());
            tvRecordPayPrice.setText("¥" + dataBean.getRecordPayPrice());
        }

        tvDealTime.setText(dataBean.getCreateTime());
        // This local shadows the field of the same name. From here on, orderInfoBean means the
        // first shop entry, while dataBean is the whole order.
        CosOrderInfoBean orderInfoBean = dataBean.getShopList().get(0);
        tvOrderNo.setText(orderInfoBean.getOrderNo());
        // Distribution type "1", "2" or "3" chooses express, in-store or door-to-door text. Any
        // other value leaves the label as it was.
        switch (orderInfoBean.getDistributionType()) {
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
        tvBuyerRemark.setText(orderInfoBean.getRemark());

        // Default button set: only customer service is visible, and the switch below adds buttons
        // per state.
        tvQuxiao.setVisibility(View.GONE);
        tvTuikuan.setVisibility(View.GONE);
        tvKefu.setVisibility(View.VISIBLE);
        tvWuliu.setVisibility(View.GONE);
        tvPingjia.setVisibility(View.GONE);
        tvShouhuo.setVisibility(View.GONE);
        tvDingdan.setVisibility(View.GONE);
        tvXiaofeima.setVisibility(View.GONE);
        tvFukuan.setVisibility(View.GONE);
        String orderState = "";
        llBtnHome.setVisibility(View.VISIBLE);
        // Order states: 0 awaiting payment (cancel and pay), 1 awaiting shipment, 2 depends on
        // whetherToOrder, 3 awaiting receipt (logistics and confirm receipt), 4 finished, 5
        // closed, 6 after-sale or refund. Any other value leaves the status text empty.
        switch (dataBean.getOrderState()) {
            case 0:
                tvDealTime.setText(dataBean.getCreateTime());
                orderState = "待付款";
                tvQuxiao.setVisibility(View.VISIBLE);
                tvFukuan.setVisibility(View.VISIBLE);
                break;
            case 1:
                orderState = "待发货";
                break;
            case 2:
                // whetherToOrder 0 means waiting for acceptance and 1 means accepted, which shows
                // confirm-order. 2 means waiting to be consumed, which shows the code button and a
                // row with the consumer code. Any other value shows the awaiting-service label.
                if (orderInfoBean.getWhetherToOrder() == 0) {
                    orderState = "待接单";
                } else if (orderInfoBean.getWhetherToOrder() == 1) {
                    orderState = "已接单";
                    tvDingdan.setVisibility(View.VISIBLE);
                } else if (orderInfoBean.getWhetherToOrder() == 2) {
                    orderState = "待消费";
                    tvXiaofeima.setVisibility(View.VISIBLE);
                    rlXiaofeima.setVisibility(View.VISIBLE);
                    tvConsumerCode.setText("消费码：" + orderInfoBean.getConsumerCode());
                } else {
                    orderState = "待服务";
                }
                break;
            case 3:
                orderState = "待收货";
                tvWuliu.setVisibility(View.VISIBLE);
                tvShouhuo.setVisibility(View.VISIBLE);
                break;
            case 4:
                // An unevaluated order (evaluateState 0) offers a review, plus logistics for
                // express delivery. An evaluated one is marked complete, offers delete and hides
                // customer service.
                if (dataBean.getShopList().get(0).getEvaluateState() == 0) {
                    tvPingjia.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(orderInfoBean.getDistributionType()) && "1".equals(orderInfoBean.getDistributionType())) {
                        tvWuliu.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(orderInfoBean.getDistributionType()) && "1".equals(orderInfoBean.getDistributionType())) {
                        tvWuliu.setVisibility(View.VISIBLE);
                    }
                    orderState = "交易成功";
                } else {
                    tvPingjia.setVisibility(View.GONE);
                    orderState = "交易完成";
                    tvDelete.setVisibility(View.VISIBLE);
                    tvKefu.setVisibility(View.GONE);
                }
                break;
            case 5:
                orderState = "已关闭";
                break;
            case 6:
                orderState = "售后/退款";
                break;
            default:
                break;
        }
        tvOrderStatus.setText(orderState);
        /** 支付方式 1-余额支付 2-微信支付 3-支付宝支付    */
        String pay = "";
        switch (dataBean.getPayMethod()) {
            case 1:
                pay = "余额";
                break;
            case 2:
                pay = "微信";
                break;
            case 3:
                pay = "支付宝";
                break;
            default:
                break;
        }

        // The payment-method row is hidden for unpaid orders and for any payMethod outside 1 to 3.
        // Otherwise it shows the mapped name.
        if (dataBean.getOrderState() == 0) {
            llPayMethod.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(pay)) {
                llPayMethod.setVisibility(View.GONE);
            } else {
                tvPayMethod.setText(pay);
            }
        }

        // 判断是否为拼团单
        GridShowGroupHeadAdapter groupHeadAdapter = null;
        LinearLayoutManager layoutManager = null;
        // Order types 1 and 2 share one horizontal layout manager and one avatar adapter, built
        // here once for both branches below.
        if (orderInfoBean.getOrderType() == 1 || orderInfoBean.getOrderType() == 2) {
            layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            groupHeadAdapter = new GridShowGroupHeadAdapter();
        }
        // Type 1 is a group buy still collecting members: avatars, a count of missing members and
        // a countdown. Type 2 shows at most five avatars in another row. Type 3 shows only
        // tvGroupbookingFalse. Any other type shows the plain order-type row.
        if (orderInfoBean.getOrderType() == 1) {
            rlOrderType.setVisibility(View.GONE);
            llGroupbooking.setVisibility(View.VISIBLE);
            rlGroupbookTrue.setVisibility(View.GONE);
            //设置布局管理器
            rvGroupbooking.setLayoutManager(layoutManager);
            //设置适配器
            rvGroupbooking.setAdapter(groupHeadAdapter);
            List<CosOrderInfoBean.UserHead> userHead = orderInfoBean.getUserHead();

            // 后面添加的空展示数据
            addSize = Integer.valueOf(orderInfoBean.getGroupNumber()) - userHead.size();
            for (int i = 0; i < addSize; i++) {
                CosOrderInfoBean.UserHead head = new CosOrderInfoBean.UserHead();
                head.setHeadImgUrl("");
                userHead.add(head);
            }
            groupHeadAdapter.setNewData(userHead);

            // Html.fromHtml renders the font tag, so only the missing count is drawn in red.
            String groupNumber = "再邀<font color=\"#e41818\">" + addSize + "</font>人，立即成团";
            tvGroupNumber.setText(Html.fromHtml(groupNumber));
            groupEndTime = orderInfoBean.getEndTime();
            // The first countdown text is set right away, and the first tick is posted one second
            // later. Each tick in mHandler reposts itself.
            String times = DateUtils.getFitTimeSpanByNow(groupEndTime);
            tvCountDown.setText("剩余时间：" + times);
            mHandler.sendEmptyMessageDelayed(0x3e9, 1000);
        } else if (orderInfoBean.getOrderType() == 2) {
            llGroupbooking.setVisibility(View.GONE);
            rlGroupbookTrue.setVisibility(View.VISIBLE);
            //设置布局管理器
            rvGroupbookTrue.setLayoutManager(layoutManager);
            //设置适配器
            rvGroupbookTrue.setAdapter(groupHeadAdapter);

            // Every avatar except the child at position 4 gets a right offset of -60 px, so the
            // avatars overlap. Position 4 is the last of at most five shown.
            while (rvGroupbookTrue.getItemDecorationCount() > 0) {
                rvGroupbookTrue.removeItemDecorationAt(0);
            }
            rvGroupbookTrue.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildPosition(view) != 4) {
                        outRect.right = -60;
                    }
                }
            });
            List<CosOrderInfoBean.UserHead> userHead = orderInfoBean.getUserHead();
            // Only the first five heads are passed to the adapter. Lists of five or fewer are
            // shown as they are.
            if (userHead.size() > 5) {
                List<CosOrderInfoBean.UserHead> newHead = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    newHead.add(userHead.get(i));
                }
                groupHeadAdapter.setNewData(newHead);
            } else {
                groupHeadAdapter.setNewData(userHead);
            }
        } else if (orderInfoBean.getOrderType() == 3) {
            tvGroupbookingFalse.setVisibility(View.VISIBLE);
            rlOrderType.setVisibility(View.GONE);
            llGroupbooking.setVisibility(View.GONE);
            rlGroupbookTrue.setVisibility(View.GONE);
        } else {
            rlOrderType.setVisibility(View.VISIBLE);
            llGroupbooking.setVisibility(View.GONE);
            rlGroupbookTrue.setVisibility(View.GONE);
        }

        // Runs after the state switch and decides refund visibility by applyRefundState alone. A
        // value of 0 shows the refund button in any order state.
        if (orderInfoBean.getApplyRefundState() == 0) {
            tvTuikuan.setVisibility(View.VISIBLE);
        } else {
            tvTuikuan.setVisibility(View.GONE);
        }
    }

    /**
     * Single click handler for every action button and the back icon. It goes on only when
     * DoubleClick.isFastClick returns true for the clicked view id and an order is loaded.
     */
    @OnClick({R.id.iv_back,
            R.id.tv_delete, R.id.tv_quxiao, R.id.tv_tuikuan,
            R.id.tv_kefu, R.id.tv_wuliu, R.id.tv_pingjia,
            R.id.tv_shouhuo, R.id.tv_dingdan, R.id.tv_xiaofeima,
            R.id.tv_consumerCode, R.id.tv_fukuan,
            R.id.rl_xiaofeima, R.id.tv_share_app})
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }

        if (orderInfoBean == null) {
            return;
        }

        // Shared extras bundle for the cases that open screens through startActivity(Class,
        // Bundle).
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_xiaofeima:
            case R.id.tv_xiaofeima:
                // The code row and the code button both open the consumer-code screen with the
                // first entry's code and order number.
                mBundle.putString("consumerCode", orderInfoBean.getShopList().get(0).getConsumerCode());
                mBundle.putString("orderNo", orderInfoBean.getShopList().get(0).getOrderNo());
                startActivity(ConsumerCodeActivity.class, mBundle);
                break;
            /********* 删除已完成订单 *********/
            case R.id.tv_delete:
                new DDTextDialog.Builder(getContext())
                        .setContent("您确定要删除订单吗")
                        .setClickListener(new DDTextDialog.DialogTextClickListener() {
                            @Override
                            public void onConfirmClick() {
                                // The delete request is sent only after confirmation. Its success
                                // comes back through setDeleteCompletedOrder.
                                mPresenter.getDeleteCompletedOrder(orderInfoBean.getShopList().get(0).getOrderNo());
                            }

                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onConfirmClick(int type) {

                            }
                        }).setConfirmText("确定")
                        .setCancelText("取消")
                        .create().show();
                break;
            /********* 联系客服 *********/
            case R.id.tv_kefu:
                CosOrderInfoBean cosOrderInfoBean = orderInfoBean.getShopList().get(0);
                // Customer service starts with a presenter lookup by the shop id; the chat or
                // phone step follows in the view callbacks.
                mPresenter.queryUserRelation(cosOrderInfoBean.getShopId());
                break;
            /********* 发表评价 *********/
            case R.id.tv_pingjia:
                CosOrderInfoBean cosOrderInfoBean1 = orderInfoBean.getShopList().get(0);
                // Opens the review screen only while the entry is still unevaluated, passing the
                // whole entry as a Serializable extra.
                if (cosOrderInfoBean1.getEvaluateState() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OrderInfoBean", cosOrderInfoBean1);
                    startActivity(IssueEvaluateActivity.class, bundle);
                }
                break;
            /********* 确认收货 *********/
            case R.id.tv_shouhuo:
                // 退款完成后才能够确认收货以及确认订单
                if (orderInfoBean.getOperationState() == 0) {
                    // operationState must be 0, otherwise a refund-pending toast is shown. The
                    // dialog uses this activity as listener, so confirming reaches onConfirmClick,
                    // which calls confirmServiceOrder.
                    new DDTextDialog.Builder(this)
                            .setContent("确认收货吗？")
                            .setClickListener(this)
                            .create()
                            .show();
                } else {
                    showLongToast("退款完成后才可确认收货");
                }
                break;
            /********* 确认服务 *********/
            case R.id.tv_dingdan:
                // 退款完成后才能够确认收货以及确认订单
                if (orderInfoBean.getOperationState() == 0) {
                    // Same dialog listener as confirm receipt, so both buttons end in the same
                    // confirmServiceOrder call.
                    new DDTextDialog.Builder(this)
                            .setContent("确认完成订单吗？")
                            .setClickListener(this)
                            .create()
                            .show();
                } else {
                    showLongToast("退款完成后才可确认订单");
                }
                break;
            /********* 取消订单 *********/
            case R.id.tv_quxiao:
                // Cancel and pay both query the coupon-order relation first. The type tag passed
                // here decides how setQueryCouponOrder handles the answer.
                mPresenter.getQueryCouponOrder(orderInfoBean.getShopList().get(0).getOrderNo(),"取消");

                break;
            /********* 付款 *********/
            case R.id.tv_fukuan:
                mPresenter.getQueryCouponOrder(orderInfoBean.getShopList().get(0).getOrderNo(),"支付");
                break;
            /********* 申请退款 *********/
            case R.id.tv_tuikuan:
                // For state 3 the user first chooses a refund type; every other state opens the
                // refund form directly. In both cases each item is stamped with the first entry's
                // order number, state and whetherToOrder before the list travels as one
                // Serializable extra.
                if (orderInfoBean.getOrderState() == 3) {
                    Intent intent = new Intent(this, SelectRefundTypesActivity.class);
                    List<CosOrderInfoBean> shopList = orderInfoBean.getShopList();
                    List<CosOrderInfoBean.ItemsBean> itemsBeans = shopList.get(0).getItems();
                    for (int i = 0; i < itemsBeans.size(); i++) {
                        itemsBeans.get(i).setOrderNo(shopList.get(0).getOrderNo());
                        itemsBeans.get(i).setOrderState(shopList.get(0).getOrderState());
                        itemsBeans.get(i).setWhetherToOrder(shopList.get(0).getWhetherToOrder());
                    }
                    intent.putExtra("itemsBeans", (Serializable) itemsBeans);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ApplyRefundActivity.class);
                    List<CosOrderInfoBean> shopList = orderInfoBean.getShopList();
                    List<CosOrderInfoBean.ItemsBean> itemsBeans = shopList.get(0).getItems();
                    for (int i = 0; i < itemsBeans.size(); i++) {
                        itemsBeans.get(i).setOrderNo(shopList.get(0).getOrderNo());
                        itemsBeans.get(i).setOrderState(shopList.get(0).getOrderState());
                        itemsBeans.get(i).setWhetherToOrder(shopList.get(0).getWhetherToOrder());
                    }
                    intent.putExtra("itemsBeans", (Serializable) itemsBeans);
                    startActivity(intent);
                }
                // After the refund screen opens, "finish" is posted and this screen closes, so the
                // order is not shown with a stale refund state.
                EventBus.getDefault().post("finish");
                finish();
                break;
            /********* 查看物流 *********/
            case R.id.tv_wuliu:
                String orderNo = orderInfoBean.getShopList().get(0).getOrderNo();
                // Passes the order number to the logistics screen under the key "orderNo".
                mBundle.putSerializable("orderNo", orderNo);
                startActivity(LogisticsInfoNewActivity.class, mBundle);
                break;
            /********* 分享拼团 *********/
            case R.id.tv_share_app:
                // The share title is the first item's info, and the text uses addSize for the open
                // slots. Only type 1 orders compute addSize.
                CosOrderInfoBean.ItemsBean bean = orderInfoBean.getShopList().get(0).getItems().get(0);
                Intent intent = new Intent(this, DDShareBoard.class);
                intent.putExtra("share_title", bean.getItemInfo());
                intent.putExtra("share_content", "仅剩"+addSize+"个名额，快来拼团吧");
                intent.putExtra("share_url", "https://cos.shop.example/staticPage/goodLife.html?appType=ZXQ");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshOrderList() {
        // Posts the order as it was before the reload so subscribers can refresh, then asks the
        // presenter for fresh data by order number.
        EventBus.getDefault().post(orderInfoBean);
        mPresenter.queryOrderDataByOrderNo(orderInfoBean.getShopList().get(0).getOrderNo());
    }

    /**
     * 获取IM账号的返回
     */
    @Override
    public void setImAccountResponse(ImAccountResponse imAccountResponse) {
        // Opens a chat with the returned IM account, shown as customer service. The intent carries
        // the shop id and a card of message type 4 with the first item's name and image and the
        // order's price, state and creation time.
        CosOrderInfoBean orderInfo = orderInfoBean.getShopList().get(0);

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(imAccountResponse.getData().getImAccount());
        chatInfo.setChatName("客服");
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("shopId", orderInfo.getShopId());
        CosOrderInfoBean orderInfoData = orderInfoBean.getShopList().get(0);
        // This local shadows the field. That is why the order-level fields below are read through
        // this.orderInfoBean.
        CustomMessageData orderInfoBean = new CustomMessageData();
        orderInfoBean.messgeType = 4;
        orderInfoBean.orderNo = orderInfoData.getOrderNo();
        orderInfoBean.itemInfo = orderInfoData.getItems().get(0).getItemInfo();
        orderInfoBean.imagePath = orderInfoData.getItems().get(0).getItemPath();
        orderInfoBean.recordPayPrice = this.orderInfoBean.getRecordPayPrice();
        orderInfoBean.orderState = this.orderInfoBean.getOrderState();
        orderInfoBean.createTime = this.orderInfoBean.getCreateTime();
        intent.putExtra("OrderInfo", orderInfoBean);
        // FLAG_ACTIVITY_NEW_TASK lets the chat start even though the intent is built from
        // getContext().
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setImAccountResponse() {
        // No-argument form: it offers the merchant's phone number instead. Confirming opens the
        // dialer with the number filled in through ACTION_DIAL, which does not place the call. An
        // empty number only shows a message.
        if (!TextUtils.isEmpty(orderInfoBean.getMobile())) {
            new DDTextDialog.Builder(getContext())
                    .setContent("确认呼叫：" + orderInfoBean.getMobile())
                    .setClickListener(new DDTextDialog.DialogTextClickListener() {
                        @Override
                        public void onConfirmClick() {
                            // 调用拨打电话的方法
                            Uri uri = Uri.parse("tel:" + orderInfoBean.getMobile());
                            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                            getContext().startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onConfirmClick(int type) {

                        }
                    }).create().show();
        } else
            showMsg("商家未设置联系方式");
    }

    @Override
    public void setDeleteCompletedOrder() {
        // An empty DataBean is posted as a change signal for subscribers, then the deleted order's
        // screen closes.
        EventBus.getDefault().post(new CosOrderListResponse.DataBean());
        finish();
    }

    /**
     * 取消订单
     */
    @Override
    public void setCancelOrders() {
        // Only called after the presenter cancels successfully, so the toast reports success and
        // the screen closes.
        showLongToast("操作成功");
        finish();
    }

    @Override
    public void setQueryCouponOrder(CosOrderCouponOrderListBean.DataBean dataBean,String type) {
        if (dataBean!= null){
            if ("支付".equals(type)){
                if (!dataBean.isState()){
                    // Builds the payment request for this order alone: fixed payScence "2" and
                    // typePay "3", and this order's mainId. When home details exist it adds house,
                    // property, company and branch ids with userType "0"; otherwise userType is
                    // "1". balanceId is added only for a non-empty user.
                    String paysState = "payShopCost";
                    PayMapBean payMapBean = new PayMapBean();
                    payMapBean.setUrl(UrlStore.Cos.payMentOrder);
                    HashMap<String, String> payMap = new HashMap<>();
                    payMap.put("payScence","2");
                    payMap.put("typePay", "3");
                    payMap.put("mainIds", orderInfoBean.getMainId());
                    UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                    if (homeDetailBean != null){
                        payMap.put("houseId", homeDetailBean.getHouseId());
                        payMap.put("houseName", homeDetailBean.getHouseName());
                        payMap.put("propertyId", homeDetailBean.getPropertyId());
                        payMap.put("propertyName", homeDetailBean.getPropertyName());
                        payMap.put("companyId", homeDetailBean.getWycompanyId());
                        payMap.put("companyName", homeDetailBean.getWycompanyName());
                        payMap.put("userType", "0");
                        payMap.put("branchCompanyId",homeDetailBean.getBranchCompanyId());
                    }else{
                        payMap.put("userType", "1");
                    }

                    UserBean user1_2 = BaseApplication.getUser_2();
                    if (ObjectUtils.isNotEmpty(user1_2)) {
                        payMap.put("balanceId",user1_2.getBalanceId()+"");
                    }
                    payMapBean.setMap(payMap);

                    // The amount shown is this order's recordPayPrice. The payment outcome is
                    // handled by the AppPayResult subscriber.
                    payMoney = orderInfoBean.getRecordPayPrice() + "";
                    startActivityForResult(new Intent(OrderDetailsActivity.this, AppPayAndPayTypePortalActivity.class)
                            .putExtra("map_bean", payMapBean)
                            .putExtra("payMoney", orderInfoBean.getRecordPayPrice()+"")
                            .putExtra("payState",paysState),20001);
                }else{

                    // Mode 1 builds the listing dialog for payment; the cancel branch below uses
                    // mode 2.
                    CosMoreStoreCancelOrderDialog.Builder cancelOrderBuilder = new CosMoreStoreCancelOrderDialog.Builder(OrderDetailsActivity.this,1,dataBean.getOrderList());
                    cancelOrderBuilder.setConfirmListener(new CosMoreStoreCancelOrderDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            String paysState = "payShopCost";
                            PayMapBean payMapBean = new PayMapBean();
                            payMapBean.setUrl(UrlStore.Cos.payMentOrder);
                            HashMap<String, String> payMap = new HashMap<>();
                            payMap.put("payScence","2");
                            payMap.put("typePay", "3");
                            // The combined payment uses dataBean.getMainIds() and, below,
                            // dataBean.getMoney() instead of this order's own id and price.
                            payMap.put("mainIds", dataBean.getMainIds());
                            UserBean user1_2 = BaseApplication.getUser_2();
                            if (ObjectUtils.isNotEmpty(user1_2)) {
                                payMap.put("balanceId",user1_2.getBalanceId()+"");
                            }
                            UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                            if (homeDetailBean != null){
                                payMap.put("houseId", homeDetailBean.getHouseId());
                                payMap.put("houseName", homeDetailBean.getHouseName());
                                payMap.put("propertyId", homeDetailBean.getPropertyId());
                                payMap.put("propertyName", homeDetailBean.getPropertyName());
                                payMap.put("companyId", homeDetailBean.getWycompanyId());
                                payMap.put("companyName", homeDetailBean.getWycompanyName());
                                payMap.put("userType", "0");
                                payMap.put("branchCompanyId",homeDetailBean.getBranchCompanyId());
                            }else{
                                payMap.put("userType", "1");
                            }
                            payMapBean.setMap(payMap);
                            payMoney = dataBean.getMoney() + "";
                            startActivityForResult(new Intent(OrderDetailsActivity.this, AppPayAndPayTypePortalActivity.class)
                                    .putExtra("map_bean", payMapBean)
                                    .putExtra("payMoney", dataBean.getMoney())
                                    .putExtra("payState",paysState),20001);
                        }

                    });
                    cancelOrderBuilder.create().show();
                }
            }else if ("取消".equals(type)){
                if (!dataBean.isState()){
                    CosSelectCancelContentDialog.Builder cancelOrderContentBuilder = new CosSelectCancelContentDialog.Builder(OrderDetailsActivity.this);
                    // The reason chosen in the dialog comes back through onCancelContentSelect,
                    // which calls cancelOrder with it.
                    cancelOrderContentBuilder.setListener(OrderDetailsActivity.this);
                    cancelOrderContentBuilder.create().show();
                }else{
                    CosMoreStoreCancelOrderDialog.Builder cancelOrderBuilder = new CosMoreStoreCancelOrderDialog.Builder(OrderDetailsActivity.this,2,dataBean.getOrderList());
                    cancelOrderBuilder.setConfirmListener(new CosMoreStoreCancelOrderDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            // Cancels all listed orders by dataBean.getOrderNos() without asking
                            // for a reason.
                            mPresenter.getCancelOrders(dataBean.getOrderNos());
                        }

                    });
                    cancelOrderBuilder.create().show();
                }
            }
        }
    }

    @Override
    public void setDestroy() {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        if (event.isSuccess()) {
            startSuccessPage(event.isSuccess(), event.getRecordId(), payMoney != null ? payMoney : orderInfoBean.getRecordPayPrice() + "");
        } else {
            showErrorMsg(event.getState());
        }
    }

    private void startSuccessPage(boolean isSuccess, String recordId, String cost) {
        // Posts an empty DataBean as a change signal before moving to the result page, then closes
        // this screen.
        EventBus.getDefault().post(new CosOrderListResponse.DataBean());
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", isSuccess);
        bundle.putString("money", cost);
        bundle.putString("recordId", recordId);
        startActivity(CosPayResultActivity.class, bundle);
        finish();
    }

    /**
     * 内容item回调
     */
    @Override
    public void onCancelContentSelect(String content) {
        // Sends the chosen reason together with the first entry's order number.
        mPresenter.cancelOrder(orderInfoBean.getShopList().get(0).getOrderNo(),content);
    }

    /**
     * 确认收货、确认订单的弹窗回调
     */
    @Override
    public void onConfirmClick() {
        // Shared by the confirm-receipt and confirm-order dialogs, which both pass this activity
        // as their listener.
        mPresenter.confirmServiceOrder(orderInfoBean.getShopList().get(0).getOrderNo());
    }

    @Override
    public void onConfirmClick(int type) {

    }

    @Override
    public void onCancelClick() {

    }

    /******* 展示消费码 *******/
    private void initConsumerCode(String title) {
        // Always hides the progress bar, but builds the code dialog only when the static bitmap is
        // set.
        hideProgressBar();
        ImageView imageView = new ImageView(this);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            initAlerDialog(title, imageView);
        }
    }

    /**************** 自定义弹窗 ****************/
    private void initAlerDialog(String title, ImageView imageView) {
        // The dialog cannot be dismissed by back or by touching outside, so only the confirm
        // button closes it.
        mAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(this).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setTitle(title);
        mAlertDialog.setView(imageView);
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity. Message 0 shows the consumer-code dialog. The countdown message refreshes the
     * text from groupEndTime and reposts itself every second, so one started countdown keeps
     * ticking.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    initConsumerCode("确认消费码");
                    break;
                // 拼团倒计时，每秒刷新一次
                case 0x3e9:
                    String times = DateUtils.getFitTimeSpanByNow(groupEndTime);
                    tvCountDown.setText("剩余时间：" + times);
                    mHandler.sendEmptyMessageDelayed(0x3e9, 1000);
                    break;
            }
        }
    };



}
