/*
 * Shows the parking-space review list under a white title bar headed 审核列表. initEvents needs
 * recycle_car_pack_list to be set already by the view binding; it then attaches a vertical list
 * backed by ExamineCarPackListAdapter. Tapping any row opens ExamineCarPackDetailActivity, and the
 * tv_smart_pack_space button opens AttestationSpaceActivity through onViewClicked.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.examine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.attestation.AttestationSpaceActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car.ExamineCarPackListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.ArrayList;

/**
 * 停车位 审核列表
 */
public class ExamineCarPackListActivity extends BaseActivity<ExamineCarPackListContract.View, ExamineCarPackListPresenter> implements ExamineCarPackListContract.View {

    /**
     * Assigned by ExamineCarPackListActivity_ViewBinding and nulled in its unbind. It is
     * package-private so that binding can write it.
     */
    RecyclerView recycle_car_pack_list;

    ExamineCarPackListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_examine_car_pack_list);
    }

    @Override
    protected ExamineCarPackListPresenter createPresenter() {
        return new ExamineCarPackListPresenter(ClassName);
    }

    @Override
    public void setRightButtonText(String text) {
        super.setRightButtonText(text);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTitleColor(R.color.black);
        setStatusColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("审核列表");
    }



    @Override
    protected void initEvents() {
        recycle_car_pack_list.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ExamineCarPackListAdapter();
        recycle_car_pack_list.setAdapter(adapter);
        // Fills the adapter with fifteen strings, "0" through "14", because the loop stops after i
        // = 14.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            list.add("" + i);
        }
        adapter.setNewData(list);
        //审核详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                startActivity(ExamineCarPackDetailActivity.class,null);
            }
        });

    }

    /**
     * Proceeds only when DoubleClick.isFastClick returns true for the id; only tv_smart_pack_space
     * then leads to AttestationSpaceActivity.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) return;
        if (view.getId()==R.id.tv_smart_pack_space){
            startActivity(AttestationSpaceActivity.class,null);
        }

    }
}
