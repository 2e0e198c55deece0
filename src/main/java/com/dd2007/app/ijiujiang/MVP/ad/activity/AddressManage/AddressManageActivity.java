/*
 * Groups a plan's target projects by province and city and lets the user deselect them singly or
 * by group before sending back the ones kept. Projects come from the "list" extra or, when it is
 * absent, from the presenter's planId query through backData. Both paths go through group, which
 * fills the shared list field and marks every item and group as selected (value 2). The two choose
 * overloads edit that same list in place when the adapter reports taps. The confirm button
 * collects only the items still at 2.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AddressManage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.adapter.AddressManageAdapter;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.AddressManageBoyAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AddressManageBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 投放地址管理：投放小区按"省-市"分组显示，可单个或整组取消/选中；
 * 确定后把仍选中的小区（按组）通过 EventBus 发回投放页（ToServingActivity.refreshAddressManageData）。
 * 小区来自启动参数 "list"；没有时按 "planId" 向服务端查询
 */
public class AddressManageActivity extends BaseActivity<AddressManageContract.View, AddressManagePresenter> implements AddressManageContract.View, AddressManageAdapter.ClickListener, AddressManageBoyAdapter.ClickListener {

    RecyclerView mRecyclerView;
    TextView sure;
    private AddressManageAdapter adapter;
    /**
     * The choose methods index into this list with the adapter's positions, so it must keep the
     * order last passed to setNewData.
     */
    private ArrayList<AddressManageBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_address_manage);
    }

    @Override
    protected AddressManagePresenter createPresenter() {
        return new AddressManagePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("地址管理");
        setLeftButtonImage(R.mipmap.ic_back_black);
        mRecyclerView = findViewById(R.id.address_list);
        sure = findViewById(R.id.address_sure);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressManageAdapter(this, this, 0);
        adapter.setClickListener(this);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        mRecyclerView.setAdapter(adapter);

        ArrayList<AdServingBean.Data> data = (ArrayList<AdServingBean.Data>) getIntent().getSerializableExtra("list");
        if (data != null) {
            group(data);
        } else {
            String planId = getIntent().getStringExtra("planId");
            // Without a list extra the screen starts empty and fills once the query answers.
            mPresenter.addressMeange(planId);
        }
    }

    @Override
    protected void initEvents() {
        sure.setOnClickListener(v -> {
            if (!DoubleClick.isFastClick(v.getId())) {
                return;
            }
            // 只保留仍选中的小区，空组去掉
            ArrayList<AddressManageBean> result = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                List<AdServingBean.Data> chosen = new ArrayList<>();
                for (AdServingBean.Data item : list.get(i).getData()) {
                    // Select value 2 marks a kept project; deselecting sets 1.
                    if (item.getSelect() == 2) {
                        chosen.add(item);
                    }
                }
                // Groups with nothing kept are dropped, so an empty list is posted when everything
                // was deselected.
                if (chosen.size() > 0) {
                    AddressManageBean group = new AddressManageBean();
                    group.setData(chosen);
                    // New group objects are built so that the posted groups hold only kept items
                    // and the groups in list stay untouched.
                    group.setSelect(2);
                    result.add(group);
                }
            }
            // The result is posted as a bare ArrayList, so a subscriber receives it by that type.
            EventBus.getDefault().post(result);
            finish();
        });
    }

    @Override
    public void backData(AdServingBean bean) {
        if (bean.getData() != null) {
            group(bean.getData());
        }
    }

    /**
     * 按省市分组，进入时全部为选中
     */
    private void group(List<AdServingBean.Data> data) {
        list.clear();
        for (int i = 0; i < data.size(); i++) {
            AdServingBean.Data item = data.get(i);
            // Every incoming item is forced to selected, overriding whatever state it arrived
            // with.
            item.setSelect(2);
            AddressManageBean group = null;
            // A linear search over the existing groups compares each group's first item. Items
            // with the same province and city join one group in arrival order even when they are
            // not adjacent. Example: A(p1,c1), B(p1,c2), C(p1,c1) give two groups, [A,C] and [B].
            for (AddressManageBean g : list) {
                AdServingBean.Data first = g.getData().get(0);
                if (same(first.getShengName(), item.getShengName()) && same(first.getShiName(), item.getShiName())) {
                    group = g;
                    break;
                }
            }
            if (group == null) {
                group = new AddressManageBean();
                group.setData(new ArrayList<>());
                group.setSelect(2);
                list.add(group);
            }
            group.getData().add(item);
        }
        adapter.setNewData(list);
    }

    private boolean same(String a, String b) {
        // Null-aware equality, so two items that both lack a province or city name still fall into
        // one group.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 整组选中/取消
     */
    @Override
    public void choose(int position, boolean isAll) {
        AddressManageBean group = list.get(position);
        for (AdServingBean.Data item : group.getData()) {
            // Item and group flags are set together so the group checkbox agrees with its items.
            item.setSelect(isAll ? 2 : 1);
        }
        group.setSelect(isAll ? 2 : 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * 单个小区选中/取消；isAll 表示组内已全部选中
     */
    @Override
    public void choose(int mPosition, int position, int type, boolean isAll) {
        AddressManageBean group = list.get(mPosition);
        group.getData().get(position).setSelect(type);
        // The group flag comes from the adapter's isAll instead of a recount here, so it is only
        // as accurate as the value the adapter passes.
        group.setSelect(isAll ? 2 : 1);
        adapter.notifyDataSetChanged();
    }
}
