/*
 * Lists meters in two modes chosen by meterType. In mode 1 each row is a space, and its devices
 * are copied into DataDTO objects and shown by a nested MeterListAdapter in mode 2. Mode 2 renders
 * one device per row with its information and balance. Tapping a device in the nested list opens
 * MeterRechargeBalanceActivity with that device's meter number. The outer and nested adapters
 * share one BaseActivity, which builds the layout manager and starts the activity.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart_meter.recharge_balance.MeterRechargeBalanceActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MeterListBean;

import java.util.ArrayList;
import java.util.List;

public class MeterListAdapter extends BaseQuickAdapter<MeterListBean.DataDTO, BaseViewHolder> {

    /**
     * Host activity used as the nested RecyclerView's context and to start the recharge screen; it
     * is passed unchanged to each nested adapter.
     */
    private BaseActivity getContext;
    private final int meterType;

    //meterType 1-一户多表，其他值显示单个表
    public MeterListAdapter(BaseActivity getContext, @LayoutRes int layoutResId, int meterType) {
        super(layoutResId, null);
        this.meterType = meterType;
        this.getContext = getContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterListBean.DataDTO item) {
        // Mode 1 needs a layout with rv_meter_list, and other modes need txt_meter_list_cost, so
        // the layout id passed in must match meterType.
        if (meterType == 1) {

            helper.setText(R.id.txt_meter_list_no, item.getSpaceName());

            RecyclerView recyclerView = helper.getView(R.id.rv_meter_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext));
            // Mode 2 makes the nested adapter render flat device rows; a new adapter and layout
            // manager are made on each bind, so the nested list follows the current item.
            BaseQuickAdapter meterListAdapter = new MeterListAdapter(getContext, R.layout.item_meter_list_item, 2);
            recyclerView.setAdapter(meterListAdapter);

            // Each device is reshaped into a DataDTO carrying only information, meter number and
            // balance, because the nested adapter is typed on DataDTO; a space with 3 devices
            // yields 3 nested rows. getDevices must not return null, since size is called on it.
            List<MeterListBean.DataDTO> meterList = new ArrayList<>();
            for (int i = 0; i < item.getDevices().size(); i++) {
                MeterListBean.DataDTO.DevicesDTO devicesDTO = item.getDevices().get(i);

                MeterListBean.DataDTO dataDTO = new MeterListBean.DataDTO();
                dataDTO.setDeviceInformation(devicesDTO.getDeviceInformation());
                dataDTO.setMeterNo(devicesDTO.getMeterNo());
                dataDTO.setBalanceMoney(devicesDTO.getBalanceMoney());

                meterList.add(dataDTO);
            }
            meterListAdapter.setNewData(meterList);

            meterListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                    // The clicked item is read back from the nested adapter by position, so the
                    // meter number comes from the DataDTO copied above.
                    MeterListBean.DataDTO meterListBean = (MeterListBean.DataDTO)adapter.getItem(position);

                    // The recharge screen receives only the meter number, under the key meterNo.
                    Bundle bundle = new Bundle();
                    bundle.putString("meterNo", meterListBean.getMeterNo());
                    Intent intent = new Intent();
                    intent.setClass(getContext, MeterRechargeBalanceActivity.class);
                    intent.putExtras(bundle);
                    getContext.startActivity(intent);
                }
            });
        } else {
            helper.setText(R.id.txt_meter_list_no, item.getDeviceInformation())
                    .setText(R.id.txt_meter_list_cost, item.getBalanceMoney());
        }
    }

}
