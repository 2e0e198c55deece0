/*
 * Shows electricity recharge options as tiles, each with the actual price and the sale price. The
 * item's isChoose flag drives the styling. A chosen tile has a solid green background with white
 * text, and the others have a green outline with green text.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterEleRechargeResponse;


public class GridElectricRateAdapter extends BaseQuickAdapter<MeterEleRechargeResponse.DataBeanX.DataBean, BaseViewHolder> {

    public GridElectricRateAdapter() {
        super(R.layout.listitem_meter_electric_rate, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterEleRechargeResponse.DataBeanX.DataBean item) {
        final Context context = helper.itemView.getContext();
        final TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
        final TextView tv_xianjia = helper.getView(R.id.tv_xianjia);

        final LinearLayout ll_rate_home = helper.getView(R.id.ll_rate_home);

        // The actual amount paid is the main price; the sale price goes below it as "售价…元".
        tv_xianjia.setText(item.getActualMoney() + "元");
        tv_yuanjia.setText("售价"+item.getMoney()+"元");
        // Both texts and the background are set for either state on every bind, so a recycled tile
        // never keeps the look of an earlier selection.
        tv_yuanjia.setTextColor(item.isChoose() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.themeGreen));
        tv_xianjia.setTextColor(item.isChoose() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.themeGreen));

        ll_rate_home.setBackground(item.isChoose() ? context.getResources().getDrawable(R.drawable.shape_solid_green_radius4) : context.getResources().getDrawable(R.drawable.shape_stroke_green_radius4));
    }
}
