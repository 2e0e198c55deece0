/*
 * Fills the exchange-goods rows. The activity type picks which name is shown and how the cost
 * reads, then Glide loads the item image using the application context.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.shopIntegral;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;
import com.dd2007.app.ijiujiang.tools.DDSP;

//优惠活动列表适配器
public class IntegralGoodsListAdapter extends BaseQuickAdapter<IntegralAueryItemsPreferentialBean.DataBean, BaseViewHolder> {


    public IntegralGoodsListAdapter() {
        super(R.layout.integral_goods_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralAueryItemsPreferentialBean.DataBean item) {
        //按活动类型显示名称与兑换所需积分（类型6另加价格）
        if (item.getActivityType()==7){
            // Type 7 shows the preferential name and a points-only cost. For example, 100 exchange
            // points read "100" followed by the configured points name.
            helper.setText(R.id.tv_goods_name, item.getPreferentialName())
                    .setText(R.id.tv_goods_award, item.getExchangeIntegrals()+ DDSP.getIntegralName());
        }else if (item.getActivityType()==6){
            // Type 6 shows the goods name and adds a cash part. For example, 100 points with price
            // 9.9 read as 100, the points name, then "+￥9.9". Any other type writes neither text.
            helper.setText(R.id.tv_goods_name, item.getItemSpuName())
                    .setText(R.id.tv_goods_award, item.getExchangeIntegrals()+DDSP.getIntegralName()+"+￥"+item.getActivityPrices());

        }
        ImageView imageView = (ImageView) helper.getView(R.id.img_goods_imgae);
        //用Glide框架进行图片加载
        Glide.with(BaseApplication.getContext()).load(item.getImagePath()).into(imageView);
    }
}
