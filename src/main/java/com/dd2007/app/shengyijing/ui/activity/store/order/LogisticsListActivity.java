/*
 * Lists every shipment of one order and leads to the detail screen. initUiAndListener sets up the
 * list with an empty view and starts queryOrderLogisticsInfo when an "orderNo" extra is present.
 * It also adds two handlers: tapping a row passes that LogisticsListBean to LogisticsInfoActivity,
 * and tapping a child view in a row copies that shipment's tracking number. The query shows the
 * loading indicator and fetches the shipments through the app API. It fills the adapter only when
 * the reply succeeds and carries data.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.ListLogisticsListAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.LogisticsListBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.AppUtils;
import com.dd2007.app.shengyijing.utils.T;

import java.util.List;

import rx.Subscriber;

/**
 * @Desc: 物流详情
 */
public class LogisticsListActivity extends BaseActivity {

    RecyclerView recyclerView;
    private ListLogisticsListAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_logistics_list_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("物流详情");
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListLogisticsListAdapter();
        recyclerView.setAdapter(adapter);
        // Inflated with no parent. The adapter shows it while it holds no rows, which is still the
        // case after an error, a failed state or an empty reply.
        View empty = LayoutInflater.from(this).inflate(R.layout.empty_logistics_syj, null);
        adapter.setEmptyView(empty);
        if (getIntent().hasExtra("orderNo")) {
            queryOrderLogisticsInfo(getIntent().getStringExtra("orderNo"));
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogisticsListBean item = (LogisticsListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // This key must match the one LogisticsInfoActivity checks with hasExtra, or the
                // detail screen shows nothing.
                bundle.putSerializable("logisticsInfoBean", item);
                startActivity(LogisticsInfoActivity.class, bundle);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogisticsListBean infoBean = (LogisticsListBean) adapter.getData().get(position);
                boolean copy;
                // Same rule as the detail screen: a JD shipment copies the first waybill's
                // delivery order id, and any other shipment copies its express number.
                if (!TextUtils.isEmpty(infoBean.getJdOrderId())) {
                    copy = AppUtils.copy(infoBean.getWaybillCode().get(0).getDeliveryOrderId());
                } else {
                    copy = AppUtils.copy(infoBean.getExpressNo());
                }
                if (copy) {
                    T.showShort("复制成功");
                } else {
                    T.showShort("复制失败");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * loading is dismissed in both onError and onNext, so it is hidden whichever way the request
     * ends; onCompleted does nothing.
     */
    private void queryOrderLogisticsInfo(String orderNo) {
        loading.showWithStatus();
        Subscriber<HttpResult<List<LogisticsListBean>>> subscriber = new Subscriber<HttpResult<List<LogisticsListBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("物流信息加载失败");
            }

            @Override
            public void onNext(HttpResult<List<LogisticsListBean>> result) {
                loading.dismiss();
                // A false state or an empty list leaves the adapter unchanged, so the empty view
                // stays.
                if (result.state) {
                    if (result.data != null && !result.data.isEmpty()) {
                        adapter.setNewData(result.data);
                    }
                }
            }
        };
        addSubscription(App.getmApi().queryOrderLogisticsInfo(subscriber, orderNo));
    }

}
