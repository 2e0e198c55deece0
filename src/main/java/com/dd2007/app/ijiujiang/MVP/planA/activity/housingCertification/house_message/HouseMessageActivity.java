/*
 * Shows the house title and a plain name/value list taken from the passed HomeBean. initViews sets
 * up a RecyclerView with an inline adapter whose rows are themselves HomeBean items, then loads
 * house.getExtendVO() into it. initEvents has nothing to wire.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.house_message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;

/**
 * 房屋信息: more information about the house the My House screen shows. The house comes as
 * "house" (HomeBean) and already carries its information rows (extendVO, each a name and a
 * value), so nothing is asked from the server.
 */
public class HouseMessageActivity extends BaseActivity {

    TextView tvHouseName;
    RecyclerView rvHouseMessage;

    /**
     * Null when the extra is missing. The title then stays as laid out and the list gets no data,
     * so the adapter shows its empty_data view.
     */
    private HomeBean house;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        house = (HomeBean) getIntent().getSerializableExtra("house");
        setView(R.layout.activity_house_message);
    }

    @Override
    protected BasePresenter createPresenter() {
        // An anonymous BasePresenter with no methods of its own, since the screen makes no
        // requests.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("房屋信息");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvHouseName = findViewById(R.id.tv_house_name);
        rvHouseMessage = findViewById(R.id.rv_house_message);
        rvHouseMessage.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<HomeBean, BaseViewHolder> adapter = new BaseQuickAdapter<HomeBean, BaseViewHolder>(R.layout.adapter_house_message) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, HomeBean item) {
                holder.setText(R.id.name, item.getName())
                        .setText(R.id.value, item.getValue() + "");
            }
        };
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        rvHouseMessage.setAdapter(adapter);
        if (house != null) {
            // The title is the house name, one space, then the property name; e.g. "A-101" and "B"
            // give "A-101 B".
            tvHouseName.setText(house.getHouseName() + " " + house.getPropertyName());
            adapter.setNewData(house.getExtendVO());
        }
    }

    @Override
    protected void initEvents() {

    }
}
