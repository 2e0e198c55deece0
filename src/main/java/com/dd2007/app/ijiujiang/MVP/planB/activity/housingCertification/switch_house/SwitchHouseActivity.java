/*
 * Builds the house list from the locally stored homes, lets the adapter mark the current one by
 * the passed id, and turns a tap into an EventBus post of that row's bean followed by finish. The
 * screen makes no requests, so an empty anonymous BasePresenter satisfies the base class.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.switch_house;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.SwitchHouseListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换房屋: lists the houses and spaces stored for the user, with the current one (extra "id",
 * matched against a row's id or spaceId) marked. A tap posts the chosen house on EventBus, where
 * MyHouseActivity makes it the selected house, and closes the screen.
 */
public class SwitchHouseActivity extends BaseActivity {

    private RecyclerView rvSwitchHouse;
    private SwitchHouseListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_switch_house);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("切换房屋");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvSwitchHouse = findViewById(R.id.rv_switch_house);
        rvSwitchHouse.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SwitchHouseListAdapter(this);
        // Set before the data is given, so the rows are bound with the current house id already
        // known.
        adapter.setHouseId(getIntent().getStringExtra("id"));
        rvSwitchHouse.setAdapter(adapter);
        // Rows come from ORMUtils.getHomeList, the stored list, not from a request made by this
        // screen.
        adapter.setNewData(ORMUtils.getHomeList());
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap that DoubleClick.isFastClick accepts for this position goes on to
                // post and close; any other is dropped.
                if (!DoubleClick.isFastClick(position)) return;
                // The adapter's items are cast to UserHomeBean.DataBean, so the list given in
                // initViews must hold that type.
                UserHomeBean.DataBean dataBean = (UserHomeBean.DataBean) adapter.getData().get(position);
                // The bean itself is posted, so subscribers are matched by the
                // UserHomeBean.DataBean parameter type.
                EventBus.getDefault().post(dataBean);
                finish();
            }
        });
    }
}
