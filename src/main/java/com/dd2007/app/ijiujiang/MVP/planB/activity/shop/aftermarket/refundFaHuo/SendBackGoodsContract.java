/*
 * Contract of the send-back screen: the activity implements View, and SendBackGoodsPresenter
 * implements Presenter and drives SendBackGoodsModel through Model, passing its own callbacks.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundFaHuo;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryAllDeliveryBean;

import java.util.List;

/**
 * Sending the goods of a return-and-refund back: the carriers to choose from and the shipment.
 */
public interface SendBackGoodsContract {

    /**
     * Both methods are called only after a reply parses, and setSendBackResult only when the
     * reply's state is true.
     */
    interface View extends BaseView {
        void setAllDelivery(List<QueryAllDeliveryBean.DataBean> data);

        void setSendBackResult(BaseResult result);
    }

    interface Presenter {
        void queryAllDelivery();

        void sendBackGoods(String refundId, String deliveryTypeId, String deliveryTypeName, String expressNo);
    }

    /**
     * Each call only starts a request; the reply arrives later in the given callback.
     */
    interface Model {
        void queryAllDelivery(BasePresenter<View>.MyStringCallBack callBack);

        void sendBackGoods(String refundId, String deliveryTypeId, String deliveryTypeName, String expressNo,
                           BasePresenter<View>.MyStringCallBack callBack);
    }
}
