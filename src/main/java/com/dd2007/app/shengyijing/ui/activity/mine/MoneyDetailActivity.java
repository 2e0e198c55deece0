/*
 * Shows a list of fund movements loaded with four optional filters: ad position, recharge mode,
 * start date and end date. The filters start null, so the first load sends nulls for all four. The
 * right-hand title button opens ScreeningActivity for a result. When it returns with the expected
 * code, the filters are replaced, the list is emptied and loaded again. The row adapter shows
 * recharges with credited and paid amounts and every other entry as a deduction.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonAdapter;
import com.dd2007.app.shengyijing.adapter.CommonViewHolder;
import com.dd2007.app.shengyijing.bean.ADVMoneyDetailBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MoneyDetailActivity extends BaseActivity {

    ListView listView;
    TextView tvEmpty;
    TextView tvRight;

    private MoneyDetailAdapter adapter;
    /**
     * Given to the adapter through bindData; onActivityResult clears it and notifies the adapter
     * before reloading.
     */
    private List<ADVMoneyDetailBean> datas;

    /**
     * Filter values are null until the screening screen returns them and are passed to the request
     * as they are.
     */
    private String adsensePositionId;
    private String startDate; //开始时间
    private String endDate; //结束时间
    private String rechargeMode;

    @Override
    protected int initContentView() {
        return R.layout.activity_money_detail_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("资金明细");
        ButterKnife.bind(this);
        datas = new ArrayList<>();
        adapter = new MoneyDetailAdapter();
        adapter.bindData(datas);
        listView.setAdapter(adapter);

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("筛选");
        // Request code 1001 is the one onActivityResult checks for.
        tvRight.setOnClickListener(view -> startActivityForResult(new Intent(MoneyDetailActivity.this, ScreeningActivity.class), 1001));

    }

    @Override
    protected void initData() {
        // The first load runs with every filter still null.
        getData();
    }

    private void getData() {
        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().queryDetailsOfFunds(new Subscriber<HttpResult<List<ADVMoneyDetailBean>>>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult<List<ADVMoneyDetailBean>> data) {
                if (data != null) {
                    // A failed state or an empty list both show the empty-state view.
                    if (data.state && !data.data.isEmpty()) {
                        // addAll appends, which is why a reload must clear the old rows first.
                        adapter.addAll(data.data);
                        tvEmpty.setVisibility(View.GONE);
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        }, adsensePositionId, rechargeMode, startDate, endDate));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1001; a standard RESULT_OK or a cancel is ignored, and the old list
        // stays.
        if (requestCode == 1001 && resultCode == 1001) {
            adsensePositionId = data.getStringExtra("adsensePositionId");
            startDate = data.getStringExtra("startDate");
            endDate = data.getStringExtra("endDate");
            rechargeMode = data.getStringExtra("rechargeMode");
            // Clearing before the request keeps earlier results from staying above the new ones.
            this.datas.clear();
            adapter.notifyDataSetChanged();
            getData();
        }
    }

    private class MoneyDetailAdapter extends CommonAdapter<ADVMoneyDetailBean> {

        MoneyDetailAdapter() {
            super(R.layout.item_money_detail_syj, MoneyDetailActivity.this);
        }

        @Override
        public void convert(CommonViewHolder holder, final ADVMoneyDetailBean item) {
            final TextView tvName = (TextView) holder.getView(R.id.tv_name);
            final TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            final LinearLayout llInvest = (LinearLayout) holder.getView(R.id.ll_invest);
            final TextView tvInvestMoney = (TextView) holder.getView(R.id.tv_invest_money);
            final TextView tvInvestMoneyFact = (TextView) holder.getView(R.id.tv_invest_money_in_fact);
            final TextView tvMoneyReduce = (TextView) holder.getView(R.id.tv_money_reduce);

            // Values that StringUtil.checkStr rejects are shown as blank.
            tvName.setText(StringUtil.checkStr(item.name) ? item.name : "");
            tvTime.setText(StringUtil.checkStr(item.time) ? item.time : "");
            // Only type "recharge" shows the credited and paid amounts; any other type, null
            // included, is shown as a deduction.
            if ("recharge".equals(item.type)) {
                llInvest.setVisibility(View.VISIBLE);
                tvMoneyReduce.setVisibility(View.GONE);
                // Example: amount 50 with realAmount 45 shows "+50元" with the paid 45 beside it.
                tvInvestMoney.setText("+" + item.amount + "元");
                tvInvestMoneyFact.setText("（实付" + item.realAmount + "元)");
            } else {
                llInvest.setVisibility(View.GONE);
                tvMoneyReduce.setVisibility(View.VISIBLE);
                tvMoneyReduce.setText("-" + item.amount + "元");
            }
        }
    }

}
