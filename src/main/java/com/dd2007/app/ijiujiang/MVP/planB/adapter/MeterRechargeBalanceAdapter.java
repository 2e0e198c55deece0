/*
 * Shows recharge amounts as selectable tiles with at most one highlighted. The selected index
 * starts at -1, so no tile is highlighted until setSelectPosition is called. The setter redraws
 * every row, and convert gives the tile at the matching layout position the green rounded
 * background and each other tile the unclick one.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class MeterRechargeBalanceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectPosition = -1;

    public MeterRechargeBalanceAdapter(@LayoutRes int layoutResId) {
        super(layoutResId, null);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is needed because both the previously selected row and the newly selected
        // row must change background.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt_meter_recharge_balance_money, item);

        View view = helper.getView(R.id.view_meter_recharge_balance_pay);
        if (selectPosition == helper.getLayoutPosition()){
            view.setBackgroundResource(R.drawable.shape_solid_green_radius12);
        }else {
            view.setBackgroundResource(R.drawable.btn_unclick);
        }

    }
}
