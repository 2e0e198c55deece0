/*
 * Shows the refund list in a RecyclerView fed by OrderRefundListPresenter, with pageNo as the
 * state shared by refresh, load-more and resume. Each trigger sets pageNo and asks the presenter
 * for that page. The answer returns through setRefundList, which replaces or appends rows
 * depending on pageNo. The presenter calls onRefreshError after every reply and failure to stop
 * the pull-to-refresh spinner.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_refundlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundDetails.RefundDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListOrderRefundAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 退款/售后: the user's refunds, page by page (pull to refresh, load more at the end). A refund's
 * details button opens RefundDetailsActivity the "REFUND" way (OrderNo, RefundId). The list reloads
 * from page 1 whenever the screen comes back.
 */
public class OrderRefundListActivity extends BaseActivity<OrderRefundListContract.View, OrderRefundListPresenter> implements OrderRefundListContract.View {

    private SmartRefreshLayout smartRefreshLayout;
    private ListOrderRefundAdapter adapter;
    /**
     * Page last requested, starting at 1. It is sent as a string, and setRefundList uses it to
     * decide whether rows are replaced or appended.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_refund_list);
    }

    @Override
    protected OrderRefundListPresenter createPresenter() {
        return new OrderRefundListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("退款/售后");
        setLeftButtonImage(R.mipmap.ic_back_black);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Paging is driven by the adapter's load-more listener below, so the refresh layout only
        // handles pull to refresh.
        smartRefreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListOrderRefundAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request so the reply is appended; for example, after page 1,
                // scrolling to the end asks for page 2.
                pageNo++;
                mPresenter.queryRefundList(pageNo + "");
            }
        }, recyclerView);
    }

    @Override
    protected void initEvents() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                mPresenter.queryRefundList(pageNo + "");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The click goes on only when DoubleClick.isFastClick returns true for this
                // position, which drops repeated taps.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                if (view.getId() == R.id.tv_details) {
                    // The row is read from the adapter's data at the clicked position; its OrderNo
                    // and RefundId tell the details screen which refund to show.
                    OrderRefundListBean.DataBean item = (OrderRefundListBean.DataBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("TYPE", "REFUND");
                    bundle.putString("OrderNo", item.getOrderNo());
                    bundle.putString("RefundId", item.getRefundId());
                    startActivity(RefundDetailsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        mPresenter.queryRefundList(pageNo + "");
    }

    /**
     * An empty or short page ends the loading at the end of the list.
     */
    @Override
    public void setRefundList(OrderRefundListBean bean) {
        List<OrderRefundListBean.DataBean> data = bean.getData();
        // Page 1 replaces all rows, even with a null list, so a refresh never keeps old entries;
        // later pages only add non-null data.
        if (pageNo == 1) {
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        // An empty page (for example page 3 with no rows) stops further load-more calls; any other
        // page allows the next one.
        if (data == null || data.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefreshError() {
        // The presenter calls this after every reply and every failure, so the refresh spinner
        // stops whatever the outcome.
        smartRefreshLayout.finishRefresh();
    }
}
