/*
 * Lists the meters passed in by the caller and returns the tapped one. initViews builds the list
 * and fills the adapter from the intent; initEvents relies on the adapter that initViews creates,
 * and it finishes the screen with the chosen meter as its result. Nothing is requested from the
 * network, and the base presenter is empty.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.WaterElectricMeter.selectMeter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter.ListSelectMeterAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Meter picker. "meterDatas" holds the meters as a JSON array of MeterDetailBean and "meterType"
 * says which kind they are (10001 electric meters, otherwise water meters). The tapped meter goes
 * back to the caller as the "meterBean" extra with RESULT_OK.
 */
public class SelectMeterActivity extends BaseActivity {

    RecyclerView recyclerView;

    private ListSelectMeterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_select_meter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        // A missing meterType defaults to 10001 and so gets the electric-meter title.
        int meterType = getIntent().getIntExtra("meterType", 10001);
        setTopTitle(meterType == 10001 ? "选择电表" : "选择水表");
        setLeftButtonImage(R.mipmap.ic_back_black);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListSelectMeterAdapter();
        recyclerView.setAdapter(adapter);

        // The TypeToken keeps the list's element type, which a plain List class would lose to
        // erasure, so Gson builds MeterDetailBean items.
        Type type = new TypeToken<List<MeterDetailBean>>() {
        }.getType();
        List<MeterDetailBean> meters = GsonUtils.getInstance().fromJson(getIntent().getStringExtra("meterDatas"), type);
        adapter.setNewData(meters);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tap goes on only when DoubleClick.isFastClick, keyed by the row position,
                // returns true.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                Intent intent = new Intent();
                // ChargeActivity reads this extra back with getSerializableExtra under request
                // 10001.
                intent.putExtra("meterBean", adapter.getData().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
