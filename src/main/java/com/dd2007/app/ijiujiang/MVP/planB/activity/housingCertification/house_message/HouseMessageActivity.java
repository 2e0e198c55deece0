/*
 * Shows one house's name and its extra information rows. The house arrives in the intent, the
 * presenter is asked once for the rows, and the list is filled when the presenter calls
 * setHouseMessage. Until then, or when no rows come, the empty view shows.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.house_message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.HouseMessageAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExtendVO;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewHomeBean;

import java.util.List;

/**
 * 房屋信息: more information about the house the My House screen shows. The house comes as
 * "house" (NewHomeBean.Data); its information rows are asked from the server.
 */
public class HouseMessageActivity extends BaseActivity<HouseMessageContract.View, HouseMessagePresenter> implements HouseMessageContract.View {

    TextView tvHouseName;
    RecyclerView rvHouseMessage;

    private NewHomeBean.Data house;
    private HouseMessageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read ahead of setView because initViews depends on it; a missing extra leaves it null.
        house = (NewHomeBean.Data) getIntent().getSerializableExtra("house");
        setView(R.layout.activity_house_message);
    }

    @Override
    protected HouseMessagePresenter createPresenter() {
        return new HouseMessagePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("房屋信息");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvHouseName = findViewById(R.id.tv_house_name);
        rvHouseMessage = findViewById(R.id.rv_house_message);
        rvHouseMessage.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data, so the empty layout is what shows first.
        adapter = new HouseMessageAdapter(null);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        rvHouseMessage.setAdapter(adapter);
        // Without a house there is no name and no request, and the screen stays on the empty view.
        if (house != null) {
            // The project name and the room's full name, joined by one space.
            tvHouseName.setText(house.getProjectName() + " " + house.getFullName());
            mPresenter.getMoreHouseInfo(house.getProjectId(), house.getSpaceId());
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void setHouseMessage(List<ExtendVO> messages) {
        // A null list from the presenter leaves the list empty.
        adapter.setNewData(messages);
    }
}
