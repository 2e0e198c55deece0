/*
 * Shows each electricity recharge option as a tile with its actual price and its sale price. A
 * chosen item gets a filled green tile with white text; any other item gets a green outline with
 * green text.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.meter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterEleRechargeResponse;

public class GridElectricRateAdapter extends BaseQuickAdapter<MeterEleRechargeResponse.DataBeanX.DataBean, BaseViewHolder> {
    public GridElectricRateAdapter() {
        // The null second argument means the adapter starts with no rows until the caller supplies
        // data.
        super(R.layout.listitem_meter_electric_rate, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterEleRechargeResponse.DataBeanX.DataBean item) {
        Context context = helper.itemView.getContext();

        TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
        TextView tv_xianjia = helper.getView(R.id.tv_xianjia);
        LinearLayout ll_rate_home = (LinearLayout)helper.getView(R.id.ll_rate_home);
        tv_xianjia.setText(item.getActualMoney() + "元");
        tv_yuanjia.setText("售价" + item.getMoney() + "元");

        // Both text colours and the background are set on every bind, in both branches, because a
        // recycled tile would otherwise keep the chosen or unchosen look of the item it showed
        // before.
        tv_yuanjia.setTextColor(item.isChoose() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.themeGreen));
        tv_xianjia.setTextColor(item.isChoose() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.themeGreen));
        ll_rate_home.setBackground(item.isChoose() ? context.getResources().getDrawable(R.drawable.shape_solid_green_radius4) : context.getResources().getDrawable(R.drawable.shape_stroke_green_radius4));
    }
}
