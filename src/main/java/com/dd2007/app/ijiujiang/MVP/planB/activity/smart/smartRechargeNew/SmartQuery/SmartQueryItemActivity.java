package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DetailRecordsDTO;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SmartQueryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能充值账户查询 - 记录详情
 * Opened from SmartQueryFragment with the tapped record under "data". Nothing is fetched: the
 * screen lists the label/value lines of that record only.
 */
public class SmartQueryItemActivity extends BaseActivity {

    RecyclerView recyclerView;

    /**
     * The record handed over by the list; null when the screen is opened without it.
     */
    private SmartQueryResponse.DataDTO.RecordsDTO recordsBean;
    private SmartQueryItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_smart_query_item);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SmartQueryItemAdapter(this, R.layout.listitem_smart_query_item, "");
        recyclerView.setAdapter(adapter);
        recordsBean = (SmartQueryResponse.DataDTO.RecordsDTO) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initEvents() {
        adapter.setNewData(getDetailList(recordsBean));
    }

    /**
     * The label/value lines of one charging record, keys and values paired by index.
     */
    private List<DetailRecordsDTO> getDetailList(SmartQueryResponse.DataDTO.RecordsDTO record) {
        List<DetailRecordsDTO> detailList = new ArrayList<>();
        String[] keys = {"设备名称", "消费金额", "开始时间", "结束时间", "消费时间"};
        String[] values = {record.getDeviceName(), record.getPayMoney() + "元", record.getStartTime(),
                record.getEndTime(), record.getCreateTime()};
        for (int i = 0; i < keys.length; i++) {
            DetailRecordsDTO detailRecordsDTO = new DetailRecordsDTO();
            detailRecordsDTO.setKey(keys[i]);
            detailRecordsDTO.setValue(values[i]);
            detailList.add(detailRecordsDTO);
        }
        return detailList;
    }
}
