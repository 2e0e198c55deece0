package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DetailRecordsDTO;

/**
 * Label/value lines of a record detail (also used for the customer service contact rows). The
 * row layout is given by the caller.
 */
public class SmartQueryItemAdapter extends BaseQuickAdapter<DetailRecordsDTO, BaseViewHolder> {

    private final Context context;
    private final String type;

    public SmartQueryItemAdapter(Context context, int layoutResId, String type) {
        super(layoutResId);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailRecordsDTO item) {
        helper.setText(R.id.tv_key, item.getKey())
                .setText(R.id.tv_value, item.getValue());
    }
}
