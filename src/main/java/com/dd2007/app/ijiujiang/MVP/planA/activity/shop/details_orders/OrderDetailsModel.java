/*
 * Builds and sends the POST requests behind the order details screen. Each method starts a request
 * from initBaseOkHttpCosPOST, sets one UrlStore endpoint and its form parameters, and passes the
 * presenter's callback to execute, so all parsing and view updates happen in that callback. No
 * state is kept between calls, and only queryUserRelation reads the current user.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

public class OrderDetailsModel extends BaseModel implements OrderDetailsContract.Model {

    /**
     * TAG goes straight to BaseModel; this model keeps no fields of its own.
     */
    public OrderDetailsModel(String TAG) {
        super(TAG);
    }


    @Override
    public void queryOrderData(String recordId, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Uses the same endpoint as queryOrderDataByOrderNo and differs only in sending recordId
        // instead of orderNo. Appending "" turns a null id into the text "null" rather than
        // leaving it out.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryOrderData)
                .addParams("recordId", recordId + "")
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryOrderDataByOrderNo(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Looks the order up by its number on the queryOrderData endpoint; the presenter shows
        // only the first entry of the list that comes back.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryOrderData)
                .addParams("orderNo", orderNo + "")
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void cancelOrder(String orderNo, String cancelCause, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Sends both values as given, next to each other in the form body; the presenter refreshes
        // the list on success.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cancelOrder)
                .addParams("orderNo", orderNo)
                .addParams("cancelCause", cancelCause)
                .build().execute(myStringCallBack);
    }

    @Override
    public void confirmServiceOrder(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.confirmServiceOrder)
                .addParams("orderNo", orderNo)
                .build().execute(myStringCallBack);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Reads the user at call time and dereferences it without a check, so a logged-in user
        // must be available or a NullPointerException is thrown before any request is built.
        UserBean userBean = BaseApplication.getUser_2();
        // Besides shopId, the request carries fixed userType and source values and the user's id
        // and phone; the presenter parses the reply as an ImAccountResponse.
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId", userBean.getUserId())
                .addParams("mobile", userBean.getPhone())
                .addParams("source", "ZXQ")
                .addParams("shopId", shopId)
                .build().execute(myStringCallBack);
    }

    @Override
    public void getDeleteCompletedOrder(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Removes a completed order; the presenter reports success through
        // setDeleteCompletedOrder.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.deleteCompletedOrder)
                .addParams("orderNo", orderNo)
                .build().execute(myStringCallBack);
    }

    @Override
    public void getQueryCouponOrder(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Sends only orderNo; the type the presenter receives never becomes part of the request.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryCouponOrder)
                .addParams("orderNo", orderNo)
                .build().execute(myStringCallBack);
    }

    @Override
    public void getCancelOrders(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Calls the cancelOrders endpoint, which, unlike cancelOrder, takes no cancelCause.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cancelOrders)
                .addParams("orderNo", orderNo)
                .build().execute(myStringCallBack);
    }
}
