/*
 * Sends the order-list screen's network requests: each method starts a POST with BaseModel's
 * initBaseOkHttpCosPOST, sets a UrlStore endpoint, adds form parameters as strings and executes
 * with the callback the presenter supplies. Replies go to that callback, so none of these methods
 * returns data; the URL string given to the constructor is passed on to BaseModel.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.order_list_new;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

public class OrderListNewModel extends BaseModel implements OrderListNewContract.Model {
    public OrderListNewModel(String strUrl) {
        super(strUrl);
    }


    @Override
    public void queryOrderData(int pageNum, String orderState, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryOrderData)
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", "3")
                .addParams("orderState", orderState)
                .build()
                .execute(callBack);
    }

    @Override
    public void cancelOrder(String orderNo, String cancelCause, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.cancelOrder)
                .addParams("orderNo", orderNo)
                .addParams("cancelCause", cancelCause)
                .build()
                .execute(callBack);
    }

    @Override
    public void confirmServiceOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.confirmServiceOrder)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        // Requires a current user from BaseApplication.getUser_2(), since its user id and phone
        // are read without a null check and sent with the shop id.
        UserBean user = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId", user.getUserId())
                .addParams("mobile", user.getPhone())
                .addParams("source", "ZXQ")
                .addParams("shopId", shopId)
                .build()
                .execute(callBack);
    }

    @Override
    public void getAgainBuy(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.againBuy)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callBack);
    }

    @Override
    public void getDeleteCompletedOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.deleteCompletedOrder)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callBack);
    }

    @Override
    public void getJudgeGroupFinish(String assembleId, String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.judgeGroupFinish)
                .addParams("assembleId", assembleId)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callBack);
    }

    @Override
    public void getQueryCouponOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryCouponOrder)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callBack);
    }

    @Override
    public void getCancelOrders(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.cancelOrders)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callBack);
    }
}
