/*
 * Shows the intercom doors of the app's current house and lets the user open one. Creation
 * inflates the layout, then initViews sets up the list and asks the presenter for the house's
 * doors. The presenter answers through setTalkBackDoors with the house name and the door list.
 * Tapping a row's open-door button passes that row's id to the presenter's openDoor.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_talkback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.talkback.MyTalkBackDoorZZWAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkBackDeviceBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * 云对讲 tab of the smart page: the intercom doors of the current house, each with an open-door
 * button. Without a current house the list stays empty.
 */
public class MainSmartTalkBackFragment extends BaseFragment<MainSmartTalkBackContract.View, MainSmartTalkBackPresenter> implements MainSmartTalkBackContract.View {

    private View parentView;
    TextView tvTalkbackHouse;
    RecyclerView rvTalkback;
    private MyTalkBackDoorZZWAdapter adapter;

    /**
     * Stores the title under the "title" argument key of a fresh fragment.
     */
    public static MainSmartTalkBackFragment newInstance(String title) {
        MainSmartTalkBackFragment fragment = new MainSmartTalkBackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up before initViews because it uses rvTalkback. initEvents comes after
        // initViews because it registers on the adapter that initViews creates.
        parentView = inflater.inflate(R.layout.fragment_main_smart_talkback, container, false);
        tvTalkbackHouse = parentView.findViewById(R.id.tv_talkback_house);
        rvTalkback = parentView.findViewById(R.id.rv_talkback);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected MainSmartTalkBackPresenter createPresenter() {
        // ClassName is the inherited value that the presenter hands on to its model.
        return new MainSmartTalkBackPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        rvTalkback.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyTalkBackDoorZZWAdapter();
        // Whenever no doors are loaded, for example before the reply arrives or when no house is
        // set, the list shows the empty_data layout.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data, null));
        rvTalkback.setAdapter(adapter);
        // The query runs only when a current house exists, keyed by its house id; otherwise no
        // request is sent and the list stays empty.
        UserHomeBean.DataBean home = BaseApplication.getHomeDetailBean();
        if (home != null) {
            mPresenter.queryIntercomInfo(home.getHouseId());
        }
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // The row's bean is read from the adapter's current data, so the id matches what
                // setNewData last supplied; only the open-door button acts on it.
                MyTalkBackZZWResponse.DataBean bean = adapter.getData().get(position);
                if (view.getId() == R.id.btn_open_door) {
                    mPresenter.openDoor(bean.getId());
                }
            }
        });
    }

    @Override
    public void openDoor(TalkBackDeviceBean item) {
        // Nothing is sent when the device or its zzwKeys is null; otherwise the id inside zzwKeys
        // names the door to open.
        if (item != null && item.getZzwKeys() != null) {
            mPresenter.openDoor(item.getZzwKeys().getId());
        }
    }

    @Override
    public void setTalkBackDoors(MyTalkBackZZWResponse response) {
        // Reached only after the presenter saw a successful state; setNewData replaces the whole
        // list rather than appending to it.
        tvTalkbackHouse.setText(response.getHouseName());
        adapter.setNewData(response.getData());
    }
}
