/*
 * Lists common devices by name, one text row each. A tap on a row reports its layout position to
 * the registered listener, together with the fixed type 1 that marks the tap as coming from this
 * list.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RechargeDeviceListBean;

public class RechargeDeviceAdapter1 extends BaseQuickAdapter<RechargeDeviceListBean.CommonDeviceList, BaseViewHolder> {
    /**
     * Must be set through setClickListener before the first tap, since the row handler calls it
     * directly.
     */
    public ClickListener click;

    public void setClickListener(ClickListener click) {
        this.click = click;
    }

    public RechargeDeviceAdapter1() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeDeviceListBean.CommonDeviceList deviceInfo) {
        holder.setText(R.id.tv_text, deviceInfo.getDeviceName());
        holder.getView(R.id.item).setOnClickListener(v -> {
            click.select(holder.getLayoutPosition(),1);
        });
    }

    public interface ClickListener {
        void select(int position,int type);
    }
}
