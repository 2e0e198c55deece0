/*
 * Shows one tab of shop orders, filtered by the type string passed to newInstance, in a
 * pull-to-refresh list that loads further pages as the user scrolls. Taps on the buttons in each
 * row become presenter requests or screen launches. Requests go out through the presenter as
 * queryOrderData(page, type), and results come back through View callbacks such as setOrderList,
 * setQueryCouponOrder and setJudgeGroupFinish, which act on the row last tapped, held in
 * selectOrderInfoBean. EventBus events about changed or paid orders only set isRefrsh, and the
 * list reloads page one the next time the tab becomes visible or resumes. Payment is handed to
 * AppPayAndPayTypePortalActivity with a parameter map built from the current home and user
 * records.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.order_list_new;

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

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat.ChatActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.consumerCode.ConsumerCodeActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders.OrderDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate.IssueEvaluateActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.logisticsInfoNew.LogisticsInfoNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListOrderNewAdapter;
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
import com.dd2007.app.ijiujiang.view.planA.dialog.CosMoreStoreCancelOrderDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.CosSelectCancelContentDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.DDTextDialog;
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
 * 商城订单列表Fragment
 */
public class OrderListNewFragment extends BaseFragment<OrderListNewContract.View, OrderListNewPresenter> implements OrderListNewContract.View, OnRefreshListener
         , CosSelectCancelContentDialog.OnCancelContentListener, DDTextDialog.DialogTextClickListener {
    /**
     * Root view is inflated once and kept across onCreateView calls; setUserVisibleHint treats
     * null here as "no view yet".
     */
    private View parentView;
    /**
     * Set in onAttach, which runs before onCreateView, so initAdapter can use it for the layout
     * manager and the empty-view inflater.
     */
    private Activity mActivity;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    private ListOrderNewAdapter mAdapter;
    /**
     * Page to request next; reset to 1 for every full reload and increased by one for each
     * load-more.
     */
    int pageIndex = 1;
    /**
     * Set by the EventBus subscribers below and cleared by setOrderList or refreshOrdersList;
     * while it is true, onResume and becoming visible both reload page 1.
     */
    boolean isRefrsh = false;
    /**
     * Row the user last tapped a button on; later dialog and presenter callbacks read its first
     * shop entry, so it must be set before any of them run.
     */
    CosOrderListResponse.DataBean selectOrderInfoBean ;
    //根据不同状态展示不同列表
    private String orderType;
    private Thread mThread;
    //消费码
    private static Bitmap bitmap;

    //弹框
    private AlertDialog mAlertDialog;

    /**
     * 改变fragment状态
     */
    private boolean isFragmentVisible;
    /**
     * Becomes true the first time setUserVisibleHint runs after the view exists, which stops
     * onViewCreated from reporting a second visible change.
     */
    private boolean isHaveCreatView;//标志位，View已经初始化完成。

    /**
     * Stores the order type under the "type" argument key, which onCreateView reads back.
     */
    public static OrderListNewFragment newInstance(String orderType) {
        OrderListNewFragment fragment = new OrderListNewFragment();
        Bundle args = new Bundle();
        args.putString("type",orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists there is no adapter or refresh layout, so the hint is only
        // recorded by the superclass.
        if (parentView == null) {
            return;
        }
        // Performs a reload that an EventBus event requested while this tab was hidden.
        if(isVisibleToUser&&isRefrsh){
            pageIndex = 1;
            mPresenter.queryOrderData(pageIndex, orderType);
        }
        isHaveCreatView=true;
        // A hide is reported only after a show, so hiding a tab that was never visible does not
        // cancel its requests.
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
        } else {
            if (isFragmentVisible) {
                onFragmentVisiableChange(false);
                isFragmentVisible = false;
            }
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the view inflated earlier; a view that still sits in an old container must be
        // removed from it first, since Android will not add a view that already has a parent.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.activity_recyclerview_smartrefresh, container, false);
        }
        ViewGroup parent = (ViewGroup) parentView.getParent();
        if (parent != null) {
            parent.removeView(parentView);
        }
        ButterKnife.bind(this, parentView);
        // Reads the type stored by newInstance, so the fragment must be created with that argument
        // or this line fails.
        orderType = getArguments().getString("type");
        // initAdapter must run before initEvents, because initEvents attaches its listeners to
        // mAdapter.
        initAdapter();
        initEvents();
        // Paging is driven by the adapter's load-more listener instead, so the refresh layout only
        // handles pull-down refresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // onCreateView can run again for the same instance, so registration is checked to avoid
        // registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**
         * 初始化的时候去检查当前Fragment是否是可见的
         */
        if (!isHaveCreatView && getUserVisibleHint()) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
        }
    }

    /**
     * Builds a fresh adapter each time the view is created and asks for page 1 straight away; the
     * rows arrive later through setOrderList.
     */
    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ListOrderNewAdapter();
        mAdapter.openLoadAnimation(2);
        mRecyclerView.setAdapter(mAdapter);
        // Shown when the adapter holds no rows, for example after setOrderList clears it for page
        // number 0.
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.empty_tuikuan, null));
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);

    }

    /**
     * On hide, cancels OkHttp requests tagged with ClassName plus the order type, the same string
     * createPresenter hands to the presenter.
     */
    private void onFragmentVisiableChange(boolean isVisible) {
        if (isVisible) {
            initViews();
        } else {
            OkHttpUtils.getInstance().cancelTag(ClassName + orderType);
        }
    }
    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {
        // Asks the presenter for the next page; setOrderList appends it because its page number is
        // greater than 1.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                mPresenter.queryOrderData(pageIndex, orderType);
            }
        }, mRecyclerView);
        // Keeps load-more from triggering while the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        /**
         * item子控件点击
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Proceeds only when DoubleClick.isFastClick returns true for this position;
                // otherwise the tap is ignored.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Kept in a field because the presenter and dialog callbacks that follow act on
                // this row; every action below uses the first entry of its shop list.
                selectOrderInfoBean = (CosOrderListResponse.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.tv_fukuan: //商城立即付款
                        // The second argument is echoed back to setQueryCouponOrder as payType and
                        // selects its pay branch; "取消" in the next case selects the cancel branch.
                        mPresenter.getQueryCouponOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo(), "支付");
                        break;
                    case R.id.tv_quxiao:  //商城取消订单
                        mPresenter.getQueryCouponOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo(), "取消");
                        break;
                    case R.id.tv_wuliu://物流信息
                        bundle.putSerializable("orderNo",selectOrderInfoBean.getShopList().get(0).getOrderNo());
                        startActivity(LogisticsInfoNewActivity.class,bundle);
                        break;
                    case R.id.tv_again_buy: //再次购买
                        mPresenter.getAgainBuy(selectOrderInfoBean.getShopList().get(0).getOrderNo());
                        break;
                    case R.id.tv_delete: //商城删除订单
                        // Deletion runs only after the user confirms; the result comes back
                        // through setDeleteCompletedOrder, which reloads page 1.
                        new DDTextDialog.Builder(getContext()).setContent("您确定要删除订单吗").setClickListener(new DDTextDialog.DialogTextClickListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.getDeleteCompletedOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo());
                            }

                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onConfirmClick(int position) {

                            }
                        }).setConfirmText("确定")
                                .setCancelText("取消").create().show();
                        break;
                    case R.id.tv_kefu: //商城联系商家
                        // The shop phone is saved first, because the no-argument
                        // setImAccountResponse callback offers a phone call with it.
                        callPhone = selectOrderInfoBean.getMobile();
                        CosOrderInfoBean orderInfoBean = selectOrderInfoBean.getShopList().get(0);
                        mPresenter.queryUserRelation(orderInfoBean.getShopId());
                        break;
                    case R.id.tv_dingdan://确认完成
                        // This fragment is the listener, so confirming calls its onConfirmClick(),
                        // which sends confirmServiceOrder; the receipt case below ends in the same
                        // request.
                        new DDTextDialog.Builder(getContext()).setContent("确认完成订单吗？").setClickListener(OrderListNewFragment.this).create().show();
                        break;
                    case R.id.tv_shouhuo://商品确认收货
                        new DDTextDialog.Builder(getContext()).setContent("确认收货吗？").setClickListener(OrderListNewFragment.this).create().show();
                        break;
                    case R.id.tv_xiaofeima://消费码-查看二维码/扫码消费
                        String consumerCode = selectOrderInfoBean.getShopList().get(0).getConsumerCode();
                        Bundle bundle_1 = new Bundle();
                        bundle_1.putString("consumerCode",consumerCode);
                        bundle_1.putString("orderNo",selectOrderInfoBean.getShopList().get(0).getOrderNo());
                        startActivity(ConsumerCodeActivity.class,bundle_1);
                        break;
                    case R.id.tv_pingjia://评价
                        CosOrderInfoBean orderInfoBean__________ = selectOrderInfoBean.getShopList().get(0);
                        // Opens the review screen only when the evaluate state is 0; for any other
                        // value the tap does nothing.
                        if (orderInfoBean__________.getEvaluateState() == 0) {
                            Bundle bundle_ = new Bundle();
                            bundle_.putSerializable("OrderInfoBean", orderInfoBean__________);
                            startActivity(IssueEvaluateActivity.class, bundle_);
                        }
                        break;
                    default:
                        break;
                }

            }
        });
        /**
         * item点击
         */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // The whole row is passed on as the "orderInfoBean" extra for the details screen.
                CosOrderListResponse.DataBean orderInfoBean = (CosOrderListResponse.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(),OrderDetailsActivity.class);
                intent.putExtra("orderInfoBean",orderInfoBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is kept as an Activity for use in initAdapter.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets both visibility flags before any view is created.
        initVarible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Performs a reload that an EventBus event requested while this screen was paused, such as
        // a payment result while the payment screen was in front.
        if(isRefrsh){
            pageIndex = 1;
            mPresenter.queryOrderData(pageIndex, orderType);
        }
    }

    private void initVarible() {
        /**
         * 页面间接可见状态
         */
        isFragmentVisible = false;
        /**
         * 标志位，标志Fragment已经初始化完成
         */
        isHaveCreatView = false;
    }

    //取消订阅
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; after this no more refresh events reach the
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected OrderListNewPresenter createPresenter() {
        // The same ClassName plus type string is used when the tab is hidden, to cancel requests
        // by tag.
        return new OrderListNewPresenter(ClassName+orderType);
    }

    //弹出拨打电话浮层
    private void initCallphoneDailog() {
        // A null or empty number shows a message instead of the dial dialog.
        if (!TextUtils.isEmpty(callPhone)) {
            new DDTextDialog.Builder(getContext()).setContent("确认呼叫：" + callPhone).setClickListener(new DDTextDialog.DialogTextClickListener() {
                @Override
                public void onConfirmClick() {
                    Uri uri = Uri.parse("tel:" + callPhone);
                    // ACTION_DIAL opens the dialler with the number filled in and leaves placing
                    // the call to the user.
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    getContext().startActivity(intent);
                }

                @Override
                public void onCancelClick() {

                }

                @Override
                public void onConfirmClick(int position) {

                }
            }).create().show();
        } else {
            showMsg("商家未设置联系方式");
        }
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down always restarts from page 1; setOrderList ends the refresh animation when the
        // data arrives.
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);
    }


    /**
     * 取消订单，申请退款或者其他操作刷新订单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomes(CosOrderInfoBean data) {
        // Only marks the list as stale; the reload waits for onResume or for the tab to become
        // visible.
        isRefrsh = true;
    }

    /**
     * 取消订单，申请退款或者其他操作刷新订单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomes(CosOrderListResponse.DataBean data) {
        // Also receives the row posted by refreshOrderList, so every registered instance of this
        // fragment, including the one that posted it, marks itself stale.
        isRefrsh = true;
    }

    //    在支付成功后更新当前界面列表数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        // A failed payment leaves the list as it is.
        if (event.isSuccess()) {
            isRefrsh = true;
        }
    }

    private String callPhone;

    /**
     * 订单列表
     *
     * @param cosOrderListResponse
     */
    @Override
    public void setOrderList(CosOrderListResponse cosOrderListResponse) {
        // Any response clears the stale flag and ends the pull-down animation, whatever page it
        // carries.
        isRefrsh = false;
        mSmartRefreshLayout.finishRefresh();

        // 页码为0时清空列表
        if (cosOrderListResponse.getPageNum() == 0) {
            mAdapter.setNewData(new ArrayList<>());
        } else { //加载更多
            if (cosOrderListResponse.getPageNum() == 1) {
                mAdapter.setNewData(cosOrderListResponse.getData());
            } else {
                mAdapter.addData(cosOrderListResponse.getData());
            }
        }
        mAdapter.loadMoreComplete();
        // When the last page arrives, for example page 3 of a page count of 3, load-more is ended
        // so no further request is made.
        if (cosOrderListResponse.getPageNum() == cosOrderListResponse.getPageCount()) {
            mAdapter.loadMoreEnd(true);//true后面就看不到“没有更多”了
        }
    }

    /**
     * 刷新订单列表
     */
    @Override
    public void refreshOrderList() {
        // Posting the tapped row makes every subscribed order tab mark itself stale, so other tabs
        // reload when shown, while this tab reloads page 1 right away.
        EventBus.getDefault().post(selectOrderInfoBean);
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);
    }
    @Override
    public void setJudgeGroupFinish(JudgeGroupFinishBean orderconfirmBean) {
        // Reached from the pay path only for group-buy orders in state 0; on success it pays for
        // the selected row using that row's own main id and price.
        if (orderconfirmBean.getData().isState()) { //拼团活动已成功

            PayMapBean payMapBean = new PayMapBean();
            payMapBean.setUrl(UrlStore.Cos.payMentOrder);
            HashMap map = new HashMap<>();
            // These payment scene and type codes are the same in every payment request built here
            // and in setQueryCouponOrder.
            map.put("payScence", "2");
            map.put("typePay", "3");
            map.put("mainIds", selectOrderInfoBean.getMainId());

            UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
            // With a current home record the request carries its house, property and company
            // fields and user type "0"; without one, only user type "1" is sent.
            if (dataBean != null) {
                map.put("houseId", dataBean.getHouseId());
                map.put("houseName", dataBean.getHouseName());
                map.put("propertyId", dataBean.getPropertyId());
                map.put("propertyName", dataBean.getPropertyName());
                map.put("companyId", dataBean.getWycompanyId());
                map.put("companyName", dataBean.getWycompanyName());
                map.put("userType", "0");
                map.put("branchCompanyId", dataBean.getBranchCompanyId());
            } else {
                map.put("userType", "1");
            }
            //补充 key值 balanceId
            UserBean userBean = BaseApplication.getUser_2();
            // The balance id is added only when a user record is present.
            if (ObjectUtils.isNotEmpty(userBean)) {
                map.put("balanceId", userBean.getBalanceId() + "");
            }
            payMapBean.setMap(map);
            // Request code 20001 is shared by all three payment launches in this fragment.
            startActivityForResult(new Intent(getActivity(), AppPayAndPayTypePortalActivity.class)
                    .
                            putExtra("map_bean", payMapBean)
                    .putExtra("payMoney", selectOrderInfoBean.getRecordPayPrice() + "")
                    .putExtra("payState", "payShopCost"), 20001
            );

        } else {
            showMsg(orderconfirmBean.getMsg());
        }
    }

    @Override
    public void setImAccountResponse(ImAccountResponse imAccountResponse) {
        //联系商家
        CosOrderInfoBean orderInfoBean = selectOrderInfoBean.getShopList().get(0);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(imAccountResponse.getData().getImAccount());
        chatInfo.setChatName("客服");
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("shopId", orderInfoBean.getShopId());

        //自定义消息传参
        CosOrderInfoBean cosOrderInfoBean = selectOrderInfoBean.getShopList().get(0);
        CustomMessageData data = new CustomMessageData();
        data.messgeType = 4;//消息类型
        data.orderNo = cosOrderInfoBean.getOrderNo();
        // The order card shows only the first item of that shop entry.
        data.itemInfo = cosOrderInfoBean.getItems().get(0).getItemInfo();
        data.imagePath = cosOrderInfoBean.getItems().get(0).getItemPath();
        data.recordPayPrice = selectOrderInfoBean.getRecordPayPrice();
        data.orderState = selectOrderInfoBean.getOrderState();
        data.createTime = selectOrderInfoBean.getCreateTime();
        intent.putExtra("OrderInfo", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    @Override
    public void setImAccountResponse() {
        // This no-argument form offers the phone dialog instead of a chat, using the number saved
        // when the contact button was tapped.
        initCallphoneDailog();
    }
    /**
     * 再次购买
     */
    @Override
    public void setAgainBuy() {
        // Called by the presenter after getAgainBuy; it opens the shopping cart screen.
        startActivity(ShoppingCartActivity.class);

    }

    @Override
    public void setDeleteCompletedOrder() {
        // Both the delete result and the cancel result reload from page 1, so the changed order
        // drops out of or updates in the list.
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);
    }

    @Override
    public void setCancelOrders() {
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);
    }

    @Override
    public void setQueryCouponOrder(CosOrderCouponOrderListBean.DataBean dataBean, String payType) {
        // A null result does nothing; payType is the literal that the row buttons passed to
        // getQueryCouponOrder.
        if (dataBean != null) {
            //支付
            if ("支付".equals(payType)) {
                // State false means the order is handled alone; true means it is tied to the other
                // orders listed in the result, and the user is shown them in a multi-store dialog
                // first.
                if (!dataBean.isState()) {
                    //判断是否为拼团预支付订单,如果是走拼团预支付验证
                    int orderState = selectOrderInfoBean.getOrderState();
                    String assembleId = selectOrderInfoBean.getAssembleId();
                    String orderNo = selectOrderInfoBean.getShopList().get(0).getOrderNo();

                    // Group-buy orders (non-empty assemble id and order state 0) are checked with
                    // getJudgeGroupFinish first, and payment then continues in
                    // setJudgeGroupFinish.
                    if (!assembleId.isEmpty() && orderState == 0) {
                        mPresenter.getJudgeGroupFinish(assembleId, orderNo);
                    } else {
                        //重新把信息传递到下一界面支付
                        PayMapBean payMapBean = new PayMapBean();
                        payMapBean.setUrl(UrlStore.Cos.payMentOrder);
                        HashMap map = new HashMap<>();
                        map.put("payScence", "2");
                        map.put("typePay", "3");
                        map.put("mainIds", selectOrderInfoBean.getMainId());

                        UserHomeBean.DataBean homeDataBean = BaseApplication.getHomeDetailBean();
                        if (homeDataBean != null) {
                            map.put("houseId", homeDataBean.getHouseId());
                            map.put("houseName", homeDataBean.getHouseName());
                            map.put("propertyId", homeDataBean.getPropertyId());
                            map.put("propertyName", homeDataBean.getPropertyName());
                            map.put("companyId", homeDataBean.getWycompanyId());
                            map.put("companyName", homeDataBean.getWycompanyName());
                            map.put("userType", "0");
                            map.put("branchCompanyId", homeDataBean.getBranchCompanyId());
                        } else {
                            map.put("userType", "1");
                        }
                        //补充 key值 balanceId
                        UserBean userBean = BaseApplication.getUser_2();
                        if (ObjectUtils.isNotEmpty(userBean)) {
                            map.put("balanceId", userBean.getBalanceId() + "");
                        }
                        payMapBean.setMap(map);
                        startActivityForResult(new Intent(getActivity(), AppPayAndPayTypePortalActivity.class)
                                        .
                                                putExtra("map_bean", payMapBean)
                                .putExtra("payMoney", selectOrderInfoBean.getRecordPayPrice() + "")
                                .putExtra("payState", "payShopCost"), 20001
                        );
                    }
                } else {
                    //提示进行批量取消
                    CosMoreStoreCancelOrderDialog.Builder builder = new CosMoreStoreCancelOrderDialog.Builder(getContext(), 1, dataBean.getOrderList());
                    // The builder is given mode 1 for this pay dialog and mode 2 for the cancel
                    // dialog further down.
                    builder.setConfirmListener(new CosMoreStoreCancelOrderDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            //判断是否为拼团预支付订单,如果是走拼团预支付验证
                            int orderState = selectOrderInfoBean.getOrderState();
                            String assembleId = selectOrderInfoBean.getAssembleId();
                            String orderNo = selectOrderInfoBean.getShopList().get(0).getOrderNo();

                            // Uses the same group-buy check as the single path; if it applies,
                            // payment continues in setJudgeGroupFinish with the selected row's
                            // values.
                            if (!assembleId.isEmpty() && orderState == 0) {
                                mPresenter.getJudgeGroupFinish(assembleId, orderNo);
                            } else {
                                //重新把信息传递到下一界面支付
                                PayMapBean payMapBean = new PayMapBean();
                                payMapBean.setUrl(UrlStore.Cos.payMentOrder);
                                HashMap map = new HashMap<>();
                                map.put("payScence", "2");
                                map.put("typePay", "3");
                                // Without the group-buy check, the batch path pays for all the
                                // main ids and the total money taken from the coupon-order result,
                                // not the single row's values.
                                map.put("mainIds", dataBean.getMainIds());

                                UserHomeBean.DataBean homeDataBean = BaseApplication.getHomeDetailBean();
                                if (homeDataBean != null) {
                                    map.put("houseId", homeDataBean.getHouseId());
                                    map.put("houseName", homeDataBean.getHouseName());
                                    map.put("propertyId", homeDataBean.getPropertyId());
                                    map.put("propertyName", homeDataBean.getPropertyName());
                                    map.put("companyId", homeDataBean.getWycompanyId());
                                    map.put("companyName", homeDataBean.getWycompanyName());
                                    map.put("userType", "0");
                                    map.put("branchCompanyId", homeDataBean.getBranchCompanyId());
                                } else {
                                    map.put("userType", "1");
                                }
                                //补充 key值 balanceId
                                UserBean userBean = BaseApplication.getUser_2();
                                if (ObjectUtils.isNotEmpty(userBean)) {
                                    map.put("balanceId", userBean.getBalanceId() + "");
                                }
                                payMapBean.setMap(map);
                                startActivityForResult(new Intent(getActivity(), AppPayAndPayTypePortalActivity.class)
                                                .
                                                        putExtra("map_bean", payMapBean)
                                        .putExtra("payMoney", dataBean.getMoney())
                                        .putExtra("payState", "payShopCost"), 20001
                                );
                            }

                        }
                    });
                    builder.create().show();
                }
            } else if ("取消".equals(payType)) {
                //取消
                if (!dataBean.isState()) {
                    /**
                     * 弹出单选框
                     */
                    CosSelectCancelContentDialog.Builder builder = new CosSelectCancelContentDialog.Builder(getContext());
                    // This fragment receives the chosen reason in onCancelContentSelect.
                    builder.setListener(OrderListNewFragment.this);
                    builder.create().show();
                } else {
                    //提示进行批量取消
                    CosMoreStoreCancelOrderDialog.Builder builder = new CosMoreStoreCancelOrderDialog.Builder(getContext(), 2, dataBean.getOrderList());
                    builder.setConfirmListener(new CosMoreStoreCancelOrderDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            // Cancels every order number listed in the result in one request;
                            // setCancelOrders then reloads page 1.
                            mPresenter.getCancelOrders(dataBean.getOrderNos());
                        }
                    });
                    builder.create().show();
                }

            }
        }
    }

    /**
     * Public entry for callers outside the fragment; the null check covers calls made before the
     * presenter exists.
     */
    public void refreshOrdersList(){
        isRefrsh = false;
        pageIndex = 1;
        if (mPresenter != null)
            mPresenter.queryOrderData(pageIndex, orderType);
    }

    //===================确认完成/确认收货================================

    @Override
    public void onConfirmClick(int num) {

    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onCancelContentSelect(String content) {
        // Cancels the first shop order of the last tapped row with the reason text chosen in the
        // dialog.
        mPresenter.cancelOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo(), content);
    }

    @Override
    public void onConfirmClick() {
        // Shared by the complete-order and confirm-receipt dialogs, which both pass this fragment
        // as their listener.
        mPresenter.confirmServiceOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo());
    }

//======================查看消费码二维码============

    Handler mHandler = new Handler() {
        // Any message, whatever its content, shows the consumer code dialog titled "确认消费码".
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initConsumerCode("确认消费码");
        }
    };


    // 初始化Alertdialog
    private void initConsumerCode(String title) {
        // Ends the progress display and clears the thread field before showing; if the static
        // bitmap is null, no dialog appears.
        hideProgressBar();
        mThread = null;
        ImageView imageView = new ImageView(getContext());
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            return;
        }
        initAlerDialog(title, imageView);
    }

    /**
     * The dialog cannot be dismissed by the back key or by touches outside it, so it closes only
     * through its 确定 button.
     */
    private void initAlerDialog(String title, ImageView imageView) {
        mAlertDialog = new AlertDialog.Builder(getContext()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setTitle(title);

        mAlertDialog.setView(imageView);
        // Avoids calling show on a dialog that is already on screen.
        if (!mAlertDialog.isShowing())
            mAlertDialog.show();
    }
}
