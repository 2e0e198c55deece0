/*
 * Lists the user's review applications and routes a tapped item to the screen for its status.
 * initViews sets up the RecyclerView with an empty-data view and registers pull-to-refresh with
 * load-more disabled. It then asks the presenter for the list. backData and onRefreshError receive
 * the presenter's replies, and both close the refresh indicator. Each item is read as a
 * UserHomeBean.DataBean, and its zySign value decides whether its status comes from state or
 * auditState.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ExamineListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExamineListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExaminePhone;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ExamineListActivity extends BaseActivity<ExamineListContract.View, ExamineListPresenter>
        implements ExamineListContract.View, OnRefreshListener {


    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;


    private ExamineListAdapter adapter;
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_examine_list);
    }

    @Override
    protected ExamineListPresenter createPresenter() {
        return new ExamineListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("审核列表");
        setStatusColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_black);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExamineListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // When setNewData receives null or an empty list, this inflated layout is what the list
        // shows.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap goes on only when DoubleClick.isFastClick returns true for this
                // position; otherwise it is dropped.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                UserHomeBean.DataBean dataBean = (UserHomeBean.DataBean) adapter.getData().get(position);
                // With zySign above 2 the status comes from state: 1 ends the tap, 0 is pending,
                // anything else opens the rejection screen. Otherwise it comes from auditState: 0
                // ends the tap, 1 is pending, anything else is rejected.
                if (dataBean.getZySign() > 2){
                    if (dataBean.getState() == 1){
                        return;
                    }else if (dataBean.getState() == 0){
                        // For a pending record, a getDay result of 1 or more opens
                        // ExaminingActivity with the record and that value as "time". A result of
                        // 0 or less opens ExamineViewActivity with no extras. For example, 3
                        // passes time=3, while 0 shows the plain view.
                        long time = AppTools.getDay(dataBean.getApplyTime());
                        if (time >= 1){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("dataBean",dataBean);
                            bundle.putLong("time",time);
                            startActivity(ExaminingActivity.class, bundle);
                        }else {
                            startActivity(ExamineViewActivity.class);
                        }
                    }else {
                        // The rejected record is passed to ExamineFailActivity under "dataBean",
                        // the key that screen reads back.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("dataBean",dataBean);
                        startActivity(ExamineFailActivity.class, bundle);
                    }
                }else {
                    if (dataBean.getAuditState() == 0){
                        return;
                    }else if (dataBean.getAuditState() == 1){
                        // Same pending handling as in the zySign branch above.
                        long time = AppTools.getDay(dataBean.getApplyTime());
                        if (time >= 1){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("dataBean",dataBean);
                            bundle.putLong("time",time);
                            startActivity(ExaminingActivity.class, bundle);
                        }else {
                            startActivity(ExamineViewActivity.class);
                        }
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("dataBean",dataBean);
                        startActivity(ExamineFailActivity.class, bundle);
                    }
                }
            }
        });
        // Load-more is disabled and getExamineListData takes no page argument, so each fetch
        // replaces the whole list.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mPresenter.getExamineListData();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void backData(ExamineListData data) {
        mSmartRefreshLayout.finishRefresh();
        // isNotEmpty is false for both a null and an empty list, and either case passes null so
        // that the empty view appears.
        if (ObjectUtils.isNotEmpty(data.data)){
            adapter.setNewData(data.data);
        }else {
            adapter.setNewData(null);
        }
    }

    @Override
    public void backPhone(ExaminePhone data) {

    }

    @Override
    public void onRefreshError() {
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The indicator is closed before the request is sent, so the list updates later in
        // backData without a spinner showing.
        mSmartRefreshLayout.finishRefresh();
        mPresenter.getExamineListData();
    }

}
