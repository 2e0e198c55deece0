/*
 * Shows one after-sale refund record and lets the buyer act on it. initViews reads the intent
 * extras and asks the presenter for the refund, and the presenter answers through setOrderList.
 * setOrderList keeps the first returned record in the data field and sets every label, list and
 * button from that record's refundState and refundType. Each button then works on that stored
 * record: cancel, ship goods back, contact support, apply again, or accept or reject. These go
 * through the presenter or start another activity, and the presenter callbacks close this screen
 * or move away from it. The click handlers and the sign-status tap read data, so they need
 * setOrderList to have stored a record first.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundDetails;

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

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat.ChatActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund.ApplyRefundActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund.SelectRefundTypesActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundFaHuo.SendBackGoodsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundLogistics.LogisticsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_refundlist.OrderRefundListActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.AloneImgAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ListOrderRefundViceNewAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.RefundScheduleAdapter;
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

public class RefundDetailsActivity extends BaseActivity<RefundDetailsConteract.View, RefundDetailsPresenter> implements RefundDetailsConteract.View {
    @BindView(R.id.rl_order_type)
    RelativeLayout rlOrderType;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;//订单状态
    @BindView(R.id.iv_order_status_logo)
    ImageView ivOrderStatusLogo;

    @BindView(R.id.ll_refund_money)
    LinearLayout llRefundMoney;
    @BindView(R.id.ll_refund_account)
    LinearLayout llRefundAccount;
    @BindView(R.id.ll_account_time)
    LinearLayout llAccountTime;
    @BindView(R.id.ll_btn_home)
    LinearLayout llBtnHome;
    @BindView(R.id.ll_refuse_cause)
    LinearLayout llRefuseCause;
    @BindView(R.id.rl_refund_info)
    RecyclerView rlRefundInfo;
    @BindView(R.id.rl_refund_schedule)
    RecyclerView rlRefundSchedule;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_pingTai)
    TextView tvPingTai;
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_application_time)
    TextView tvApplicationTime;
    @BindView(R.id.tv_refund_types)
    TextView tvRefundTypes;
    @BindView(R.id.tv_refund_plan)
    TextView tvRefundPlan;
    @BindView(R.id.tv_refund_cause)
    TextView tvRefundCause;
    @BindView(R.id.tv_refuse_cause)
    TextView tvRefuseCause;
    @BindView(R.id.tv_refund_explain)
    TextView tvRefundExplain;
    @BindView(R.id.rv_refund_explain)
    RecyclerView rvRefundExplain;
    @BindView(R.id.tv_no_refund)
    TextView tvNoRefund;
    @BindView(R.id.tv_yes_refund)
    TextView tvYesRefund;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.tv_account_time)
    TextView tvAccountTime;
    @BindView(R.id.rl_sign_for_type)
    RelativeLayout rlSignForType;
    /**
     * Tapping this icon opens the logistics screen; its row is only ever made visible for
     * return-and-refund records that carry both a sign status and a sign time.
     */
    @BindView(R.id.img_sign_type)
    ImageView ImgSignType;
    @BindView(R.id.tv_sign_type)
    TextView tvSignType;
    @BindView(R.id.tv_sign_type_time)
    TextView tvSignTypeTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is handed to the base class rather than passed to setContentView
        // directly.
        setView(R.layout.activity_refund_details);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("退款详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Three entry forms are accepted. TYPE=ORDER uses lowercase refundId, orderNo and itemId.
        // TYPE=REFUND uses the capitalised keys OrderNo and RefundId and sends an empty itemId.
        // With no TYPE, both lowercase keys must be present. If none of these matches, no query is
        // made and the screen stays unfilled.
        if (getIntent().hasExtra("TYPE")) {
            // hasExtra has already confirmed TYPE exists; a TYPE other than ORDER or REFUND falls
            // through both branches and triggers no request.
            if (getIntent().getStringExtra("TYPE").equals("ORDER")) {
                String refundId = getIntent().getStringExtra("refundId");
                String orderNo = getIntent().getStringExtra("orderNo");
                String itemId = getIntent().getStringExtra("itemId");
                mPresenter.queryOrderData(refundId, orderNo, itemId);
            } else if (getIntent().getStringExtra("TYPE").equals("REFUND")) {
                String orderNo = getIntent().getStringExtra("OrderNo");
                String refundId = getIntent().getStringExtra("RefundId");
                mPresenter.queryOrderData(refundId, orderNo, "");
            }
        } else if (getIntent().hasExtra("refundId") && getIntent().hasExtra("orderNo")) {
            String orderNo = getIntent().getStringExtra("orderNo");
            String refundId = getIntent().getStringExtra("refundId");
            mPresenter.queryOrderData(refundId, orderNo, "");
        }
    }

    @Override
    protected void initEvents() {
        // The listener reads the data field at click time, so it depends on setOrderList having
        // stored a record before the icon is tapped.
        ImgSignType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RefundDetailsActivity.this, LogisticsActivity.class);
                intent.putExtra("RefundId",data.getRefundId());
                startActivity(intent);
            }
        });
    }

    /**
     * Holds the first record of the latest successful query; every button handler and the
     * sign-status tap take their ids, items and amounts from it.
     */
    private OrderRefundListBean.DataBean data;
    @SuppressLint("SetTextI18n")
    @Override
    public void setOrderList(OrderRefundListBean bean) {
        // A response whose state is false changes nothing on screen. An empty data list is read as
        // a deleted refund: a message is shown and the activity closes before any view is touched.
        if (bean.isState()) {
            List<OrderRefundListBean.DataBean> data = bean.getData();
            if (ObjectUtils.isEmpty(data)) {
                showErrorMsg("订单已被删除");
                finish();
                return;
            }
            this.data = data.get(0);
            // For return-and-refund records the state checks below are overridden by the emptiness
            // check that follows them. Final visibility depends only on whether signStatus and
            // signTime are both non-empty. For example, refundType 1 with refundState 0 and both
            // strings set ends up VISIBLE even though state 0 first set nothing.
            if (this.data.getRefundType() == 1){
                if (this.data.getRefundState() == 1){
                    rlSignForType.setVisibility(View.VISIBLE);
                }else if (this.data.getRefundState() == 2){
                    rlSignForType.setVisibility(View.VISIBLE);
                }else if (this.data.getRefundState() == 5){
                    rlSignForType.setVisibility(View.VISIBLE);
                }else {
                    rlSignForType.setVisibility(View.GONE);
                }
                tvSignType.setText(this.data.getSignStatus());
                tvSignTypeTime.setText(this.data.getSignTime());
                if (TextUtils.isEmpty(this.data.getSignStatus()) || TextUtils.isEmpty(this.data.getSignTime())){
                    rlSignForType.setVisibility(View.GONE);
                }else {
                    rlSignForType.setVisibility(View.VISIBLE);
                }
            }else {
                rlSignForType.setVisibility(View.GONE);
            }
            // Maps refundState 0 to 6 to a status title and a button set. The refund-amount row is
            // shown in every state, but the account and arrival-time rows appear only for states 0
            // and 1. Support is offered in states 0 to 5. Any other value leaves these views as
            // the layout or a previous call set them.
            if (this.data.getRefundState() == 0) {
                tvOrderStatus.setText("退款中");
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
                // Re-application is offered only for a closed refund (state 2) whose
                // againApplyRefund flag is 0; every other state hides this button.
                if (this.data.getAgainApplyRefund() == 0){//是否可以再次申请退款：0是
                    tvTuikuan.setVisibility(View.VISIBLE);
                }else {
                    tvTuikuan.setVisibility(View.GONE);
                }
            } else if (this.data.getRefundState() == 3) {
                tvOrderStatus.setText("等待商家处理");
                llRefundMoney.setVisibility(View.VISIBLE);
                llRefundAccount.setVisibility(View.GONE);
                llAccountTime.setVisibility(View.GONE);
                tvPingTai.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
                tvKefu.setVisibility(View.VISIBLE);
                tvTuikuan.setVisibility(View.GONE);
                // Cancelling is offered only while the refund is still open on the merchant or
                // shipping side, which is states 3, 4 and 5.
                tvQuxiao.setVisibility(View.VISIBLE);
                tvNoRefund.setVisibility(View.GONE);
                tvYesRefund.setVisibility(View.GONE);
            } else if (this.data.getRefundState() == 4) {
                tvOrderStatus.setText("等待买家发货");
                llRefundMoney.setVisibility(View.VISIBLE);
                llRefundAccount.setVisibility(View.GONE);
                llAccountTime.setVisibility(View.GONE);
                tvPingTai.setVisibility(View.GONE);
                // The ship-back button appears only in state 4, the only state where the buyer
                // still has to send goods.
                tvFahuo.setVisibility(View.VISIBLE);
                tvKefu.setVisibility(View.VISIBLE);
                tvTuikuan.setVisibility(View.GONE);
                tvQuxiao.setVisibility(View.VISIBLE);
                tvNoRefund.setVisibility(View.GONE);
                tvYesRefund.setVisibility(View.GONE);
            } else if (this.data.getRefundState() == 5) {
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
            }else if (this.data.getRefundState() == 6) {
                tvOrderStatus.setText("待买家处理");
                llRefundMoney.setVisibility(View.VISIBLE);
                llRefundAccount.setVisibility(View.GONE);
                llAccountTime.setVisibility(View.GONE);
                tvPingTai.setVisibility(View.GONE);
                tvFahuo.setVisibility(View.GONE);
                // State 6 swaps the usual buttons for the accept and reject pair and hides support
                // as well.
                tvKefu.setVisibility(View.GONE);
                tvTuikuan.setVisibility(View.GONE);
                tvQuxiao.setVisibility(View.GONE);
                tvNoRefund.setVisibility(View.VISIBLE);
                tvYesRefund.setVisibility(View.VISIBLE);
            }
            // The progress list gets a fresh adapter on every call. The first entry of refunds is
            // flagged as newest before binding, so the list is expected to hold at least one
            // entry.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rlRefundSchedule.setLayoutManager(manager);
            BaseQuickAdapter<OrderRefundListBean.DataBean.RefundsBean, BaseViewHolder> adapter = new RefundScheduleAdapter();
            rlRefundSchedule.setAdapter(adapter);
            this.data.getRefunds().get(0).setNewest(true);
            adapter.setNewData(this.data.getRefunds());
            // A refusal reason is shown only for state 2, and only when the server sent a
            // non-empty reason.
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
            // The amount gets a currency sign by string concatenation. The account text is fixed,
            // and the success time is set in every state even though its row is hidden outside
            // states 0 and 1.
            tvRefundMoney.setText("￥"+this.data.getRefundAmount());
            tvRefundAccount.setText("原支付账户");
            tvAccountTime.setText(this.data.getRefundSuccessTime());

            rlRefundInfo.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter<OrderRefundListBean.DataBean.ItemsBean, BaseViewHolder> infoAdapter = new ListOrderRefundViceNewAdapter(this,1);
            rlRefundInfo.setAdapter(infoAdapter);
            infoAdapter.setNewData(this.data.getItems());
            tvRefundNumber.setText("退款编号: " + this.data.getRefundNo());
            tvApplicationTime.setText("申请时间: " + this.data.getCreateTime());
            // refundType 0 is labelled refund only and 1 return and refund. Any other value leaves
            // both labels with whatever text they already had.
            if (this.data.getRefundType() == 0) {
                tvRefundTypes.setText("退款类型: " + "仅退款");
                tvRefundPlan.setText("退款进度:");
            } else if (this.data.getRefundType() == 1) {
                tvRefundTypes.setText("退款类型: " + "退货退款");
                tvRefundPlan.setText("退货退款进度:");
            }
            tvRefundCause.setText("退款原因: " + this.data.getRefundRemark());
            tvRefundExplain.setText("退款说明: " + this.data.getRefundInstructions());
            // Credential images come as a JSON array of RefundImgageBean that Gson parses; each
            // entry's credentialsPath becomes one horizontal thumbnail, so two objects give two
            // images. An empty string leaves this list without an adapter.
            if (!TextUtils.isEmpty(this.data.getRefundCredentialsInfo())) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvRefundExplain.setLayoutManager(linearLayoutManager);

                String refundCredentialsInfo = this.data.getRefundCredentialsInfo();
                RefundImgageBean[] path = GsonUtils.getInstance().fromJson(refundCredentialsInfo, RefundImgageBean[].class);
                ArrayList<String> strings = new ArrayList<>();
                for (RefundImgageBean refundEvidenceBean : path) {
                    strings.add(refundEvidenceBean.getCredentialsPath());
                }
                AloneImgAdapter imgAdapter = new AloneImgAdapter();
                rvRefundExplain.setAdapter(imgAdapter);
                imgAdapter.setNewData(strings);
                imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                        // The tap goes ahead only when DoubleClick.isFastClick returns true for
                        // this position; otherwise it is dropped.
                        if (!DoubleClick.isFastClick(position)){
                            return;
                        }
                        // This local list shadows the data field. Each path is wrapped in a
                        // PathsBean because the image viewer takes that type under "images", along
                        // with the tapped position and the "image_list" tag.
                        List<String> data = imgAdapter.getData();
                        ArrayList list = new ArrayList();
                        for (int i = 0; i < data.size(); i++) {
                            ShopDetailsBean.DataBean.PathsBean pathsBean = new ShopDetailsBean.DataBean.PathsBean();
                            pathsBean.setPath(data.get(i));
                            list.add(pathsBean);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("images", list);
                        bundle.putInt("position", position);
                        bundle.putString("image_list", "image");
                        startActivity(ImageShowActivity.class, bundle);
                    }
                });
            }
        }
    }

    @Override
    protected RefundDetailsPresenter createPresenter() {
        // ClassName comes from BaseActivity and is passed to the presenter.
        return new RefundDetailsPresenter(ClassName);
    }

    @Override
    public void setCancelRequest(OrderRefundListBean bean) {
        // On success the user sees a toast, and this screen is replaced by the refund list. A
        // failed response does nothing, and the dialog that sent it is already gone.
        if (bean.isState()) {
            Toast.makeText(this, "取消成功", Toast.LENGTH_LONG).show();
            finish();
            startActivity(OrderRefundListActivity.class);
        }
    }

    @Override
    public void setImAccountResponse(ImAccountResponse response) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(response.getData().getImAccount());
        chatInfo.setChatName("客服");
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("shopId", shopId);
        // Only the first refunded item goes into the card; the local CustomMessageData named data
        // shadows the field, which is why the record is reached through this.data.
        OrderRefundListBean.DataBean.ItemsBean itemsBean = this.data.getItems().get(0);
        CustomMessageData data = new CustomMessageData();
        data.messgeType = 4;
        data.orderNo = this.data.getOrderNo();
        data.itemInfo = itemsBean.getItemInfo();
        data.imagePath = itemsBean.getItemPath();
        data.recordPayPrice = this.data.getRefundAmount()+"";
        data.orderState = 6;
        data.createTime = this.data.getCreateTime();
        intent.putExtra("OrderInfo", data);
        // FLAG_ACTIVITY_NEW_TASK is added to the intent before the chat activity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setUserRefuseToRefund() {
        // The callback takes no result, so the screen closes once the presenter calls it after
        // accept or reject.
        finish();
    }

    /**
     * shopId is written by the support click and read later in setImAccountResponse. itemsBeans
     * gathers the items passed on when applying for a refund again.
     */
    private String shopId;
    private ArrayList<CosOrderInfoBean.ItemsBean> itemsBeans = new ArrayList<>();
    @OnClick({R.id.tv_quxiao, R.id.tv_fahuo, R.id.tv_kefu, R.id.tv_tuikuan, R.id.tv_no_refund, R.id.tv_yes_refund})
    public void onViewClicked(View view) {
        // Every button goes through the same fast-click filter, keyed by the clicked view's id;
        // when it returns false the click is ignored.
        if (!DoubleClick.isFastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_quxiao:
                // Only the positive button sends the cancel request. The negative button has a
                // null listener and just dismisses; the outcome arrives in setCancelRequest.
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
            case R.id.tv_fahuo:
                // The item list is cast to Serializable for the bundle, so its runtime type must
                // be serializable. The activity then finishes, so going back skips this stale
                // screen.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) data.getItems());
                bundle.putString("refundId", data.getRefundId());
                startActivity(SendBackGoodsActivity.class,bundle);
                finish();
                break;
            case R.id.tv_kefu:
                // shopId is stored before the request because setImAccountResponse needs it when
                // the reply arrives.
                shopId = data.getShopId();
                mPresenter.queryUserRelation(shopId);
                break;
            case R.id.tv_tuikuan:
                // Each refunded item is copied into the order-item type the apply screens expect.
                // itemNum is parsed with Integer.parseInt, which throws NumberFormatException on a
                // non-numeric string. Only items whose againApplyRefund is 0 are kept: with three
                // items flagged 0, 1 and 0, two are passed on.
                List<OrderRefundListBean.DataBean.ItemsBean> items = data.getItems();
                for (int i = 0; i < items.size(); i++) {
                    CosOrderInfoBean.ItemsBean itemsBean = new CosOrderInfoBean.ItemsBean();
                    itemsBean.setItemId(items.get(i).getItemId());
                    itemsBean.setItemInfo(items.get(i).getItemInfo());
                    itemsBean.setItemNum(Integer.parseInt(items.get(i).getItemNum()));
                    itemsBean.setItemPath(items.get(i).getItemPath());
                    itemsBean.setItemPrice(items.get(i).getItemPrice());
                    itemsBean.setItemDiscount(items.get(i).getItemDiscount());
                    itemsBean.setItemType(items.get(i).getItemType());
                    itemsBean.setOrderNo(data.getOrderNo());
                    itemsBean.setOrderState(data.getOrderState());
                    if (items.get(i).getAgainApplyRefund() == 0){//是否可以再次申请退款：0是
                        itemsBeans.add(itemsBean);
                    }
                }
                // An orderState of 3 first opens the refund-type chooser; any other state goes
                // straight to the apply form. Either way, this screen then closes.
                if (data.getOrderState() == 3){
                    Intent intent2 = new Intent(this, SelectRefundTypesActivity.class);
                    intent2.putExtra("itemsBeans",itemsBeans);
                    startActivity(intent2);
                }else {
                    Intent intent2 = new Intent(this, ApplyRefundActivity.class);
                    intent2.putExtra("itemsBeans",itemsBeans);
                    startActivity(intent2);
                }
                finish();
                break;
            case R.id.tv_no_refund:
                // Reject and accept make the same presenter call and differ only in the second
                // argument, "0" or "1"; the third is always empty, and setUserRefuseToRefund
                // closes the screen afterwards.
                mPresenter.userRefuseToRefund(data.getRefundId(),"0","");
                break;
            case R.id.tv_yes_refund:
                mPresenter.userRefuseToRefund(data.getRefundId(),"1","");
                break;
        }
    }

    /**
     * Only hands off to the base class; this activity holds nothing of its own that needs
     * releasing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
