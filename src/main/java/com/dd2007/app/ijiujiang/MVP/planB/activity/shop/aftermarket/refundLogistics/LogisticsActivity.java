/*
 * Shows the return logistics of one refund. initViews sets up two lists and asks the presenter for
 * the record of the refund id passed in the intent. The presenter hands back one record through
 * setLogisticsInfo, which fills the goods list, the step list and the carrier line, and keeps the
 * record for the copy button. Until that call the copy button does nothing.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundLogistics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListOrderRefundLogisticsViewAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.RefundLogisticsScheduleAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundLogisticsListBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

/**
 * Logistics of the goods returned for the refund passed as "RefundId": the goods, the carrier
 * with its tracking number (copyable) and the tracking steps, the first step marked as newest.
 */
public class LogisticsActivity extends BaseActivity<LogisticsContract.View, LogisticsPresenter> implements LogisticsContract.View {

    RecyclerView rvGoods;
    TextView tvLogistics;
    TextView tvCopy;
    RecyclerView rvSchedule;

    private ListOrderRefundLogisticsViewAdapter goodsAdapter;
    private RefundLogisticsScheduleAdapter scheduleAdapter;
    /**
     * Last record received; null until setLogisticsInfo runs, and the copy click checks it.
     */
    private RefundLogisticsListBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_refund_logistics);
    }

    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("物流信息");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvGoods = findViewById(R.id.rv_goods);
        tvLogistics = findViewById(R.id.tv_logistics);
        tvCopy = findViewById(R.id.tv_copy);
        rvSchedule = findViewById(R.id.rv_schedule);

        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new ListOrderRefundLogisticsViewAdapter(this);
        rvGoods.setAdapter(goodsAdapter);
        rvSchedule.setLayoutManager(new LinearLayoutManager(this));
        scheduleAdapter = new RefundLogisticsScheduleAdapter();
        rvSchedule.setAdapter(scheduleAdapter);

        // The extra key is "RefundId" with a capital R; a missing extra sends a null id.
        mPresenter.queryLogisticsInfo(getIntent().getStringExtra("RefundId"));
    }

    @Override
    protected void initEvents() {
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped when DoubleClick.isFastClick returns false or when no record
                // has arrived yet.
                if (!DoubleClick.isFastClick(v.getId()) || data == null) {
                    return;
                }
                // AppTools.copy reports success as a boolean, which picks the message shown.
                if (AppTools.copy(data.getExpressNo())) {
                    showMsg("复制成功");
                } else {
                    showMsg("复制失败");
                }
            }
        });
    }

    @Override
    public void setLogisticsInfo(RefundLogisticsListBean.DataBean dataBean) {
        data = dataBean;
        goodsAdapter.setNewData(dataBean.getItem());
        List<RefundLogisticsListBean.DataBean.ListBean> list = dataBean.getList();
        // The step list is changed in place before it goes to the adapter; a null or empty list
        // skips the flag.
        if (list != null && !list.isEmpty()) {
            list.get(0).setNewest(true);
        }
        scheduleAdapter.setNewData(list);
        // The carrier name and tracking number are joined with a full-width colon.
        tvLogistics.setText(dataBean.getDeliveryTypeName() + "：" + dataBean.getExpressNo());
    }
}
