/*
 * Shows the logistics of one refund. It reads refundId from the launching intent, asks the app's
 * API for that refund's logistics, and fills two lists and a carrier-plus-tracking-number line
 * from the first record returned. That record is kept in data, so the copy icon can put its
 * express number on the clipboard. initUiAndListener binds the views, starts the request and
 * attaches both adapters. initData wires the copy icon.
 */
package com.dd2007.app.shengyijing.ui.activity.aftermarket;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.RefundLogisticsScheduleAdapter;
import com.dd2007.app.shengyijing.adapter.RefundLogisticsViewAdapter;
import com.dd2007.app.shengyijing.bean.RefundLogisticsBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import rx.Subscriber;

/**
 * 类说明：退款物流详情
 */
public class RefundLogisticsActivity extends BaseActivity {

    /**
     * These four view fields are filled by ButterKnife.bind through
     * RefundLogisticsActivity_ViewBinding, and they stay null until that call.
     */
    RecyclerView rvMessageRecyclerview;

    ImageView img_copy;

    TextView tvLogistics;

    RecyclerView rvPlanRecyclerview;

    /**
     * Receives data.getItem() from the response.
     */
    private RefundLogisticsViewAdapter viceAdapter;


    /**
     * Receives data.getList(), the tracking steps, with the first entry flagged as newest.
     */
    private RefundLogisticsScheduleAdapter adapter;
    // 退款id
    private String refundId;
    /**
     * Null until the first response with data arrives, so a tap on the copy icon before then shows
     * the failure toast.
     */
    private RefundLogisticsBean.DataBean data;

    /**
     * Uses the application context, so it works as a static call without an activity. It returns
     * false instead of throwing when getting the clipboard service or setting the clip fails.
     */
    public static boolean copy(String content) {
        try {
            // 得到剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE);

            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_refund_logistics_syj;
    }

    @Override
    protected void initUiAndListener() {

        setTitle("物流详情");
        ButterKnife.bind(this);

        // Null when the intent has no such extra; the value goes unchanged to logisticsInfo.
        refundId = getIntent().getStringExtra("refundId");
        // 查询退款物流
        queryRefundLogistics();

        rvMessageRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        viceAdapter = new RefundLogisticsViewAdapter();
        rvMessageRecyclerview.setAdapter(viceAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvPlanRecyclerview.setLayoutManager(manager);
        adapter = new RefundLogisticsScheduleAdapter();
        rvPlanRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        img_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // copy stays false when data is missing or its express number is empty, so those
                // cases show the same failure toast as a clipboard error.
                boolean copy = false;
                if (data != null && !TextUtils.isEmpty(data.getExpressNo())) {

                    copy = copy(data.getExpressNo());
                }
                if (copy) {
                    T.showShort("复制成功");
                } else {
                    T.showShort("复制失败");
                }

            }
        });
    }

    private void queryRefundLogistics() {

        addSubscription(App.getmApi().logisticsInfo(new Subscriber<RefundLogisticsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(RefundLogisticsBean bean) {

                if (bean.getData() != null && !bean.getData().isEmpty()) {

                    java.util.List<RefundLogisticsBean.DataBean> data = bean.getData();

                    // Only the first record is used, and any further records in the response are
                    // ignored.
                    RefundLogisticsActivity.this.data = data.get(0);

                    viceAdapter.setNewData(RefundLogisticsActivity.this.data.getItem());

                    java.util.List<RefundLogisticsBean.DataBean.ListBean> list = RefundLogisticsActivity.this.data.getList();
                    // Which step gets the newest flag depends only on the order in which the list
                    // arrives.
                    if (list != null && !list.isEmpty()) {
                        list.get(0).setNewest(true);
                    }
                    adapter.setNewData(list);

                    // For a delivery type name "A" and express number "123", the line reads
                    // "A:123".
                    tvLogistics.setText(RefundLogisticsActivity.this.data.getDeliveryTypeName() + ":" + RefundLogisticsActivity.this.data.getExpressNo());
                }


            }
        }, refundId));
    }


}
