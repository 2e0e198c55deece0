/*
 * Shows one tab of a paged order list for the order type passed to newInstance. It loads pages
 * through the presenter and handles the buttons on each order row. A view creation,
 * pull-to-refresh or reload resets pageIndex to 1 and calls queryOrderData, and setOrderList then
 * replaces or appends adapter data according to the page number returned. A button tap stores the
 * tapped order in selectOrderInfoBean, and later presenter callbacks and dialog listeners all read
 * that field, so they depend on a tap having happened first. EventBus events only set isRefrsh, so
 * the reload waits until the next onResume or until the tab becomes visible.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.order_list_new;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat.ChatActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.consumerCode.ConsumerCodeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.details_orders.OrderDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate.IssueEvaluateActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.logisticsInfoNew.LogisticsInfoNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ListOrderNewAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CustomMessageData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.JudgeGroupFinishBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.ChatInfo;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosMoreStoreCancelOrderDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosSelectCancelContentDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides being the contract view, the fragment is the listener for the confirm-receipt and
 * complete-order text dialogs and for the single-store cancel-reason dialog. For that reason its
 * own onConfirmClick and onCancelContentSelect act on selectOrderInfoBean.
 */
public class OrderListNewFragment extends BaseFragment<OrderListNewContract.View, OrderListNewPresenter> implements OrderListNewContract.View, OnRefreshListener, CosSelectCancelContentDialog.OnCancelContentListener, DDTextDialog.DialogTextClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private ListOrderNewAdapter mAdapter;
    /**
     * One-based page cursor. Refresh, reload and mutation callbacks set it to 1, and each
     * load-more request raises it by one, so after two load-more requests it is 3.
     */
    int pageIndex = 1;
    private Activity mActivity;
    /**
     * Read from the fragment arguments in onCreateView and sent with every query. Combined with
     * ClassName it also forms the request tag that is given to the presenter and cancelled when
     * the tab is hidden.
     */
    private String orderType;
    /**
     * Stale-list flag. The EventBus subscribers and a successful payment set it to true, and
     * setOrderList and refreshOrdersList clear it. While it is true, onResume or the tab becoming
     * visible reloads page one.
     */
    boolean isRefrsh = false;
    private AlertDialog mAlertDialog;
    /**
     * Static, so it is shared by every instance of this fragment. initConsumerCode shows no dialog
     * while it is null.
     */
    private static Bitmap bitmap;
    private Thread mThread;

    private boolean isFragmentVisible;
    //标志位，标志已经初始化完成，因为setUserVisibleHint是在onCreateView方法之前被调用的
    private boolean isHaveCreatView;
    /**
     * Kept across view recreation so the inflated layout is reused. It stays null until the first
     * onCreateView, which is how setUserVisibleHint tells that no view exists yet.
     */
    private View parentView;
    /**
     * Taken from the tapped order when the contact button is pressed. initCallphoneDailog reads it
     * later.
     */
    private String callPhone;


    /**
     * 跳转到当前fragment后会回调这个方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onCreateView. In that case nothing runs and
        // isHaveCreatView stays false, so onViewCreated handles the first display instead.
        if (parentView == null) {
            return;
        }

        // A tab that becomes visible reloads only when an event has marked its data stale.
        // Otherwise it keeps the pages it already shows.
        if (isVisibleToUser) {
            //查询一个UI数据
            if (isRefrsh) {
                pageIndex = 1;
                mPresenter.queryOrderData(pageIndex, orderType);
            }
        }
        // Once the hint path has run with a view present, onViewCreated no longer fires its own
        // visibility change.
        isHaveCreatView = true;
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
            return;
        }
        // Fires the hidden change only on a visible-to-hidden transition, so repeated false hints
        // do not cancel requests again.
        if (isFragmentVisible) {
            onFragmentVisiableChange(false);
            isFragmentVisible = false;
        }
    }

    /**
     * 切换到当前fragment后会回调这个方法
     */
    private void onFragmentVisiableChange(boolean isVisibleToUser) {

        // Becoming visible calls initViews, which is empty here. Becoming hidden cancels the
        // in-flight OkHttp requests tagged ClassName plus orderType, the same tag createPresenter
        // hands to the presenter.
        if (isVisibleToUser) {
            initViews();
        } else {
            OkHttpUtils.getInstance().cancelTag(ClassName + orderType);
        }

    }

    /**
     * Stores the type under "type", the key onCreateView reads back. If a fragment was created
     * without these arguments, getArguments returns null and the read in onCreateView throws.
     */
    public static OrderListNewFragment newInstance(String type) {
        OrderListNewFragment fragment = new OrderListNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // 复用父布局
        if (parentView == null) {
            // Inflated only once per fragment instance. Later calls reuse the same view tree, and
            // with it the adapter data already loaded.
            parentView = inflater.inflate(R.layout.activity_recyclerview_smartrefresh, container, false);
        }
        // A reused view may still be attached to the old container. A view can have only one
        // parent, so adding it again without removing it would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) parentView.getParent();
        if (parent != null) {
            parent.removeView(parentView);
        }
        ButterKnife.bind(this, parentView);
        Bundle arguments = getArguments();
        // orderType has to be set before initAdapter, because initAdapter issues the first query
        // with it.
        orderType = arguments.getString("type");
        initAdapter();
        initEvents();
        // Paging is done by the adapter's own load-more listener, so SmartRefreshLayout handles
        // only pull-to-refresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // onCreateView can run several times for one instance, while registration lasts until
        // onDestroy. EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return parentView;
    }

    /**
     * 第一次加载fragment，ViewPager已经调用了setUserVisibleHint等onCreate方法之后，就会调用到这里
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the first display when the visibility hint came before the view existed, or never
        // came, and the fragment is visible.
        if (!isHaveCreatView && getUserVisibleHint()) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
        }
    }

    /**
     * Uses mActivity, which onAttach sets, for the layout manager and the empty-view inflater.
     */
    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ListOrderNewAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.empty_tuikuan, null));
        // The first page is requested here, on every view creation, not in the visibility
        // callback; pageIndex is reset, so a recreated view starts again from the first page.
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);
    }

    /**
     * The order whose row button was tapped last. It is null until the first button tap, and the
     * payment, chat, confirm, cancel and refresh callbacks read it after the asynchronous response
     * arrives.
     */
    CosOrderListResponse.DataBean selectOrderInfoBean;

    @Override
    protected void initEvents() {
        // Each load-more request fetches the next page. setOrderList appends the result when the
        // returned page number is above 1.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                mPresenter.queryOrderData(pageIndex, orderType);
            }
        }, mRecyclerView);
        // When the first page does not fill the screen, load-more is not triggered.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A false result from DoubleClick.isFastClick drops the tap before any state
                // changes.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Stored before the switch because the dialogs and presenter callbacks reached
                // from these branches read the field later, not the position.
                selectOrderInfoBean = (CosOrderListResponse.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.tv_kefu://联系商家
                        callPhone = selectOrderInfoBean.getMobile();
                        // Every branch uses the first entry of the shop list. An empty shop list
                        // makes get(0) throw.
                        CosOrderInfoBean shopBean = selectOrderInfoBean.getShopList().get(0);
                        // The phone number is stored first because the dial dialog, opened later
                        // from setImAccountResponse(), reads callPhone.
                        mPresenter.queryUserRelation(shopBean.getShopId());
                        break;
                    case R.id.tv_xiaofeima://消费码
                        String consumerCode = selectOrderInfoBean.getShopList().get(0).getConsumerCode();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("consumerCode", consumerCode);
                        bundle1.putString("orderNo", selectOrderInfoBean.getShopList().get(0).getOrderNo());
                        startActivity(ConsumerCodeActivity.class, bundle1);
                        break;
                    case R.id.tv_shouhuo://确认收货
                        // Both this dialog and the complete-order dialog use the fragment as
                        // listener, so confirming either one ends in onConfirmClick and
                        // confirmServiceOrder.
                        new DDTextDialog.Builder(getContext())
                                .setContent("确认收货吗？")
                                .setClickListener(OrderListNewFragment.this)
                                .create()
                                .show();
                        break;
                    case R.id.tv_dingdan://完成订单
                        new DDTextDialog.Builder(getContext())
                                .setContent("确认完成订单吗？")
                                .setClickListener(OrderListNewFragment.this)
                                .create()
                                .show();
                        break;
                    case R.id.tv_wuliu: //物流详情
                        bundle.putSerializable("orderNo", selectOrderInfoBean.getShopList().get(0).getOrderNo());
                        startActivity(LogisticsInfoNewActivity.class, bundle);
                        break;
                    case R.id.tv_pingjia://发表评价
                        CosOrderInfoBean orderInfoBean = selectOrderInfoBean.getShopList().get(0);
                        // The evaluation screen opens only when evaluateState is 0. For any other
                        // value the tap does nothing.
                        if (orderInfoBean.getEvaluateState() == 0) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable("OrderInfoBean", orderInfoBean);
                            startActivity(IssueEvaluateActivity.class, bundle2);
                        }
                        break;
                    case R.id.tv_delete:
                        new DDTextDialog.Builder(getContext())
                                .setContent("您确定要删除订单吗")
                                .setClickListener(new DDTextDialog.DialogTextClickListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        // Deletes by the first shop's order number.
                                        // setDeleteCompletedOrder then reloads page one.
                                        mPresenter.getDeleteCompletedOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo());
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }

                                    @Override
                                    public void onConfirmClick(int positon) {

                                    }
                                })
                                .setConfirmText("确定")
                                .setCancelText("取消")
                                .create()
                                .show();
                        break;
                    case R.id.tv_again_buy: //再次购买
                        mPresenter.getAgainBuy(selectOrderInfoBean.getShopList().get(0).getOrderNo());
                        break;
                    case R.id.tv_quxiao://取消订单
                        // Cancel and pay both query the coupon-order grouping first. The action
                        // string passed here must match the literals that setQueryCouponOrder
                        // compares against, or neither of its branches runs.
                        mPresenter.getQueryCouponOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo(), "取消");
                        break;
                    case R.id.tv_fukuan:  //支付 去支付
                        mPresenter.getQueryCouponOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo(), "支付");
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Opening the details screen passes the whole row bean and does not change
                // selectOrderInfoBean.
                CosOrderListResponse.DataBean bean = (CosOrderListResponse.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                intent.putExtra("orderInfoBean", bean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context given to onAttach is the host, and this cast requires the host to be an
        // Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVarible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, after a successful payment event sets isRefrsh, returning from the payment
        // screen resumes this fragment and reloads page one.
        if (isRefrsh) {
            pageIndex = 1;
            mPresenter.queryOrderData(pageIndex, orderType);
        }
    }

    private void initVarible() {
        isFragmentVisible = false;
        isHaveCreatView = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected OrderListNewPresenter createPresenter() {
        // The tag passed to the presenter is the same value that onFragmentVisiableChange cancels,
        // which ties this tab's requests to its visibility.
        return new OrderListNewPresenter(ClassName + orderType);
    }

    @Override
    protected void initViews() {

    }


    private void initCallphoneDailog() {
        // A null or empty number shows a message instead of the dial dialog.
        if (!TextUtils.isEmpty(callPhone)) {
            DDTextDialog.Builder builder = new DDTextDialog.Builder(getContext())
                    .setContent("确认呼叫：" + callPhone)
                    .setClickListener(new DDTextDialog.DialogTextClickListener() {
                        @Override
                        public void onConfirmClick() {
                            Uri uri = Uri.parse("tel:" + callPhone);
                            // ACTION_DIAL only opens the dialer with the number filled in. The
                            // user still places the call, so no call permission is involved.
                            Intent it = new Intent(Intent.ACTION_DIAL, uri);
                            getContext().startActivity(it);
                        }

                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onConfirmClick(int positon) {

                        }
                    });
            builder.create().show();
        } else {
            showMsg("商家未设置联系方式");
        }

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh always restarts from page one. setOrderList stops the refresh animation
        // when the response arrives.
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomes(CosOrderInfoBean infoBean) {
        // Marks the list stale only. The reload waits for onResume or for the tab becoming
        // visible.
        isRefrsh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomes(CosOrderListResponse.DataBean infoBean) {
        // refreshOrderList posts a bean of this type, so every registered instance, including the
        // one that posted, receives this event and marks itself stale.
        isRefrsh = true;
    }

    //支付
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        // A failed payment leaves the list as it is.
        if (event.isSuccess()) {
            isRefrsh = true;
        }
    }

    @Override
    public void setOrderList(CosOrderListResponse responseBody) {
        // Clears the stale flag first, since any response means fresh data. It then stops the
        // pull-to-refresh animation.
        isRefrsh = false;
        mSmartRefreshLayout.finishRefresh();
        // A page number of 0 empties the list so the empty view shows, 1 replaces the list, and
        // any higher page is appended.
        if (responseBody.getPageNum() == 0) {
            mAdapter.setNewData(new ArrayList<CosOrderListResponse.DataBean>());
        } else {
            if (responseBody.getPageNum() == 1) {
                mAdapter.setNewData(responseBody.getData());
            } else {
                mAdapter.addData(responseBody.getData());
            }
        }

        mAdapter.loadMoreComplete();
        // For example, a response with pageNum 3 and pageCount 3 is appended and then ends paging.
        // With true, the load-more footer is hidden.
        if (responseBody.getPageNum() == responseBody.getPageCount()) {
            mAdapter.loadMoreEnd(true);
        }

    }

    @Override
    public void refreshOrderList() {
        // Posts the selected order so every subscribed list fragment marks itself stale, then
        // reloads this tab at once. It is presumably reached after an order mutation.
        EventBus.getDefault().post(selectOrderInfoBean);
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);
    }

    @Override
    public void setJudgeGroupFinish(JudgeGroupFinishBean judgeGroupFinishBean) {
        // Reached after the group check started in setQueryCouponOrder. When the state is true,
        // this builds the same payment parameters as the direct pay path from the selected order's
        // mainId and recordPayPrice. When it is false, the server message is shown.
        if (judgeGroupFinishBean.getData().isState()) { //拼团成功
            PayMapBean payMapBean = new PayMapBean();
            payMapBean.setUrl(UrlStore.Cos.payMentOrder);
            HashMap map = new HashMap<>();
            map.put("payScence", "2");
            map.put("typePay", "3");
            map.put("tradeType", "3");
            map.put("type", "3");
            map.put("mainIds", selectOrderInfoBean.getMainId());
            // When home details exist, project and space fields are sent with userType "0".
            // Without them, only userType "1" is sent.
            UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
            if (dataBean != null) {
                map.put("projectId", dataBean.getProjectId());
                map.put("projectName", dataBean.getProjectName());
                map.put("spaceName", dataBean.getFullName());
                map.put("spaceId", dataBean.getSpaceId());
                map.put("userType", "0");
            } else {
                map.put("userType", "1");
            }
            UserBean user = BaseApplication.getUser_2();
            // balanceId is added only for a non-empty user.
            if (ObjectUtils.isNotEmpty(user)) {
                map.put("balanceId", "" + user.getBalanceId());
            }
            payMapBean.setMap(map);
            // The outcome comes back to this file through the AppPayResult event, which marks the
            // list stale so onResume reloads it.
            startActivityForResult(new Intent(getActivity(), AppPayAndPayTypePortalActivity.class)
                    .putExtra("map_bean", payMapBean)
                    .putExtra("payMoney", "" + selectOrderInfoBean.getRecordPayPrice())
                    .putExtra("payState", "payShopCost"), 20001);

        } else { //拼团失败
            showMsg(judgeGroupFinishBean.getMsg());
        }
    }

    @Override
    public void setImAccountResponse(ImAccountResponse response) { //跳转聊天
        // Relies on selectOrderInfoBean from the contact tap. It opens a single chat with the
        // returned IM account and attaches the first shop's order as a custom order message.
        CosOrderInfoBean shopBean = selectOrderInfoBean.getShopList().get(0);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);  //单聊对话
        chatInfo.setId(response.getData().getImAccount());
        chatInfo.setChatName("客服");
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("shopId", shopBean.getShopId());
        CosOrderInfoBean cosOrderInfoBean = selectOrderInfoBean.getShopList().get(0);
        CustomMessageData customMessageData = new CustomMessageData();
        customMessageData.messgeType = 4;
        customMessageData.orderNo = cosOrderInfoBean.getOrderNo();
        // Takes the item info and image from the first item only. An empty item list makes get(0)
        // throw.
        customMessageData.itemInfo = cosOrderInfoBean.getItems().get(0).getItemInfo();
        customMessageData.imagePath = cosOrderInfoBean.getItems().get(0).getItemPath();
        customMessageData.recordPayPrice = selectOrderInfoBean.getRecordPayPrice();
        customMessageData.orderState = selectOrderInfoBean.getOrderState();
        customMessageData.createTime = selectOrderInfoBean.getCreateTime();

        intent.putExtra("OrderInfo", customMessageData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setImAccountResponse() { //拨打电话
        initCallphoneDailog();
    }

    @Override
    public void setAgainBuy() { //再次购买
        startActivity(ShoppingCartActivity.class);
    }

    @Override
    public void setDeleteCompletedOrder() { //刪除订单
        // Deleting an order changes which orders fall on each page, so the list restarts at page
        // one.
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);
    }

    @Override
    public void setCancelOrders() { //取消订单
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);
    }

    @Override
    public void setQueryCouponOrder(CosOrderCouponOrderListBean.DataBean dataBean, String action) {
        // A null result does nothing, so the tap has no visible effect.
        if (dataBean != null) {
            if ("支付".equals(action)) {
                // A false state means the order belongs to a single store and goes straight to the
                // group check or to payment. A true state lists the linked store orders in a
                // dialog first.
                if (!dataBean.isState()) {
                    //去支付
                    int orderState = selectOrderInfoBean.getOrderState();
                    String assemble_id = selectOrderInfoBean.getAssembleId();
                    String orderNo = selectOrderInfoBean.getShopList().get(0).getOrderNo();
                    // A non-empty assemble id on an order in state 0 needs the group check first.
                    // setJudgeGroupFinish then either starts payment or shows the server message.
                    if (!assemble_id.isEmpty() && orderState == 0) { //去判断团状态
                        mPresenter.getJudgeGroupFinish(assemble_id, orderNo);
                    } else {
                        PayMapBean payMapBean = new PayMapBean();
                        payMapBean.setUrl(UrlStore.Cos.payMentOrder);
                        HashMap map = new HashMap<>();
                        map.put("payScence", "2");
                        map.put("typePay", "3");
                        map.put("tradeType", "3");
                        map.put("type", "3");
                        map.put("mainIds", selectOrderInfoBean.getMainId());

                        UserHomeBean.DataBean dataBean1 = BaseApplication.getHomeDetailBean();
                        if (dataBean1 != null) {
                            map.put("projectId", dataBean1.getProjectId());
                            map.put("projectName", dataBean1.getProjectName());
                            map.put("spaceName", dataBean1.getFullName());
                            map.put("spaceId", dataBean1.getSpaceId());
                            map.put("userType", "0");
                        } else {
                            map.put("userType", "1");
                        }
                        UserBean user = BaseApplication.getUser_2();
                        if (ObjectUtils.isNotEmpty(user)) {
                            map.put("balanceId", "" + user.getBalanceId());
                        }
                        payMapBean.setMap(map);
                        startActivityForResult(new Intent(getActivity(), AppPayAndPayTypePortalActivity.class)
                                .putExtra("map_bean", payMapBean)
                                .putExtra("payMoney", "" + selectOrderInfoBean.getRecordPayPrice())
                                .putExtra("payState", "payShopCost"), 20001);
                    }

                } else {
                    // On confirm, the payment uses the combined mainIds and money from the query
                    // result rather than the selected row's own values.
                    CosMoreStoreCancelOrderDialog.Builder builder = new CosMoreStoreCancelOrderDialog.Builder(getContext(), 1, dataBean.getOrderList());
                    builder.setConfirmListener(new CosMoreStoreCancelOrderDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmListener() {

                            int orderState = selectOrderInfoBean.getOrderState();
                            String assemble_id = selectOrderInfoBean.getAssembleId();
                            String orderNo = selectOrderInfoBean.getShopList().get(0).getOrderNo();
                            if (!assemble_id.isEmpty() && orderState == 0) { //去判断团状态
                                mPresenter.getJudgeGroupFinish(assemble_id, orderNo);
                            } else {
                                PayMapBean payMapBean = new PayMapBean();
                                payMapBean.setUrl(UrlStore.Cos.payMentOrder);
                                HashMap map = new HashMap<>();
                                map.put("payScence", "2");
                                map.put("typePay", "3");
                                map.put("tradeType", "3");
                                map.put("type", "3");
                                map.put("mainIds", dataBean.getMainIds());

                                UserHomeBean.DataBean dataBean1 = BaseApplication.getHomeDetailBean();
                                if (dataBean1 != null) {
                                    map.put("projectId", dataBean1.getProjectId());
                                    map.put("projectName", dataBean1.getProjectName());
                                    map.put("spaceName", dataBean1.getFullName());
                                    map.put("spaceId", dataBean1.getSpaceId());
                                    map.put("userType", "0");
                                } else {
                                    map.put("userType", "1");
                                }
                                UserBean user = BaseApplication.getUser_2();
                                if (ObjectUtils.isNotEmpty(user)) {
                                    map.put("balanceId", "" + user.getBalanceId());
                                }
                                payMapBean.setMap(map);
                                startActivityForResult(new Intent(getActivity(), AppPayAndPayTypePortalActivity.class)
                                        .putExtra("map_bean", payMapBean)
                                        .putExtra("payMoney", dataBean.getMoney())
                                        .putExtra("payState", "payShopCost"), 20001);
                            }
                        }
                    });
                    builder.create().show();
                }
            } else if ("取消".equals(action)) {
                // A single-store cancel asks for a reason, and the choice comes back through
                // onCancelContentSelect. A multi-store cancel shows the linked orders, and
                // confirming cancels all of their order numbers in one call.
                if (!dataBean.isState()) { //state==false单店铺
                    //取消订单
                    CosSelectCancelContentDialog.Builder builder = new CosSelectCancelContentDialog.Builder(getContext());
                    builder.setListener(this);
                    builder.create().show();
                } else {
                    CosMoreStoreCancelOrderDialog.Builder builder = new CosMoreStoreCancelOrderDialog.Builder(getContext(), 2, dataBean.getOrderList());
                    builder.setConfirmListener(new CosMoreStoreCancelOrderDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            // setCancelOrders then reloads page one.
                            mPresenter.getCancelOrders(dataBean.getOrderNos());
                        }
                    });
                    builder.create().show();
                }
            }
        }
    }


    /**
     * Called by the reason dialog with the chosen text, which is sent along with the selected
     * order's first order number.
     */
    @Override
    public void onCancelContentSelect(String cancelContent) {
        //取消订单
        mPresenter.cancelOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo(), cancelContent);
    }

    /**
     * Shared by the confirm-receipt and complete-order dialogs, so both confirmations call
     * confirmServiceOrder on the selected order.
     */
    @Override
    public void onConfirmClick() {
        //确认收货 操作
        mPresenter.confirmServiceOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo());
    }

    @Override
    public void onCancelClick() {
        //不操作
    }

    @Override
    public void onConfirmClick(int positon) {

    }

    /**
     * Reload entry point for callers outside the fragment. It clears the stale flag and skips the
     * query while no presenter exists yet.
     */
    public void refreshOrdersList() {
        isRefrsh = false;
        pageIndex = 1;
        if (mPresenter != null) {
            mPresenter.queryOrderData(pageIndex, orderType);
        }
    }

    //弹出消费者的消费码
    private void initConsumerCode(String title) {
        // Hides the progress bar and drops the thread reference before the bitmap check, so both
        // happen even when no dialog is shown.
        hideProgressBar();
        mThread = null;

        ImageView imgView = new ImageView(getContext());
        if (bitmap != null) {
            imgView.setImageBitmap(bitmap);
        } else {
            return;
        }
        initAlerDialog(title, imgView);
    }

    private void initAlerDialog(String title, ImageView imgView) {
        // Back presses and outside touches are disabled, so only the button closes the dialog.
        mAlertDialog = new AlertDialog.Builder(getContext()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setTitle(title);
        mAlertDialog.setView(imgView);
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Every message, whatever its content, shows the consumer-code dialog. The no-argument Handler
     * constructor binds the handler to the looper of the thread that builds the fragment.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initConsumerCode("确认消费码");
        }
    };
}
