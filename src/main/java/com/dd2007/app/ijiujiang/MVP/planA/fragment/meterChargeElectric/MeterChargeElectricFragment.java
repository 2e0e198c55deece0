/*
 * Shows one electric meter from a JSON list passed in the arguments, finds its home record, loads
 * recharge options into a three-column grid and starts the payment screen with a parameter map.
 * initViews takes the first meter and calls presenter.queryHomeBean, which calls back setHomeBean.
 * That calls presenter.queryRechargeParam, which calls back setMeterEleRecharge. detailBean,
 * homeBean, rechargeBean, goodsDestial and oldPosition carry state between these callbacks and the
 * click handlers. Paying does nothing until homeBean has arrived, and the host activity must be a
 * ChargeActivity.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.meterChargeElectric;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.WaterElectricMeter.charge.ChargeActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.WaterElectricMeter.selectMeter.SelectMeterActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter.GridElectricRateAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterEleRechargeResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能网-消费-电表缴费
 */
public class MeterChargeElectricFragment extends BaseFragment<MeterChargeElectricContract.View, MeterChargeElectricPresenter> implements MeterChargeElectricContract.View {
    /**
     * Filled by MeterChargeElectricFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and set back to null by unbind.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_electric_code)
    TextView tvElectricCode;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_electric_deviceBalance)
    TextView tvElectricDeviceBalance;
    @BindView(R.id.iv_gometers)
    ImageView ivGometers;
    /**
     * Kept so onDestroyView can release the bindings that onCreateView created.
     */
    private Unbinder unbinder;

