/*
 * Shows one refund to the merchant and lets them agree to it or refuse it. The record starts as
 * the "data" intent extra, and its refund id (or else the "orderNo" extra) is sent to
 * queryRefundDataList. The first record of that reply replaces data and fills the text fields,
 * progress list, goods list, delivery icon and proof-image strip. initData sets the visibility of
 * the sign-for, amount, account and button rows from refund type and state. Agree and refuse each
 * post the refund id; on code "200" they close the screen and broadcast a "Refresh" intent.
 */
package com.dd2007.app.shengyijing.ui.activity.aftermarket;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.RefundExplainAdapter;
import com.dd2007.app.shengyijing.adapter.RefundGoodsAdapter;
import com.dd2007.app.shengyijing.adapter.RefundScheduleAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.RefundListBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.advertise.ImageShowActivity;
import com.dd2007.app.shengyijing.ui.popupwindow.RefuseRefundPopup;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

/**
 * description：退款详情
 */

public class RefundDetailsActivity extends BaseActivity {


    RecyclerView refundRecyclerView;
    RecyclerView refund_explain_recyclerView;
    TextView tvRefundTypes;
    TextView tvRefundCause;
    TextView tvRefundExplain;
    TextView tvRefundNumber;
    TextView tvApplicationTime;
    RecyclerView recyclerView;
    TextView tvRefuseCause;
    TextView tvRefundMoney;
    TextView tvRefundAccount;
    TextView tvAccountTime;
    RelativeLayout rlRefundMoney;
    RelativeLayout rlRefundAccount;
    RelativeLayout rlAccountTime;
    ImageView imgKuaidiType;
    TextView tvSignType;
    ImageView ImgSignType;
    TextView tvSignTypeTime;
    RelativeLayout rlSignForType;
    /**
     * The status text, refuse-cause row and button row are written both by initData and by the
     * reply handler in queryRefundDataList.
     */
    TextView tvRefundStatus;
    TextView tvRefuseRefund;
    TextView tvAgreeRefund;
    RelativeLayout rlRefuseCause;
    LinearLayout llRefundButton;


