/*
 * Lists parking lots for switching and marks the one whose parking id equals switchTargetId with
 * the primary colour and a visible check icon; every other row is black with the icon hidden.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketRechargeBean;

public class ParkingTicketSwitchAdapter extends BaseQuickAdapter<ParkingTicketRechargeBean.DataDTO, BaseViewHolder> {

    private Context mContext;
    private String switchTargetId = "";

    public ParkingTicketSwitchAdapter(Context mContext, String switchTargetId) {
        super(R.layout.popup_parking_ticket_switch, null);
        this.mContext = mContext;
        this.switchTargetId = switchTargetId;
    }

    /**
     * Replaces the target and rebinds every row, so the old highlight clears and the new one
     * appears. The id must not be null, because convert calls equals on it for each row.
     */
    public void setSwitchTargetId(String switchTargetId) {
        this.switchTargetId = switchTargetId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingTicketRechargeBean.DataDTO item) {
        helper.setTextColor(R.id.tv_parking_ticket_switch_name, ContextCompat
                .getColor(mContext, switchTargetId.equals(item.getParkingId()) ? R.color.colorPrimary : R.color.black))
                .setText(R.id.tv_parking_ticket_switch_name, item.getParkingName())
                .setVisible(R.id.iv_parking_ticket_switch_select, switchTargetId.equals(item.getParkingId()));
    }


}
