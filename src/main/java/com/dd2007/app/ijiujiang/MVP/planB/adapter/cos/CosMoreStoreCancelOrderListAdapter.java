/*
 * Binds each shop entry of an order list to a row showing its name, item count and price.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;

public class CosMoreStoreCancelOrderListAdapter extends BaseQuickAdapter<CosOrderCouponOrderListBean.DataBean.OrderListBean,BaseViewHolder> {
    public CosMoreStoreCancelOrderListAdapter(){
        super(R.layout.listitem_cos_more_store_cancel_order);
    }
    @Override
    protected void convert(BaseViewHolder helper, CosOrderCouponOrderListBean.DataBean.OrderListBean item){
        // Count and price are wrapped for display, so 3 items at price 12.5 show as "(共3件)" and "￥
        // 12.5".
        helper.setText(R.id.tv_store_name,item.getShopName())
                .setText(R.id.tv_goods_count,"(共"+item.getItemNum()+"件)")
                .setText(R.id.tv_goods_money,"￥ "+item.getPrice());
    }
}
