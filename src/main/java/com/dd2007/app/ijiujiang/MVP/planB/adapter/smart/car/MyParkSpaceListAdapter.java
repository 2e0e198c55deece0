/*
 * Lists parking spaces as plain string rows and forwards a tap on each row's goTvCarInfo view to
 * an onItemClickCarPack callback set by the owner.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

/**
 * 车位列表
 */
public class MyParkSpaceListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Must be set through setOnItemClickCarPack before any row is tapped; otherwise the click
     * handler throws NullPointerException.
     */
    onItemClickCarPack onItemClickCarPack;

    public MyParkSpaceListAdapter() {
        super(R.layout.adapter_my_pack_space_item, null);
    }

    /**
     * goCarInfo carries no item or position, so the receiver cannot tell from the call which row
     * was tapped.
     */
    public interface onItemClickCarPack {
        //有车有位 车位详情
        void goCarInfo();
    }

    public void setOnItemClickCarPack(MyParkSpaceListAdapter.onItemClickCarPack onItemClickCar) {
        this.onItemClickCarPack = onItemClickCar;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        //车位详情
        helper.getView(R.id.goTvCarInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new listener is attached each time the row is bound, replacing the one from
                // the row's previous item.
                onItemClickCarPack.goCarInfo();
            }
        });
    }

}
