/*
 * Shows the signed-in user's cars in a pull-to-refresh list with loading more switched off.
 * onResume and pull-to-refresh both call the presenter's queryMineCarList, which answers through
 * queryMineCarList with the cars and through onRefreshError to stop the spinner. Tapping a car's
 * month-card button passes that car's record to ApplyCarCard under the extra "DataDTO"; the add
 * button opens CarAddActivity, and coming back from either reloads the list through onResume.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.mycar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.carInfo.add.CarAddActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard.ApplyCarCard;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car.UserMyCarListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryMineCarListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的车辆: the user's cars with their month-card state. A car's button opens the month-card
 * application for it; the add button opens the add-car screen. The list reloads whenever the
 * screen comes back.
 */
public class UserMyCarListActivity extends BaseActivity<UserMyCarListContract.View, UserMyCarListPresenter> implements UserMyCarListContract.View {

    private SmartRefreshLayout smartMyCarList;
    private UserMyCarListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_user_my_car_list);
    }

    @Override
    protected UserMyCarListPresenter createPresenter() {
        return new UserMyCarListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的车辆");
        setLeftButtonImage(R.mipmap.ic_back_black);
        smartMyCarList = findViewById(R.id.smart_my_car_list);
        // Only refresh is offered; the whole list comes back from one request.
        smartMyCarList.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.recycler_my_car);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserMyCarListAdapter(R.layout.adapter_user_my_car_item_list, this, 1);
        recyclerView.setAdapter(adapter);
        // The empty view is shown whenever the adapter's data is empty, including before the first
        // answer.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
    }

    @Override
    protected void initEvents() {
        smartMyCarList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.queryMineCarList();
            }
        });
        findViewById(R.id.tv_add_car_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                startActivity(CarAddActivity.class);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the add button, this fast-click guard is keyed by the row position rather
                // than a view id.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Other child clicks registered by the adapter arrive here too but are ignored;
                // only gotoPayCarPackFee opens the application.
                if (view.getId() == R.id.gotoPayCarPackFee) {
                    // position indexes the adapter's data, so this is the tapped row's own record,
                    // handed whole to ApplyCarCard.
                    QueryMineCarListBean.DataDTO item = (QueryMineCarListBean.DataDTO) adapter.getData().get(position);
                    Intent intent = new Intent(UserMyCarListActivity.this, ApplyCarCard.class);
                    intent.putExtra("DataDTO", item);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so a car added in CarAddActivity or a card applied for in
        // ApplyCarCard is reflected.
        mPresenter.queryMineCarList();
    }

    @Override
    public void queryMineCarList(List<QueryMineCarListBean.DataDTO> list) {
        // list may be null when the presenter could not parse the data field.
        adapter.setNewData(list);
    }

    @Override
    public void onRefreshError() {
        // The presenter calls this both on request errors and after every answer, so it is the one
        // place that ends the pull-to-refresh spinner.
        smartMyCarList.finishRefresh();
    }
}
