/*
 * Shows one line per store in a cancelled multi-store order: store name, goods count and total
 * price, each formatted straight from the bean.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;

public class CosMoreStoreCancelOrderListAdapter extends BaseQuickAdapter<CosOrderCouponOrderListBean.DataBean.OrderListBean, BaseViewHolder> {

    public CosMoreStoreCancelOrderListAdapter() {
        super(R.layout.listitem_cos_more_store_cancel_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderCouponOrderListBean.DataBean.OrderListBean item) {
        //门店名称	orderList.shopName
        //显示该门店共多少商品	orderList.itemNum
        //订单商品总价	orderList.price
        helper.setText(R.id.tv_store_name, item.getShopName())
                .setText(R.id.tv_goods_count, "(共" + item.getItemNum() + "件)")
                .setText(R.id.tv_goods_money, "￥ " + item.getPrice());

    }
}
