/*
 * Shows the water and electricity overview for the current home and lets the user open the
 * electricity top-up. onCreateView finds every view, creates both adapters and wires the charge
 * button and pull-to-refresh. Only after that does onViewCreated start the first query through the
 * presenter. The presenter answers through showMeterData, showMeterDataEmpty and onRefreshFinish,
 * and all of these use the view fields. showMeterData rebuilds which sections are visible on each
 * response and keeps the electric meters, which the charge button sends on as JSON.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_meter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.WaterElectricMeter.charge.ChargeActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter.ListElectricMetersAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter.ListWaterMetersAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterViewDataResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Water and electricity meter tab of the smart page: the overview of the current home's meters,
 * one section per meter kind with its totals and meter rows. The electric section opens the
 * electricity top-up (ChargeActivity) with its meters.
 */
public class MainSmartMeterFragment extends BaseFragment<MainSmartMeterContract.View, MainSmartMeterPresenter> implements MainSmartMeterContract.View, OnRefreshListener {
    /**
     * Every view field is set in onCreateView, so the View callbacks below must not run before the
     * view exists.
     */
    private SmartRefreshLayout mSmartRefresh;
    private View llMeterEmpty;
    private View llElectric;
    private TextView tvElectricBalance;
    private TextView tvElectricToday;
    private TextView tvElectricMonth;
    private View llWater;
    private TextView tvWaterBalance;
    private TextView tvWaterToday;
    private TextView tvWaterMonth;
    private ListElectricMetersAdapter electricAdapter;
    private ListWaterMetersAdapter waterAdapter;
    /**
     * The electric meters of the last overview; handed to the top-up screen.
     */
    private List<MeterDetailBean> electricMeters = new ArrayList<>();

    /**
     * 返回当前Fragment对象
     */
    public static MainSmartMeterFragment newInstance(String className) {
        // The argument is saved under the key "type"; this class never reads it back.
        MainSmartMeterFragment fragment = new MainSmartMeterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", className);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MainSmartMeterPresenter createPresenter() {
        // ClassName is inherited from BaseFragment and passed to the presenter as it is.
        return new MainSmartMeterPresenter(ClassName);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_main_smart_meter, container, false);
        mSmartRefresh = parentView.findViewById(R.id.smartRefresh);
        llMeterEmpty = parentView.findViewById(R.id.ll_meter_empty);
        llElectric = parentView.findViewById(R.id.ll_meter_electric);
        tvElectricBalance = parentView.findViewById(R.id.tv_meter_electric_balance);
        tvElectricToday = parentView.findViewById(R.id.tv_meter_electric_today);
        tvElectricMonth = parentView.findViewById(R.id.tv_meter_electric_month);
        llWater = parentView.findViewById(R.id.ll_meter_water);
        tvWaterBalance = parentView.findViewById(R.id.tv_meter_water_balance);
        tvWaterToday = parentView.findViewById(R.id.tv_meter_water_today);
        tvWaterMonth = parentView.findViewById(R.id.tv_meter_water_month);

        // Each list gets its own vertical LinearLayoutManager and adapter. Later, setNewData
        // replaces the rows of that adapter.
        RecyclerView rvElectric = parentView.findViewById(R.id.rv_meter_electric);
        rvElectric.setLayoutManager(new LinearLayoutManager(getContext()));
        electricAdapter = new ListElectricMetersAdapter();
        rvElectric.setAdapter(electricAdapter);
        RecyclerView rvWater = parentView.findViewById(R.id.rv_meter_water);
        rvWater.setLayoutManager(new LinearLayoutManager(getContext()));
        waterAdapter = new ListWaterMetersAdapter();
        rvWater.setAdapter(waterAdapter);

