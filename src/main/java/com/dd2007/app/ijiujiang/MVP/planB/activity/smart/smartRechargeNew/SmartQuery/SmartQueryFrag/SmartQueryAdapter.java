package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery.SmartQueryFrag;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SmartQueryResponse;

/**
 * Rows of the charging query list. The row layout is chosen by the fragment ("充值记录" rows use
 * their own layout); the type is kept for the row binding.
 */
public class SmartQueryAdapter extends BaseQuickAdapter<SmartQueryResponse.DataDTO.RecordsDTO, BaseViewHolder> {

    private final Context context;
    private final String type;

    public SmartQueryAdapter(Context context, int layoutResId, String type) {
        super(layoutResId);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartQueryResponse.DataDTO.RecordsDTO item) {
        helper.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_money, item.getPayMoney() + "元");
        if ("充值记录".equals(type)) {
            helper.setText(R.id.tv_give_money, "赠送" + item.getGiveMoney() + "元");
        } else {
            helper.setText(R.id.tv_device_name, item.getDeviceName());
        }
    }
}