    /**
     * electricDatas must be a JSON array of MeterDetailBean; the same string is later forwarded
     * unchanged to SelectMeterActivity.
     */
    public static MeterChargeElectricFragment newInstance(@NonNull String electricDatas) {
        MeterChargeElectricFragment fragment = new MeterChargeElectricFragment();
        Bundle bundle = new Bundle();
        bundle.putString("electricDatas", electricDatas);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_meter_charge_electric, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    private GridElectricRateAdapter rateAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because initEvents attaches its listener to the rateAdapter
        // that initViews creates.
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rateAdapter = new GridElectricRateAdapter();
        mRecyclerView.setAdapter(rateAdapter);
        Type type = new TypeToken<List<MeterDetailBean>>() {
        }.getType();
        // The list must hold at least one meter, since get(0) on the next line throws on an empty
        // list.
        electricMeters = GsonUtils.getInstance().fromJson(getArguments().getString("electricDatas"), type);
        detailBean = electricMeters.get(0);
        tvElectricCode.setText(detailBean.getMeterNo());
        tvElectricDeviceBalance.setText(detailBean.getDeviceBalance()+"元");
        // Starts the chain queryHomeBean → setHomeBean → queryRechargeParam → setMeterEleRecharge,
        // which fills in the home name, the options and the balance.
        mPresenter.queryHomeBean(detailBean.getPropertyId());
        // The arrow is shown only when there is another meter to switch to; this matches the size
        // check in onViewClicked.
        if (electricMeters.size() == 1){
            ivGometers.setVisibility(View.GONE);
        } else {
            ivGometers.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Index of the selected option in moneyItems; setMeterEleRecharge resets it to 0 so that the
     * next tap clears the right item.
     */
    private int oldPosition = 0;

    @Override
    protected void initEvents() {
        rateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Continues only when DoubleClick.isFastClick returns true for this position;
                // otherwise the tap is ignored.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Tapping the option that is already selected changes nothing. Example: with 0
                // selected, a tap on 2 clears item 0, marks item 2, sets rechargeBean to item 2
                // and sets oldPosition to 2.
                if (position != oldPosition) {
                    moneyItems.get(oldPosition).setChoose(false);
                    moneyItems.get(position).setChoose(true);
                    rechargeBean = moneyItems.get(position);
                }
                oldPosition = position;
                // A full refresh redraws both the old and the new item.
                rateAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected MeterChargeElectricPresenter createPresenter() {
        return new MeterChargeElectricPresenter(ClassName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null and the two click listeners are removed.
        unbinder.unbind();
    }

    private MeterDetailBean detailBean;
    List<MeterDetailBean> electricMeters;
    List<MeterEleRechargeResponse.DataBeanX.DataBean> moneyItems;

    /**
     * Switches to another meter and reruns the same home → options chain, so the home name,
     * options and balance refresh. The device balance shown here is replaced once
     * setMeterEleRecharge returns.
     */
    public void setData(MeterDetailBean bean) {
        detailBean = bean;
        tvElectricCode.setText(detailBean.getMeterNo());
        tvElectricDeviceBalance.setText(detailBean.getDeviceBalance()+"元");
        mPresenter.queryHomeBean(detailBean.getPropertyId());
    }

    /**
     * Null until setHomeBean runs; the pay branch checks it before building the map.
     */
    private UserHomeBean.DataBean homeBean;

    /**
     * 点击事件处理
     *
     * @param v view
     */
    @OnClick({R.id.ll_select_electric_meter, R.id.btn_pay})
    public void onViewClicked(View v) {
        // Debounce is keyed by view id, so the two buttons are throttled independently.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_select_electric_meter:
                // With a single meter the tap does nothing. The request goes through the host
                // activity, so code 10001 returns to the activity's onActivityResult, not to this
                // fragment.
                if (electricMeters.size() > 1) {
                    intent.setClass(getActivity(), SelectMeterActivity.class);
                    intent.putExtra("meterDatas", getArguments().getString("electricDatas"));
                    intent.putExtra("meterType", 10001);
                    getActivity().startActivityForResult(intent, 10001);
                }
                break;
            case R.id.btn_pay:
                // Without a home record the map cannot be built, so the tap is ignored.
                if (homeBean == null) {
                    break;
                }
                PayMapBean mapBean = new PayMapBean();
                mapBean.setUrl(UrlStore.Smart.Meterplat.meterRecharge);
                Map<String, String> map = new HashMap<>();
                map.put("companyId", homeBean.getWycompanyId());
                map.put("payScence", "2");//	支付场景Id	1=工单  2=智能网收费  3=第三方缴纳物业费
                map.put("houseId", homeBean.getHouseId());
                map.put("typePay", "1");// 1=自业主缴费  2=第三方代缴
                UserBean user = BaseApplication.getUser_2();
                double appMoney = 0;
                double money = 0;
                // If no option is selected, payMoney, yhMoney and originalMoney are left out of
                // the map and the payMoney extra becomes "0.0".
                if (ObjectUtils.isNotEmpty(rechargeBean)) {
                    appMoney = ObjectUtils.isNotEmpty(rechargeBean.getActualMoney()) ? rechargeBean.getActualMoney() : 0;
                    money = ObjectUtils.isNotEmpty(rechargeBean.getMoney()) ? rechargeBean.getMoney() : 0;
                    map.put("payMoney", appMoney + "");//	最终支付金额
                    // Discount = original − actual, computed with BigDecimal. Example: money 100.0
                    // and actualMoney 95.0 give "5.0", payMoney "95.0" and originalMoney "100.0".
                    map.put("yhMoney", BigDecimal.valueOf(money).subtract(BigDecimal.valueOf(appMoney)).toPlainString());//	优惠金额
                    map.put("originalMoney", money + "");//	原始金额
                }
                map.put("tradeType", "1");//	交易类型  1=收入交易   2=支出交易
                map.put("userId", user.getUserId());//	用户ID
                map.put("userName", user.getUserName());//	用户姓名
                map.put("phone", user.getPhone());//	手机号
                map.put("propertyId", homeBean.getPropertyId());//		物业公司ID
                map.put("meterNo", detailBean.getMeterNo());
                map.put("meterId", detailBean.getMeterId());
                // Taken from the last recharge response; it is null if that response has not
                // arrived yet.
                map.put("goodsDestial", goodsDestial);
                map.put("companyUrl", homeBean.getWycompanyUrl());
                map.put("meterType", "0");//		电表类型  0 = 电表 ，1 = 水表
                map.put("appType", "ZXQ");
                mapBean.setMap(map);
                // Sent through the host activity with code 20001, so the payment result arrives at
                // the activity.
                getActivity().startActivityForResult(new Intent(getActivity(), AppPayAndPayTypePortalActivity.class)
                        .putExtra("map_bean", mapBean)
                        .putExtra("payMoney", appMoney + "")
                        .putExtra("payState", "payElectricCost")
                        , 20001);
                break;
            default:
        }
    }

    @Override
    public void setMeterEleRecharge(MeterEleRechargeResponse response) {
        // mActivity is set in onAttach. goodsDestial is both passed to the host and kept locally
        // for the pay map.
        if (mActivity != null) {
            mActivity.setGoodsDestial(response.getData().getGoodsDestial());
            goodsDestial = response.getData().getGoodsDestial();
        }
        // The response balance replaces the device balance that initViews or setData showed.
        tvElectricDeviceBalance.setText(response.getData().getBalance()+"元");
        List<MeterEleRechargeResponse.DataBeanX.DataBean> datas = response.getData().getData();
        // With no options, the grid is cleared and no option stays selected.
        if (datas == null || datas.isEmpty()) {
            rechargeBean = null;
            rateAdapter.setNewData(null);
            return;
        }
        // The first option is preselected, so paying without tapping uses it; oldPosition is reset
        // to keep clicks in step with the new list.
        datas.get(0).setChoose(true);
        oldPosition = 0;
        moneyItems = datas;
        rechargeBean = moneyItems.get(0);
        rateAdapter.setNewData(moneyItems);
    }

    /**
     * The option to pay for; it is null when the latest response had no options.
     */
    private MeterEleRechargeResponse.DataBeanX.DataBean rechargeBean;

    @Override
    public void setHomeBean(UserHomeBean.DataBean homeBean) {
        this.homeBean = homeBean;
        // Joined with no separator in the order house, building, unit, property.
        String name = homeBean.getHouseName() + homeBean.getBuildingName() + homeBean.getUnitName() + homeBean.getPropertyName();
        tvHomeName.setText(name);
        // The recharge query needs both the meter and its home record, so it is sent only once the
        // home is known.
        mPresenter.queryRechargeParam(detailBean, homeBean);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // Casts the host; attaching to any activity that is not a ChargeActivity throws
            // ClassCastException.
            mActivity = (ChargeActivity) context;
        }
    }
    ChargeActivity mActivity;
    private String goodsDestial;
}
