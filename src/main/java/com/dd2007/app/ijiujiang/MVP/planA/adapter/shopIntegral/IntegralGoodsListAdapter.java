/*
 * Binds a points-mall goods card whose name and price text depend on the activity type, then loads
 * the goods image with Glide.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.shopIntegral;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;
import com.dd2007.app.ijiujiang.tools.DDSP;

//积分商城首页商品展示的Adapter
public class IntegralGoodsListAdapter extends BaseQuickAdapter<IntegralAueryItemsPreferentialBean.DataBean, BaseViewHolder> {


    public IntegralGoodsListAdapter() {
        super(R.layout.integral_goods_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralAueryItemsPreferentialBean.DataBean item) {

        // Type 7 is priced in points only and shows the preferential name. Type 6 shows the SPU
        // name with a mixed price, e.g. 100 points and price 9.9 give "100" + the DDSP integral
        // name + "+￥9.9".
        if (item.getActivityType() == 7) {
            String integralNumber = item.getExchangeIntegrals() + DDSP.getIntegralName();
            helper.setText(R.id.tv_goods_name, item.getPreferentialName())
                    .setText(R.id.tv_goods_award, integralNumber);
        } else if (item.getActivityType() == 6) {
            String awardText = item.getExchangeIntegrals() + DDSP.getIntegralName() + "+" + "￥" + item.getActivityPrices();
            helper.setText(R.id.tv_goods_name, item.getItemSpuName())
                    .setText(R.id.tv_goods_award, awardText);
        }

        // The image load sits outside the type branches, so it runs for every activity type.
        ImageView imageView = helper.getView(R.id.img_goods_imgae);
        Glide.with(BaseApplication.getContext()).load(item.getImagePath()).into(imageView);
    }
}
