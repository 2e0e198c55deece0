/*
 * Lists property contacts. initEvents sets the call handler and then asks the presenter for the
 * data. The data arrives through setPropertyPhones and replaces the adapter contents. While the
 * adapter holds no items, it shows the empty_data layout.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.call_property;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.CallPropertyAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CallPropertyBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

/**
 * 呼叫物业: lists the property phone numbers of the user's houses (each with the houses it serves);
 * tapping call opens the dialer with the number.
 */
public class CallPropertyActivity extends BaseActivity<CallPropertyContract.View, CallPropertyPresenter>
        implements CallPropertyContract.View {

    private RecyclerView rvCallProperty;
    private CallPropertyAdapter adapter;

    @Override
    protected CallPropertyPresenter createPresenter() {
        return new CallPropertyPresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_call_property);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("呼叫物业");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvCallProperty = findViewById(R.id.rv_call_property_list);
        rvCallProperty.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CallPropertyAdapter(this, R.layout.adapter_call_property);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        rvCallProperty.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tap guard is given the row position rather than a view id.
            if (!DoubleClick.isFastClick(position)) {
                return;
            }
            if (view.getId() == R.id.txt_call_property_call) {
                // The adapter gets its items from setPropertyPhones, which passes DataDTO lists,
                // so the cast matches.
                CallPropertyBean.DataDTO item = (CallPropertyBean.DataDTO) adapter.getData().get(position);
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getWyMobile()));
                startActivity(intent);
            }
        });
        // The request is made after the listener is set, so rows respond to taps as soon as they
        // appear.
        mPresenter.queryPropertyMobile();
    }

    @Override
    public void setPropertyPhones(List<CallPropertyBean.DataDTO> list) {
        // setNewData replaces the whole list with each result.
        adapter.setNewData(list);
    }
}
