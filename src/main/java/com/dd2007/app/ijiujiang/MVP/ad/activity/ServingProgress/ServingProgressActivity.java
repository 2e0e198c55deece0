/*
 * Shows the "投放进度" list, filled with four ServingProgressBean entries that are created locally
 * rather than loaded. onCreate registers with the default EventBus and sets the layout, and
 * onDestroy unregisters. initViews sets up the title bar and the RecyclerView that
 * ServingProgressActivity_ViewBinding assigns. The presenter is created from ClassName, but this
 * screen calls none of its methods.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingProgress;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.adapter.ServingProgressAdapter;
import com.dd2007.app.ijiujiang.MVP.ad.bean.ServingProgressBean;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ServingProgressActivity extends BaseActivity<ServingProgressContract.View, ServingProgressPresenter> implements ServingProgressContract.View {


    RecyclerView mRecyclerView;
    private ServingProgressAdapter adapter;
    private ArrayList<ServingProgressBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration is skipped if
        // this instance is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView(R.layout.activity_serving_progress);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected ServingProgressPresenter createPresenter() {
        return new ServingProgressPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("投放进度");
        setLeftButtonImage(R.mipmap.ic_back_black);

        //设置RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(true);
        adapter = new ServingProgressAdapter(this);
        // The adapter shows the empty_data view while its data list is empty.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        mRecyclerView.setAdapter(adapter);

        // i runs from 0 to 3, so the beans are numbered 1, 2, 3 and 4.
        for (int i = 0; i < 4; i++) {
            //添加数据
            list.add(new ServingProgressBean(i + 1));
        }
        adapter.setNewData(list);

    }

    @Override
    protected void initEvents() {

    }
}
