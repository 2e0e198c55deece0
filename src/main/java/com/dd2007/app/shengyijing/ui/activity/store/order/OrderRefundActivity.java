/*
 * Lets a merchant file a refund for one order. initUiAndListener reads the serialized order from
 * the "orderBean" extra, fills the item list and amount labels, and then asks the server for
 * refund reasons, which it stores in refundReasonData. Tapping the reason field opens a popup
 * built from that list, and picking a row writes the reason into tvRefundReason. Tapping submit
 * checks the reason and the explanation, then posts the order number, reason, full pay price and
 * explanation. On success it posts two EventBus refresh strings and closes the screen.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.OrderShopItemAdapter;
import com.dd2007.app.shengyijing.adapter.RefundReasonAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.OrderDetailsBean;
import com.dd2007.app.shengyijing.bean.OrderShowBean;
import com.dd2007.app.shengyijing.bean.RefundReasonBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class OrderRefundActivity extends BaseActivity {

    /**
     * These view fields are package-private so the binding class can assign them after
     * ButterKnife.bind, and they are set back to null by unbind.
     */
    RecyclerView rvInfoShopItem;
    TextView tvRefundType;
    TextView tvRefundReason;
    TextView tvRefundMoney;
    TextView tvMaxRefund;
    EditText etRefundExplain;
    private OrderShopItemAdapter orderInfoAdapter;
    /**
     * Set only when the launching intent carries "orderBean". businessOrderRefund also reads the
     * refund amount from it.
     */
    private OrderDetailsBean.DataBean orderInfoBean;
    private String orderNo;
    /**
     * Null until the reason query returns with state true. The popup shows whatever this holds at
     * the moment it is opened.
     */
    private List<RefundReasonBean.DataBean> refundReasonData;

    @Override
    protected int initContentView() {
        return R.layout.activity_order_refund_syj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {
        setTitle("申请退款");
        // Binding must happen before setOrderInfoBean, because that method uses rvInfoShopItem,
        // tvRefundMoney and tvMaxRefund, which are null until bound.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent.hasExtra("orderBean")) {
            orderInfoBean = (OrderDetailsBean.DataBean) intent.getSerializableExtra("orderBean");
            // The order number comes from the customer info map and is later sent as the "orderNo"
            // request parameter.
            orderNo = orderInfoBean.getKehuInfoMap().getOrderNo();
            setOrderInfoBean(orderInfoBean);
        }

        // Runs whether or not an order extra was present. The request is asynchronous, so a tap on
        // the reason field right after opening may still find refundReasonData unset.
        businessQueryRefundReason();
    }

    private void setOrderInfoBean(OrderDetailsBean.DataBean orderInfoBean) {
        rvInfoShopItem.setLayoutManager(new LinearLayoutManager(this));
        orderInfoAdapter = new OrderShopItemAdapter("orderType");
        rvInfoShopItem.setAdapter(orderInfoAdapter);

        List<OrderShowBean.ItemsBean> itemInfoList = orderInfoBean.getItemInfoMap().getItemInfoList();
        orderInfoAdapter.setNewData(itemInfoList);

        // Both labels show the same pay price, and the request sends that same value, so the
        // refund is always the full amount. For example, a pay price of 25.00 shows "￥25.00" and
        // "最多可退￥25.00".
        tvRefundMoney.setText("￥" + orderInfoBean.getItemInfoMap().getPayPrice());
        tvMaxRefund.setText("最多可退￥" + orderInfoBean.getItemInfoMap().getPayPrice());
    }

    /**
     * Each call inflates a fresh popup and adapter and anchors the popup just below v, which is
     * the reason label.
     */
    private void ShowPopDelivery(View v) {
        FrameLayout layout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.pop_choose_delivery_type_syj, null);
        PopupWindow mPopWindowDelivery = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindowDelivery.setFocusable(true);
        mPopWindowDelivery.setOutsideTouchable(true);
        // The non-null background drawable, together with focusable and outside-touchable, lets a
        // tap outside the popup or the back key close it.
        mPopWindowDelivery.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView rvDelivery = layout.findViewById(R.id.rv_delivery);
        rvDelivery.setLayoutManager(new LinearLayoutManager(this));
        RefundReasonAdapter refundReasonAdapter = new RefundReasonAdapter();
        rvDelivery.setAdapter(refundReasonAdapter);

        refundReasonAdapter.setNewData(refundReasonData);

        refundReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data. The chosen reason text goes into
                // the label, and businessOrderRefund later submits that label text as the reason.
                RefundReasonBean.DataBean dataBean = refundReasonAdapter.getData().get(position);
                tvRefundReason.setText(dataBean.getBusRefundReason());
                mPopWindowDelivery.dismiss();
            }
        });

        mPopWindowDelivery.showAsDropDown(v);
    }

    //查询退款理由接口
    private void businessQueryRefundReason() {
        // The reason list arrives through onNext. A transport error only shows the throwable's
        // message, and refundReasonData keeps its previous value.
        addSubscription(App.getmApi()
                .businessQueryRefundReason(
                        new Subscriber<RefundReasonBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                T.showShort(e.getMessage());
                            }

                            @Override
                            public void onNext(RefundReasonBean refundReasonBean) {
                                // When state is false, the server message is shown and the stored
                                // list is left as it was.
                                if (refundReasonBean.isState()) {
                                    refundReasonData = refundReasonBean.getData();
                                } else {
                                    T.showShort(refundReasonBean.getMsg());
                                }
                            }
                        }));
    }

    //商家申请退款接口
    private void businessOrderRefund() {
        // The map is filled step by step. If a later check fails, the method returns and the map
        // is dropped without any request.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);

        String refundReason = tvRefundReason.getText().toString();
        // The label's placeholder text "请选择" means no reason has been picked yet, so submission
        // stops with a prompt.
        if ("请选择".equals(refundReason)) {
            T.showShort("请选择退款原因");
            return;
        }
        params.put("refundReason", refundReason);
        params.put("refundAmount", orderInfoBean.getItemInfoMap().getPayPrice());
        App.getInstance().getToken();
        String refundExplain = etRefundExplain.getText().toString();
        // The explanation is required. It is checked only after the reason, so with both missing
        // the user sees the reason prompt first.
        if (!StringUtils.isEmpty(refundExplain)) {
            params.put("refundExplain", refundExplain);
        } else {
            T.showShort("请输入退款说明");
            return;
        }

        addSubscription(App.getmApi()
                .businessOrderRefund(
                        new Subscriber<HttpResult>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                T.showShort(e.getMessage());
                            }

                            @Override
                            public void onNext(HttpResult o) {
                                // On success, the two refresh strings are posted for any EventBus
                                // subscribers listening for them, and then the screen finishes. On
                                // failure, the server message is shown and the form stays open for
                                // another try.
                                if (o.state) {
                                    T.showShort("成功");
                                    EventBus.getDefault().post("orderRefreshFinish");
                                    EventBus.getDefault().post("orderRefreshFahuo");
                                    finish();
                                } else {
                                    T.showShort(o.msg);
                                }
                            }
                        }
                        , params));
    }

    /**
     * Dispatches clicks from the three views wired in the binding class. The refund type case does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //退款类型
            case R.id.tv_refund_type:

                break;
            //退款原因
            case R.id.tv_refund_reason:
                ShowPopDelivery(tvRefundReason);
                break;
            //申请退款
            case R.id.tv_refund:
                businessOrderRefund();
                break;
        }
    }
}