    /**
     * May be null when no "data" extra was passed; the first fetched record replaces it, and later
     * clicks read id, type and state from whichever record is current.
     */
    private RefundListBean data;
    /**
     * Holds the progress-list adapter; the goods list uses a separate local adapter.
     */
    private RefundScheduleAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_refund_details_syj;
    }

    @Override
    protected void initUiAndListener() {
        // Read before queryRefundDataList runs, so the request can use this record's refund id.
        data = (RefundListBean) getIntent().getSerializableExtra("data");
        setTitle("退款详情");
        ButterKnife.bind(this);
        queryRefundDataList();
    }

    /**
     * Reads data directly, so it draws only when the "data" extra was given. The network reply
     * arrives too late to supply it here.
     */
    @Override
    protected void initData() {


        if (data != null) {
        // Type 0 hides the sign-for row, and type 1 shows it only for states 1, 2 and 5. The
        // empty-check just below then sets the row's final visibility whatever branch ran here.
        if (data.getRefundType() == 0) {
            rlSignForType.setVisibility(View.GONE);
        } else if (data.getRefundType() == 1) {
            if (data.getRefundState() == 1) {
                rlSignForType.setVisibility(View.VISIBLE);
            } else if (data.getRefundState() == 2) {
                rlSignForType.setVisibility(View.VISIBLE);
            } else if (data.getRefundState() == 5) {
                rlSignForType.setVisibility(View.VISIBLE);
            } else {
                rlSignForType.setVisibility(View.GONE);
            }
        }

        tvSignType.setText(data.getSignStatus());
        tvSignTypeTime.setText(data.getSignTime());
        //签收状态或签收时间为空时不显示退货物流布局
        if (StringUtil.empty(data.getSignStatus()) || StringUtil.empty(data.getSignTime())) {
            rlSignForType.setVisibility(View.GONE);
        } else {
            rlSignForType.setVisibility(View.VISIBLE);
        }
        int refundState = data.getRefundState();
        // The default branch is written first but, as in any Java switch, only catches states
        // other than 1 and 2. For example, state 3 shows the buttons and amount row, state 1 shows
        // amount, account and arrival time without buttons, and state 2 shows only the amount.
        switch (refundState) {
            default:
                llRefundButton.setVisibility(View.VISIBLE);
                rlRefundMoney.setVisibility(View.VISIBLE);
                rlRefundAccount.setVisibility(View.GONE);
                rlAccountTime.setVisibility(View.GONE);
                break;
            case 1:
                rlRefundMoney.setVisibility(View.VISIBLE);
                rlRefundAccount.setVisibility(View.VISIBLE);
                rlAccountTime.setVisibility(View.VISIBLE);
                llRefundButton.setVisibility(View.GONE);
                break;
            case 2:
                llRefundButton.setVisibility(View.GONE);
                rlRefundMoney.setVisibility(View.VISIBLE);
                rlRefundAccount.setVisibility(View.GONE);
                rlAccountTime.setVisibility(View.GONE);
                break;
        }
        }

        // The listener is set even when data is null. The refundId passed on comes from data at
        // click time, which after a reply is the fetched record, else from the "orderNo" extra;
        // with neither, the bundle carries no refundId.
        ImgSignType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (data!=null) {
                    bundle.putString("refundId", data.getRefundId());
                }else if (getIntent().hasExtra("orderNo")) {
                    bundle.putString("refundId", getIntent().getStringExtra("orderNo"));
                }


                startActivity(RefundLogisticsActivity.class, bundle);

            }
        });
    }

    /**
     * Requests the refund's details keyed by refundId, taken from data or else the "orderNo"
     * extra; with neither, the map is sent without that key. Errors and completion are ignored,
     * leaving the views as initData set them.
     */
    public void queryRefundDataList() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (data!=null) {
            map.put("refundId", data.getRefundId());
        }else if (getIntent().hasExtra("orderNo")) {
            map.put("refundId", getIntent().getStringExtra("orderNo"));
        }

        addSubscription(App.getmApi().queryRefundDataList(new Subscriber<HttpResult<List<RefundListBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(HttpResult<List<RefundListBean>> listHttpResult) {
                // Only the first record of the reply is used. Replacing data means later agree,
                // refuse and logistics clicks use the fetched id, type and state.
                if (listHttpResult.data != null) {
                    data = listHttpResult.data.get(0);

                    //退款失败原因
                    if (!TextUtils.isEmpty(data.getRefundFailReason())) {
                        // The fail-reason row is shown only for a non-empty reason; its text is
                        // filled further down from the same field.
                        rlRefuseCause.setVisibility(View.VISIBLE);
                    } else {
                        rlRefuseCause.setVisibility(View.GONE);
                    }

                    LinearLayoutManager layoutManager = new LinearLayoutManager(App.context);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new RefundScheduleAdapter();
                    recyclerView.setAdapter(adapter);
                    // Flags the first progress entry, which also supplies the status text below,
                    // as newest before the list goes to the adapter.
                    data.getRefunds().get(0).setNewest(true);
                    adapter.setNewData(data.getRefunds());
                    tvRefundStatus.setText(data.getRefunds().get(0).getRefundScheduleText());
                    tvRefuseCause.setText(data.getRefundFailReason());
                    tvRefundMoney.setText("￥" + data.getRefundAmount());
                    // The account text is a fixed label, not a value from the record.
                    tvRefundAccount.setText("原支付账户");
                    tvAccountTime.setText(data.getRefundSuccessTime());

                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(App.context);
                    refundRecyclerView.setLayoutManager(layoutManager2);
                    // This local adapter shadows the field, so the field keeps pointing at the
                    // progress adapter.
                    BaseQuickAdapter adapter = new RefundGoodsAdapter();
                    refundRecyclerView.setAdapter(adapter);
                    adapter.setNewData(data.getItems());

                    // Distribution type "1" picks ic_shop_details_kuaidi and "3" picks
                    // ic_shop_details_shangmen. Type "2", an empty value or any other value keeps
                    // ic_shop_details_shop.
                    int drawableID = R.mipmap.ic_shop_details_shop;
                    String mainDistributionType = data.getMainDistributionType();
                    if (!TextUtils.isEmpty(mainDistributionType)) {
                        switch (mainDistributionType) {
                            case "1":
                                drawableID = R.mipmap.ic_shop_details_kuaidi;
                                break;
                            case "2":
                                drawableID = R.mipmap.ic_shop_details_shop;
                                break;
                            case "3":
                                drawableID = R.mipmap.ic_shop_details_shangmen;
                                break;
                        }

                    }
                    imgKuaidiType.setImageResource(drawableID);

                    tvRefundNumber.setText("退款编号: " + data.getRefundNo());
                    tvApplicationTime.setText("申请时间: " + data.getCreateTime());
                    // Refund types other than 0 and 1 leave the type text as it was.
                    if (data.getRefundType() == 0) {
                        tvRefundTypes.setText("退款类型: 仅退款");
                    } else if (data.getRefundType() == 1) {
                        tvRefundTypes.setText("退款类型: 退货退款");

                    }
                    tvRefundCause.setText("退款原因: " + data.getRefundRemark());


                    // An empty instruction still shows the label, with nothing after it.
                    if (StringUtil.empty(data.getRefundInstructions())) {
                        tvRefundExplain.setText("退款说明: ");

                    } else {
                        tvRefundExplain.setText("退款说明: " +data.getRefundInstructions());

                    }

                    // The credentials string is parsed by Gson as a JSON array of
                    // RefundExplainBean and shown as a horizontal strip. When the string is null,
                    // the strip's layout and adapter are not set at all.
                    if (data.getRefundCredentialsInfo() != null) {
                        LinearLayoutManager lm = new LinearLayoutManager(App.context);
                        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
                        refund_explain_recyclerView.setLayoutManager(lm);
                        String refundCredentialsInfo = data.getRefundCredentialsInfo();
                        Gson gson = new Gson();
                        RefundListBean.RefundExplainBean[] refundExplainBeanList = gson.fromJson(refundCredentialsInfo, RefundListBean.RefundExplainBean[].class);
                        // A null parse result becomes an empty list, so the adapter always gets a
                        // list. Wrapping Arrays.asList in an ArrayList gives a resizable list that
                        // is also Serializable for the click handler.
                        final ArrayList<RefundListBean.RefundExplainBean> refundExplainBeans = refundExplainBeanList == null ? new ArrayList<RefundListBean.RefundExplainBean>() : new ArrayList<>(Arrays.asList(refundExplainBeanList));
                        // 加载退款说明
                        final RefundExplainAdapter imgAdapter = new RefundExplainAdapter();
                        refund_explain_recyclerView.setAdapter(imgAdapter);
                        imgAdapter.setNewData(refundExplainBeans);

                        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                // Passes the adapter's whole list under "VPIMAGE" and the tapped
                                // index as a string under "position". For example, tapping the
                                // third image sends "2".
                                List data = imgAdapter.getData();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("VPIMAGE", (Serializable) data);
                                bundle.putString("position",i+"");
                                startActivity(ImageShowActivity.class, bundle);
                            }
                        });

                    }
                    // These checks only hide views and never show them. State 4 hides just the
                    // agree button, while state 6 hides the whole button row.
                    if (data.getRefundState() == 4) {
                        tvAgreeRefund.setVisibility(View.GONE);
                    }
                    if (data.getRefundState() == 6) {
                        llRefundButton.setVisibility(View.GONE);
                    }
                }
            }
        }, map));
    }

    /**
     * Handles taps on the agree and refuse buttons by id. Agree asks for confirmation in a dialog
     * and calls consentRefund only from its positive button. Refuse opens RefuseRefundPopup
     * centred over recyclerView and passes the reason typed there to refuseRefund.
     */
    public void onViewClicked(View view) {
        if (R.id.tv_agree_refund == view.getId()) {
            // Type 0 gets a plain confirmation, and type 1 picks its text by state 3, 4 or 5. Any
            // other type, or type 1 with another state, leaves sb empty, so the dialog shows no
            // message. Each delete runs on a fresh buffer and removes nothing.
            StringBuffer sb = new StringBuffer();
            int refundType = data.getRefundType();
            switch (refundType) {
                case 0:
                    sb.delete(0, sb.length());
                    sb.append("确认同意退款吗？");
                    break;
                case 1:
                    int refundState = data.getRefundState();
                    switch (refundState) {
                        case 3:
                            sb.delete(0, sb.length());
                            sb.append("同意后买家需进行发货 确认同意退款吗？");
                            break;
                        case 4:
                            sb.delete(0, sb.length());
                            sb.append("买家还未发货，确认同意退款吗？");
                            break;
                        case 5:
                            sb.delete(0, sb.length());
                            sb.append("买家已发货，确认同意退款吗？");
                            break;

                    }
                    break;
            }

            new AlertDialog.Builder(this)
                    .setMessage(sb)
                    .setNegativeButton("取消", new DialogInterface.OnClickListener(){

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setPositiveButton("确认", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Reads data's refund id when the user confirms, not when the dialog was
                    // built.
                    consentRefund(data.getRefundId());
                }
            })
                    .create().show();


        } else if (R.id.tv_refuse_refund == view.getId()) {
            RefuseRefundPopup refuseRefundPopup = new RefuseRefundPopup(this);
            // Turning clipping off lets the popup extend past the screen bounds instead of being
            // fitted inside them.
            refuseRefundPopup.setClippingEnabled(false);
            refuseRefundPopup.showAtLocation(this.recyclerView, Gravity.CENTER, 0, 0);
            refuseRefundPopup.setOnClickListener(new RefuseRefundPopup.OnClickListener() {
                @Override
                public void OnClick(String refundReason) {
                    // Uses the refund id of the current data record at the moment the popup
                    // reports a reason.
                    refuseRefund(data.getRefundId(), refundReason);
                }
            });
        }
    }

    /**
     * Agrees to the given refund. Only code "200" counts as success; other codes leave the screen
     * unchanged, and an error shows a message.
     */
    public void consentRefund(String refundId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("refundId", refundId);
        addSubscription(App.getmApi().consentRefund(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(App.context, "同意退款失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(HttpResult result) {
                // Only code "200" counts as success. It shows a toast, closes the screen and
                // broadcasts "Refresh"; any other code does nothing.
                if ("200".equals(result.code)) {
                    Toast.makeText(App.context, "同意退款成功", Toast.LENGTH_LONG).show();
                    finish();
                    // finish only asks for the activity to close, so the broadcast on the next
                    // lines still goes out. Receivers registered for "Refresh" are notified once
                    // the refund has been accepted.
                    Intent intent = new Intent("Refresh");
                    sendBroadcast(intent);
                }
            }
        }, map));
    }

    /**
     * Sends the refund id together with the reason typed in the popup. As in consentRefund, only
     * code "200" shows success, closes the screen and broadcasts "Refresh", other codes do
     * nothing, and an error shows a toast.
     */
    public void refuseRefund(String refundId, String refundReason) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("refundId", refundId);
        map.put("refundReason", refundReason);
        addSubscription(App.getmApi().refuseRefund(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(App.context, "拒绝退款失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(HttpResult result) {
                if ("200".equals(result.code)) {
                    Toast.makeText(App.context, "拒绝退款成功", Toast.LENGTH_LONG).show();
                    finish();
                    Intent intent = new Intent("Refresh");
                    sendBroadcast(intent);
                }
            }
        }, map));
    }
}
