/*
 * Lists charging sessions, showing each one's state, station name, start time and elapsed
 * duration. Taps on each row's end-charging button are forwarded to a ChangeListListener that the
 * host sets.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargingListBean;

public class ChargeListItemAdapter extends BaseQuickAdapter<ChargingListBean.DataDTO, BaseViewHolder> {
  private Context context;

    public ChargeListItemAdapter(Context context) {
        super(R.layout.listitem_charge_list, null);
        this.context = context;
    }

    ChargeListItemAdapter.ChangeListListener listListener;

    public void setListListener(ChangeListListener listListener) {
        this.listListener = listListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargingListBean.DataDTO item) {

        TextView tv_state_type = (TextView)helper.getView(R.id.tv_state_type);
        TextView tv_projectSn = (TextView)helper.getView(R.id.tv_projectSn);
        TextView tv_optTime = (TextView)helper.getView(R.id.tv_optTime);
        TextView tv_optTime_end = (TextView)helper.getView(R.id.tv_optTime_end);
        TextView tv_end_changing = (TextView)helper.getView(R.id.tv_end_changing);

        // State and duration arrive as display text and are shown unchanged; only the start time
        // and duration get a label prefix.
        tv_state_type.setText(item.state);
        tv_optTime.setText("开始充电："+item.startTime);
        tv_optTime_end.setText("已充时长："+item.duration);
        tv_projectSn.setText(item.stationName);

        // listListener is read when the button is tapped, not when the row is bound, so
        // setListListener may come after setNewData but must come before any tap.
        tv_end_changing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listListener.endChargeClick(item);
            }
        });
    }

    public interface ChangeListListener {
        void endChargeClick(ChargingListBean.DataDTO item);
    }
}
