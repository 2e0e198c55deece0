/*
 * Builds the network requests for the order detail screen. Each method starts a POST from the
 * inherited initBaseOkHttpCosPOST builder, sets a UrlStore endpoint and adds form parameters. It
 * then passes the request to the presenter's MyStringCallBack, so this class parses nothing and
 * returns nothing itself. Only queryUserRelation reads state outside its arguments, namely the
 * current user from BaseApplication.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.details_orders;

import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders.OrderDetailsContract;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

public class OrderDetailsModel extends BaseModel implements OrderDetailsContract.Model {

    /**
     * Holds no fields of its own; the tag goes straight to BaseModel.
     */
    public OrderDetailsModel(String tag) {
        super(tag);
    }

    @Override
    public void queryOrderData(String recordId, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Both order lookups post to the same queryOrderData endpoint. This one identifies the
        // order by recordId and queryOrderDataByOrderNo by orderNo. Prefixing with "" makes the
        // value a String, so a null recordId is sent as the text "null".
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryOrderData)
                .addParams("recordId", "" + recordId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryOrderDataByOrderNo(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryOrderData)
                .addParams("orderNo", "" + orderNo)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void cancelOrder(String orderNo, String cancelCause, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // The cancel reason travels with the order number. Unlike the lookups, both values are
        // added as given, with no string concatenation.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cancelOrder)
                .addParams("orderNo", orderNo)
                .addParams("cancelCause", cancelCause)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void confirmServiceOrder(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.confirmServiceOrder)
                .addParams("orderNo", orderNo)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // The result of getUser_2 is used without a check, so a current user must be set before
        // this runs. The user's id and phone are sent together with the fixed userType and source
        // values and the shopId.
        UserBean userBean = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId", userBean.getUserId())
                .addParams("mobile", userBean.getPhone())
                .addParams("source", "ZXQ")
                .addParams("shopId", shopId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getDeleteCompletedOrder(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.deleteCompletedOrder)
                .addParams("orderNo", orderNo)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getQueryCouponOrder(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryCouponOrder)
                .addParams("orderNo", orderNo)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getCancelOrders(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Posts only the order number, to cancelOrders. cancelOrder uses a different endpoint and
        // also sends a cause.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cancelOrders)
                .addParams("orderNo", orderNo)
                .build()
                .execute(myStringCallBack);
    }
}
