/*
 * Shows the details of one after-sale refund and offers the actions that its state allows.
 * initViews reads the launch intent and asks the presenter to load the refund. The presenter calls
 * back setOrderList, which keeps the first returned record in data and fills in the status text,
 * sections, buttons, progress list, item list and evidence images from it. Button clicks and the
 * sign-status image then read that stored record to open other screens, or to ask the presenter to
 * cancel, accept or reject the refund or to look up a customer-service chat account. The
 * presenter's replies come back through setCancelRequest, setImAccountResponse and
 * setUserRefuseToRefund, which move to another screen or close this one.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundDetails;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat.ChatActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund.ApplyRefundActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund.SelectRefundTypesActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundFaHuo.SendBackGoodsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundLogistics.LogisticsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_refundlist.OrderRefundListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.AloneImgAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListOrderRefundViceNewAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.RefundScheduleAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CustomMessageData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundImgageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.ChatInfo;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 退款详情
 */
public class RefundDetailsActivity extends BaseActivity<RefundDetailsConteract.View, RefundDetailsPresenter>
        implements RefundDetailsConteract.View {

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.iv_order_status_logo)
    ImageView ivOrderStatusLogo;
    @BindView(R.id.ImgSignType)
    ImageView ImgSignType;
    @BindView(R.id.tv_sign_type)
    TextView tvSignType;
    @BindView(R.id.tv_sign_type_time)
    TextView tvSignTypeTime;
    @BindView(R.id.rl_order_type)
    RelativeLayout rlOrderType;
    @BindView(R.id.rl_sign_for_type)
    RelativeLayout rlSignForType;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.ll_refund_money)
    LinearLayout llRefundMoney;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.ll_refund_account)
    LinearLayout llRefundAccount;
    @BindView(R.id.tv_account_time)
    TextView tvAccountTime;
    @BindView(R.id.ll_account_time)
    LinearLayout llAccountTime;
    @BindView(R.id.ll_refuse_cause)
    LinearLayout llRefuseCause;
    @BindView(R.id.tv_refuse_cause)
    TextView tvRefuseCause;
    @BindView(R.id.rl_refund_info)
    RecyclerView rlRefundInfo;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_application_time)
    TextView tvApplicationTime;
    @BindView(R.id.tv_refund_types)
    TextView tvRefundTypes;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundCause;
    @BindView(R.id.rv_refund_exploain)
    RecyclerView rvRefundExplain;
    @BindView(R.id.tv_refund_explain)
    TextView tvRefundExplain;



    /**
     * Refund record shown on screen, the first element of the last successful load in
     * setOrderList. The click handlers and setImAccountResponse all read it, so it stays null
     * until a load succeeds.
     */
    private OrderRefundListBean.DataBean data;
    @BindView(R.id.tv_pingtai)
    TextView tvPingTai;
    /**
     * 退款
     */
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    /**
     * 发货
     */
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    /**
     * 取消
     */
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.ll_btn_home)
    LinearLayout llBtnHome;
    @BindView(R.id.rl_refund_schedule)
    RecyclerView rlRefundSchedule;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;

    @BindView(R.id.tv_refund_plan)
    TextView tvRefundPlan;
    @BindView(R.id.tv_no_refund)
    TextView tvNoRefund;
    @BindView(R.id.tv_yes_refund)
    TextView tvYesRefund;

    /**
     * Shop id copied from data when the customer-service button is clicked. It is kept so that
     * setImAccountResponse can pass it to the chat screen after the presenter answers.
     */
    private String shopId;
    /**
     * Items that may go into a new refund application, filled by the reapply click and passed as a
     * whole to the next screen.
     */
    private ArrayList<CosOrderInfoBean.ItemsBean> itemsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_refund_details as the content of this screen.
        setView(R.layout.activity_refund_details);

    }

    @Override
    protected RefundDetailsPresenter createPresenter() {
        return new RefundDetailsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("退款详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The launch intent decides which keys carry the ids. With TYPE ORDER the keys are
        // lowercase and an item id is also sent. With TYPE REFUND the keys are OrderNo and
        // RefundId and the item id is empty. Without TYPE, both refundId and orderNo must be
        // present or nothing is loaded, and a TYPE with any other value also loads nothing.
        if (getIntent().hasExtra("TYPE")) {
            if (getIntent().getStringExtra("TYPE").equals("ORDER")) {
                // 从订单列表跳转过来
                String refundId = getIntent().getStringExtra("refundId");
                String orderNo = getIntent().getStringExtra("orderNo");
                String itemId = getIntent().getStringExtra("itemId");
                // Loads the refund narrowed to one item of the order; the result arrives in
                // setOrderList.
                mPresenter.queryOrderData(refundId, orderNo, itemId);
            } else if (getIntent().getStringExtra("TYPE").equals("REFUND")) {
                // 从退款列表跳转过来
                String orderNo = getIntent().getStringExtra("OrderNo");
                String refundId = getIntent().getStringExtra("RefundId");
                mPresenter.queryOrderData(refundId, orderNo, "");
            }
        } else {
            if (getIntent().hasExtra("refundId") && getIntent().hasExtra("orderNo")) {
                String orderNo = getIntent().getStringExtra("orderNo");
                String refundId = getIntent().getStringExtra("refundId");
                mPresenter.queryOrderData(refundId, orderNo, "");
            }

        }

    }

    @Override
    protected void initEvents() {
        // The sign-status image opens the logistics screen for this refund using data's refund id,
        // so it relies on a load having finished.
        ImgSignType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RefundDetailsActivity.this, LogisticsActivity.class);
                intent.putExtra("RefundId", data.getRefundId());
                startActivity(intent);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setOrderList(OrderRefundListBean orderRefundListBean) {
        //设置数据
        if (orderRefundListBean.isState()) {
            // Runs only when the response state is true; otherwise the views keep their layout
            // defaults. This local list shadows the field and only its first element is kept, so
            // an empty list would throw here.
            List<OrderRefundListBean.DataBean> data = orderRefundListBean.getData();
            this.data = data.get(0);
            //退款类型 0、仅退款 1、退货退款
            if (this.data.getRefundType() == 1) {
                //退货退款
                if (this.data.getRefundState() == 1) {
                    rlSignForType.setVisibility(View.VISIBLE);
                } else if (this.data.getRefundState() == 2) {
                    rlSignForType.setVisibility(View.VISIBLE);
                } else if (this.data.getRefundState() == 5) {
                    rlSignForType.setVisibility(View.VISIBLE);
                } else {
                    rlSignForType.setVisibility(View.GONE);
                }
                tvSignType.setText(this.data.getSignStatus());
                tvSignTypeTime.setText(this.data.getSignTime());
                // For return-and-refund, this check decides the final visibility of the sign
                // banner. It shows only when both the sign status and the sign time are non-empty,
                // and an empty value in either hides it.
                if (TextUtils.isEmpty(this.data.getSignStatus()) || TextUtils.isEmpty(this.data.getSignTime())) {
                    rlSignForType.setVisibility(View.GONE);
                } else {
                    rlSignForType.setVisibility(View.VISIBLE);
                }

            } else {
                //仅退款
                rlSignForType.setVisibility(View.GONE);
            }
            //售后状态 0:退款申请 1、审批通过，退款完成 2、审批失败，退款关闭 3、商家处理中 4、待发货 5、已发货 6、待买家处理
            if (this.data.getRefundState() == 0) {
                //退款中
                tvOrderStatus.setText("退款中");

                // States 0 and 1 are the only ones that show the refund account and arrival time
                // rows. In both, customer service is the only action button left visible.
                llRefundMoney.setVisibility(View.VISIBLE);
                llRefundAccount.setVisibility(View.VISIBLE);
                llAccountTime.setVisibility(View.VISIBLE);

                tvPingTai.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
                tvKefu.setVisibility(View.VISIBLE);
                tvTuikuan.setVisibility(View.GONE);
                tvQuxiao.setVisibility(View.GONE);

                tvNoRefund.setVisibility(View.GONE);
                tvYesRefund.setVisibility(View.GONE);

            } else if (this.data.getRefundState() == 1) {
                //退款完成
                tvOrderStatus.setText("退款成功");

                llRefundMoney.setVisibility(View.VISIBLE);
                llRefundAccount.setVisibility(View.VISIBLE);
                llAccountTime.setVisibility(View.VISIBLE);


                tvPingTai.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
                tvKefu.setVisibility(View.VISIBLE);
                tvTuikuan.setVisibility(View.GONE);
                tvQuxiao.setVisibility(View.GONE);

                tvNoRefund.setVisibility(View.GONE);
                tvYesRefund.setVisibility(View.GONE);

            } else if (this.data.getRefundState() == 2) {
                //退款关闭
                tvOrderStatus.setText("退款关闭");


                llRefundMoney.setVisibility(View.VISIBLE);
                llRefundAccount.setVisibility(View.GONE);
                llAccountTime.setVisibility(View.GONE);

                tvPingTai.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
                tvKefu.setVisibility(View.VISIBLE);
                tvQuxiao.setVisibility(View.GONE);

                tvNoRefund.setVisibility(View.GONE);
                tvYesRefund.setVisibility(View.GONE);


                // A closed refund offers the reapply button only when againApplyRefund is 0. For
                // example, state 2 with againApplyRefund 1 leaves customer service as the only
                // action.
                if (this.data.getAgainApplyRefund() == 0) {
                    tvTuikuan.setVisibility(View.VISIBLE);
                } else {
                    tvTuikuan.setVisibility(View.GONE);
                }



            } else if (this.data.getRefundState() == 3) {
                //等待商家处理
                tvOrderStatus.setText("等待商家处理");


                llRefundMoney.setVisibility(View.VISIBLE);
                llRefundAccount.setVisibility(View.GONE);
                llAccountTime.setVisibility(View.GONE);

                // States 3, 4 and 5 show the cancel and customer-service buttons, and state 4 also
                // shows the ship-back button.
                tvPingTai.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
                tvKefu.setVisibility(View.VISIBLE);
                tvTuikuan.setVisibility(View.GONE);
                tvQuxiao.setVisibility(View.VISIBLE);

                tvNoRefund.setVisibility(View.GONE);
                tvYesRefund.setVisibility(View.GONE);
            }  else if (this.data.getRefundState() == 4) {
                //待发货
                tvOrderStatus.setText("等待买家发货");


                llRefundMoney.setVisibility(View.VISIBLE);
                llRefundAccount.setVisibility(View.GONE);
                llAccountTime.setVisibility(View.GONE);

                tvPingTai.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.VISIBLE);
                tvKefu.setVisibility(View.VISIBLE);
                tvTuikuan.setVisibility(View.GONE);
                tvQuxiao.setVisibility(View.VISIBLE);

                tvNoRefund.setVisibility(View.GONE);
                tvYesRefund.setVisibility(View.GONE);
            } else if (this.data.getRefundState() == 5) {
                //已发货
                tvOrderStatus.setText("买家已发货");


                llRefundMoney.setVisibility(View.VISIBLE);
                llRefundAccount.setVisibility(View.GONE);
                llAccountTime.setVisibility(View.GONE);

                tvPingTai.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
                tvKefu.setVisibility(View.VISIBLE);
                tvTuikuan.setVisibility(View.GONE);
                tvQuxiao.setVisibility(View.VISIBLE);

                tvNoRefund.setVisibility(View.GONE);
                tvYesRefund.setVisibility(View.GONE);
            } else if (this.data.getRefundState() == 6) {
                //待买家处理
                tvOrderStatus.setText("待买家处理");


                llRefundMoney.setVisibility(View.VISIBLE);
                llRefundAccount.setVisibility(View.GONE);
                llAccountTime.setVisibility(View.GONE);

                // State 6 hides every other action and shows only the accept and reject buttons. A
                // state outside 0 to 6 leaves the status text and buttons as they were.
                tvPingTai.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
                tvKefu.setVisibility(View.GONE);
                tvTuikuan.setVisibility(View.GONE);
                tvQuxiao.setVisibility(View.GONE);

                tvNoRefund.setVisibility(View.VISIBLE);
                tvYesRefund.setVisibility(View.VISIBLE);
            }
            //退款进度
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // A new adapter is created on each call, so a reload replaces the progress list
            // instead of adding to it.
            rlRefundSchedule.setLayoutManager(linearLayoutManager);
            BaseQuickAdapter<OrderRefundListBean.DataBean.RefundsBean, BaseViewHolder> baseQuickAdapter = new RefundScheduleAdapter();
            rlRefundSchedule.setAdapter(baseQuickAdapter);
            // Marks the first progress entry as newest before the list goes to the adapter. The
            // local list and this.data share that first record, and an empty refunds list would
            // throw here.
            data.get(0).getRefunds().get(0).setNewest(true);
            baseQuickAdapter.setNewData(this.data.getRefunds());

            // The refusal reason row appears only for a closed refund (state 2) whose reason is
            // non-empty.
            if (this.data.getRefundState() == 2) {
                if (TextUtils.isEmpty(this.data.getRefundFailReason())) {
                    llRefuseCause.setVisibility(View.GONE);
                } else {
                    llRefuseCause.setVisibility(View.VISIBLE);
                    tvRefuseCause.setText(this.data.getRefundFailReason());
                }
            } else {
                llRefuseCause.setVisibility(View.GONE);
            }
            // The amount is appended to the currency sign as it is, so an amount of 12.5 shows
            // ￥12.5. The account row always shows the fixed original-payment-account text.
            tvRefundMoney.setText("￥" + this.data.getRefundAmount());
            tvRefundAccount.setText("原支付账户");
            tvAccountTime.setText(this.data.getRefundSuccessTime());
            rlRefundInfo.setLayoutManager(new LinearLayoutManager(this));
            // Lists the record's items vertically, using the item adapter built with this context
            // and 1.
            BaseQuickAdapter<OrderRefundListBean.DataBean.ItemsBean, BaseViewHolder> adapter = new ListOrderRefundViceNewAdapter(this, 1);
            rlRefundInfo.setAdapter(adapter);
            adapter.setNewData(this.data.getItems());
            tvRefundNumber.setText("退款编号: " + this.data.getRefundNo());
            tvApplicationTime.setText("申请时间: " + this.data.getCreateTime());
            // A refund type other than 0 or 1 leaves the type and progress titles as they were.
            if (this.data.getRefundType() == 0) {
                //仅退款
                tvRefundTypes.setText("退款类型: 仅退款");
                tvRefundPlan.setText("退款进度:");
            } else if (this.data.getRefundType() == 1) {
                //退款退货
                tvRefundTypes.setText("退款类型: 退货退款");
                tvRefundPlan.setText("退货退款进度:");
            }

            tvRefundCause.setText("退款原因: " + this.data.getRefundRemark());
            tvRefundExplain.setText("退款说明: " + this.data.getRefundInstructions());
            // Evidence images are parsed only when the credentials string is non-empty; otherwise
            // the horizontal list gets no adapter.
            if (!TextUtils.isEmpty(this.data.getRefundCredentialsInfo())) {
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
                linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvRefundExplain.setLayoutManager(linearLayoutManager1);
                String json = this.data.getRefundCredentialsInfo();
                // The credentials string is parsed as a JSON array, and each element's
                // credentialsPath becomes one image URL in array order. Malformed JSON makes Gson
                // throw here.
                RefundImgageBean[] refundImgageBeans = GsonUtils.getInstance().fromJson(json, RefundImgageBean[].class);
                ArrayList<String> strings = new ArrayList<>();
                for (RefundImgageBean bean : refundImgageBeans) {
                    strings.add(bean.getCredentialsPath());
                }
                BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter1 = new AloneImgAdapter();
                rvRefundExplain.setAdapter(baseQuickAdapter1);
                baseQuickAdapter1.setNewData(strings);
                // Tapping an evidence image opens the full-screen viewer on all the images,
                // starting at the tapped one.
                baseQuickAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                        // The tap goes on only when DoubleClick.isFastClick returns true for this
                        // position.
                        if (!DoubleClick.isFastClick(position)) {
                            return;
                        }
                        List<String> data = baseQuickAdapter1.getData();
                        // The viewer takes PathsBean objects, so each URL is wrapped in one. For
                        // example, tapping position 1 of three images opens the viewer with all
                        // three and start index 1.
                        List<ShopDetailsBean.DataBean.PathsBean> list = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            ShopDetailsBean.DataBean.PathsBean pathsBean = new ShopDetailsBean.DataBean.PathsBean();
                            pathsBean.setPath(data.get(i));
                            list.add(pathsBean);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("images", (Serializable) list);
                        bundle.putInt("position", position);
                        bundle.putString("image_list", "image");
                        startActivity(ImageShowActivity.class, bundle);
                    }
                });
            }

        }
    }

    @Override
    public void setCancelRequest(OrderRefundListBean orderRefundListBean) {
        // Only a successful cancel does anything: it shows a toast, closes this screen and opens
        // the refund list. A failed response is ignored here.
        if (orderRefundListBean.isState()) {
            Toast.makeText(this, "取消成功", Toast.LENGTH_LONG).show();
            finish();
            startActivity(OrderRefundListActivity.class);
        }
    }

    @Override
    public void setImAccountResponse(ImAccountResponse response) {
        // Opens a chat with the customer-service IM account from the response. shopId must already
        // be set, and the tv_kefu click sets it before asking the presenter.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(response.getData().getImAccount());
        chatInfo.setChatName("客服");
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("shopId", shopId);

        // The chat gets an order card built from the first item of the refund, with the refund
        // amount as price text and fixed messgeType 4 and orderState 6. An empty item list would
        // throw here.
        OrderRefundListBean.DataBean.ItemsBean itemsBean = data.getItems().get(0);
        CustomMessageData customMessageData = new CustomMessageData();
        customMessageData.messgeType = 4;
        customMessageData.orderNo = data.getOrderNo();
        customMessageData.itemInfo = itemsBean.getItemInfo();
        customMessageData.imagePath = itemsBean.getItemPath();
        customMessageData.recordPayPrice = data.getRefundAmount() + "";
        customMessageData.orderState = 6;
        customMessageData.createTime = data.getCreateTime();

        intent.putExtra("OrderInfo", customMessageData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setUserRefuseToRefund() {
        // Closes the screen once the presenter reports that the accept or reject call has
        // finished; this screen is not refreshed first.
        finish();
    }

    @OnClick({R.id.tv_fahuo, R.id.tv_quxiao, R.id.tv_kefu, R.id.tv_tuikuan2, R.id.tv_no_refund, R.id.tv_yes_refund})
    public void onViewClicked(View view) {
        // The click is dropped unless DoubleClick.isFastClick returns true for the view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_fahuo:
                //跳转发货页面
                Bundle bundle = new Bundle();
                // Passes the refund's items and id to the ship-back screen, then closes this one
                // so that going back does not return here.
                bundle.putSerializable("data", (Serializable) data.getItems());
                bundle.putString("refundId", data.getRefundId());
                startActivity(SendBackGoodsActivity.class, bundle);
                finish();
                break;
            case R.id.tv_kefu:
                // Stores the shop id before the lookup so that setImAccountResponse can attach it.
                // The chat opens only when the presenter calls back.
                shopId = data.getShopId();
                mPresenter.queryUserRelation(shopId);
                break;
            case R.id.tv_quxiao:
                // Cancelling needs confirmation, and only the positive button sends the cancel
                // request. Its result comes back in setCancelRequest.
                new AlertDialog.Builder(this)
                        .setMessage("确认取消退款吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.setCancelRequest(data.getRefundId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.tv_tuikuan2:
                // Converts each refund item into an order item for a new application and leaves
                // out items whose againApplyRefund is not 0. itemNum is parsed as an int, so a
                // non-numeric value throws NumberFormatException.
                List<OrderRefundListBean.DataBean.ItemsBean> items = data.getItems();
                for (int i = 0; i < items.size(); i++) {
                    CosOrderInfoBean.ItemsBean bean = new CosOrderInfoBean.ItemsBean();
                    bean.setItemId(items.get(i).getItemId());
                    bean.setItemInfo(items.get(i).getItemInfo());
                    bean.setItemNum(Integer.parseInt(items.get(i).getItemNum()));
                    bean.setItemPath(items.get(i).getItemPath());
                    bean.setItemPrice(items.get(i).getItemPrice());
                    bean.setItemDiscount(items.get(i).getItemDiscount());
                    bean.setItemType(items.get(i).getItemType());
                    bean.setOrderNo(data.getOrderNo());
                    bean.setOrderState(data.getOrderState());
                    if (items.get(i).getAgainApplyRefund() == 0) {
                        itemsBeans.add(bean);
                    }
                }

                // Order state 3 goes to the screen for choosing the refund type, and any other
                // state goes straight to the application screen. Either way this screen then
                // closes.
                if (data.getOrderState() == 3) {
                    Intent intent = new Intent(this, SelectRefundTypesActivity.class);
                    intent.putExtra("itemsBeans", itemsBeans);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ApplyRefundActivity.class);
                    intent.putExtra("itemsBeans", itemsBeans);
                    startActivity(intent);
                }
                finish();
                break;
            // As its label says, this button rejects: it sends 0 with an empty reason. The result
            // arrives in setUserRefuseToRefund.
            case R.id.tv_no_refund:
                //拒绝退款
                mPresenter.userRefuseToRefund(data.getRefundId(), "0", "");
                break;
            // Accepts by sending 1 with an empty reason. setUserRefuseToRefund then closes the
            // screen.
            case R.id.tv_yes_refund:
                //同意退款
                mPresenter.userRefuseToRefund(data.getRefundId(), "1", "");
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
