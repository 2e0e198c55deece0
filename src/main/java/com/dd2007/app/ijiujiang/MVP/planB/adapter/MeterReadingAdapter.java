/*
 * Shows meter records in one of two layouts picked by meterType. Mode 1 shows recharge records
 * with a plus-signed amount, the room number and the recharge time, each with a label. Any other
 * value shows reading records with the reading time, this reading, the usage and the total cost in
 * yuan.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MeterReadingBean;

public class MeterReadingAdapter extends BaseQuickAdapter<MeterReadingBean.DataDTO.RecordsDTO, BaseViewHolder> {

    private final int meterType;

    //meterType 1-充值记录，其他值显示抄表记录
    public MeterReadingAdapter(@LayoutRes int layoutResId, int meterType) {
        super(layoutResId, null);
        this.meterType = meterType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterReadingBean.DataDTO.RecordsDTO item) {
        // In mode 1 the amount view holds the recharged money, while in the other mode the same
        // view holds the reading time. That mode also writes the txt_recharge ids, so the layout
        // passed in must contain them.
        if (meterType == 1) {
            helper.setText(R.id.txt_metar_meter_no, item.getDeviceInformation())
                    .setText(R.id.txt_metar_receivable_money, "+"+item.getReceivableMoney())
                    .setText(R.id.txt_metar_space_name, "房间编号："+item.getSpaceName())
                    .setText(R.id.txt_metar_time, "充值时间："+item.getAlterDateTime());
        } else {
            helper.setText(R.id.txt_metar_meter_no, item.getDeviceInformation())
                    .setText(R.id.txt_metar_receivable_money, item.getMeterReadingDateTime())
                    .setText(R.id.txt_metar_space_name, item.getSpaceName())
                    .setText(R.id.txt_recharge_reading, item.getThisReading())
                    .setText(R.id.txt_recharge_dosage, item.getThisDosage())
                    .setText(R.id.txt_recharge_cost, item.getSumCostMoney() + "元");
        }
    }
}
