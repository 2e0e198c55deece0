/*
 * Builds and sends the order list screen's POST requests, one method per server action, each
 * handing the caller's callback to the request so the reply goes straight back to the presenter.
 * Every method starts from the request builder that BaseModel's initBaseOkHttpCosPOST supplies,
 * sets an endpoint from UrlStore, adds form parameters and executes. No state is kept between
 * calls, so the methods can be used in any order.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.order_list_new;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

public class OrderListNewModel extends BaseModel implements OrderListNewContract.Model {
    public OrderListNewModel(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public void queryOrderData(int pageNum, String orderState, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback) {
        // pageNum is sent as its decimal string, e.g. 2 becomes "2", while pageSize is fixed at
        // three orders per page.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryOrderData)
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", "3")
                .addParams("orderState", orderState)
                .build()
                .execute(callback);
    }

    @Override
    public void cancelOrder(String orderNo, String cancelCause, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cancelOrder)
                .addParams("orderNo", orderNo)
                .addParams("cancelCause", cancelCause)
                .build()
                .execute(callback);
    }

    @Override
    public void confirmServiceOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.confirmServiceOrder)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callback);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback) {
        // The user-relation lookup takes the user id and phone number from the application's
        // current user, so that user must already be set or getUserId throws a
        // NullPointerException.
        UserBean user_2 = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId", user_2.getUserId())
                .addParams("mobile", user_2.getPhone())
                .addParams("source", "ZXQ")
                .addParams("shopId", shopId)
                .build()
                .execute(callback);
    }

    @Override
    public void getAgainBuy(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.againBuy)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callback);
    }

    @Override
    public void getDeleteCompletedOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.deleteCompletedOrder)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callback);
    }

    @Override
    public void getJudgeGroupFinish(String payAssembleId, String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback) {
        // The payAssembleId argument is sent under the form key assembleId.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.judgeGroupFinish)
                .addParams("assembleId", payAssembleId)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callback);
    }

    @Override
    public void getQueryCouponOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryCouponOrder)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callback);
    }

    @Override
    public void getCancelOrders(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cancelOrders)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callback);
    }
}
