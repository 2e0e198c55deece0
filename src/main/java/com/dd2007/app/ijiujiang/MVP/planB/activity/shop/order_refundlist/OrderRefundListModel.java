package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_refundlist;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Asks the order service for the user's refunds, page by page: the list request the refund
 * details screen also uses, without a refund, order or item filter.
 */
public class OrderRefundListModel extends BaseModel implements OrderRefundListContract.Model {
    public OrderRefundListModel(String className) {
        super(className);
    }

    @Override
    public void queryRefundList(String pageNo, BasePresenter<OrderRefundListContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryRefundData)
                .addParams("pageNo", pageNo)
                .build()
                .execute(callBack);
    }
}
