package com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.service_record;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListServiceRecordAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * 服务记录, opened from the complaint and repair screen. The rows would be the user's complaint
 * and repair records (ListServiceRecordAdapter), but no request of the app serves this list, so
 * the page shows the empty-data view.
 */
public class ServiceRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_service_record);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("服务记录");
        setLeftButtonImage(R.mipmap.ic_back_black);
        RecyclerView recyclerView = findViewById(R.id.rv_service_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListServiceRecordAdapter adapter = new ListServiceRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
    }

    @Override
    protected void initEvents() {

    }
}