        parentView.findViewById(R.id.btn_meter_electric_charge).setOnClickListener(v -> {
            // The click continues only when DoubleClick.isFastClick returns true for this view id;
            // all other clicks are ignored.
            if (!DoubleClick.isFastClick(v.getId())) {
                return;
            }
            // Nothing is opened until an overview has supplied at least one electric meter.
            if (electricMeters.isEmpty()) {
                return;
            }
            Bundle bundle = new Bundle();
            // The meters travel as a JSON string under the key "electricDatas", so ChargeActivity
            // has to read that same key.
            bundle.putString("electricDatas", GsonUtils.getInstance().toJson(electricMeters));
            startActivity(ChargeActivity.class, bundle);
        });
        // This call has to come after mSmartRefresh is assigned above, because initEvents uses it
        // at once.
        initEvents();
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first query starts here, once onCreateView has bound every view that the result
        // callbacks update.
        initViews();
    }

    @Override
    protected void initViews() {
        // The first load passes false, while onRefresh passes true; this is the only difference
        // between the two loads.
        mPresenter.queryMeterViewData(false);
    }

    @Override
    protected void initEvents() {
        mSmartRefresh.setOnRefreshListener(this);
        // Only pull-down refresh is used; there is no paging.
        mSmartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryMeterViewData(true);
    }

    @Override
    public void onRefreshFinish() {
        mSmartRefresh.finishRefresh();
    }

    @Override
    public void showMeterDataEmpty() {
        // Both meter sections are hidden, so only the empty layout shows.
        llMeterEmpty.setVisibility(View.VISIBLE);
        llElectric.setVisibility(View.GONE);
        llWater.setVisibility(View.GONE);
    }

    /**
     * Meter kind 0 is electricity, any other kind water (the same split as the meter picker rows,
     * where only kind 0 shows a power reading). Money is shown only when showSumMoney is 1.
     */
    @Override
    public void showMeterData(MeterViewDataResponse response) {
        // All three areas are hidden first, so a meter kind missing from this response stays
        // hidden. A response with an empty data list therefore shows nothing at all, not even the
        // empty layout.
        llMeterEmpty.setVisibility(View.GONE);
        llElectric.setVisibility(View.GONE);
        llWater.setVisibility(View.GONE);
        for (MeterViewDataResponse.DataBean bean : response.getData()) {
            boolean showMoney = bean.getShowSumMoney() == 1;
            // A null detail list becomes an empty one, so the adapters and electricMeters never
            // hold null and the charge button's isEmpty check works.
            List<MeterDetailBean> detailList = bean.getDetailList() == null ? new ArrayList<>() : bean.getDetailList();
            if (bean.getMeterType() == 0) {
                llElectric.setVisibility(View.VISIBLE);
                tvElectricBalance.setVisibility(showMoney ? View.VISIBLE : View.GONE);
                // The balance text is set even when it is hidden. With showSumMoney 0 the today
                // line reads only as 今日：<dosage>度, with no money in brackets.
                tvElectricBalance.setText("余额：" + AppTools.double0Retain(bean.getTheBalance()) + "元");
                tvElectricToday.setText("今日：" + AppTools.double0Retain(bean.getTodayDosage()) + "度"
                        + (showMoney ? "(" + AppTools.double0Retain(bean.getTodayMoney()) + "元)" : ""));
                tvElectricMonth.setText("本月：" + AppTools.double0Retain(bean.getMonthDosage()) + "度"
                        + (showMoney ? "(" + AppTools.double0Retain(bean.getMonthMoney()) + "元)" : ""));
                // If the response holds more than one kind-0 entry, the last one sets both the
                // list and the meters handed to the top-up screen.
                electricMeters = detailList;
                electricAdapter.setNewData(detailList);
            } else {
                llWater.setVisibility(View.VISIBLE);
                tvWaterBalance.setVisibility(showMoney ? View.VISIBLE : View.GONE);
                tvWaterBalance.setText("余额：" + AppTools.double0Retain(bean.getTheBalance()) + "元");
                tvWaterToday.setText("今日：" + AppTools.double0Retain(bean.getTodayDosage()) + "m³"
                        + (showMoney ? "(" + AppTools.double0Retain(bean.getTodayMoney()) + "元)" : ""));
                tvWaterMonth.setText("本月：" + AppTools.double0Retain(bean.getMonthDosage()) + "m³"
                        + (showMoney ? "(" + AppTools.double0Retain(bean.getMonthMoney()) + "元)" : ""));
                // In the same way, with several water entries, only the last one's texts and rows
                // remain.
                waterAdapter.setNewData(detailList);
            }
        }
    }
}
