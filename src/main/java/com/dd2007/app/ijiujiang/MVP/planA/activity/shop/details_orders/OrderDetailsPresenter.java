/*
 * Drives the order details screen by passing each call's arguments to an OrderDetailsModel request
 * with an anonymous MyStringCallBack that turns the raw reply into a view update. Each success
 * handler first hides the progress bar and parses the text with BaseEntity.parseToT. The reply's
 * state flag then decides between a success call on the view and showing the server's message. The
 * only shared state is mModel, made once from TAG; the view is looked up with getView() when each
 * callback runs.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

import okhttp3.Call;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter{

    /**
     * Made once in the constructor and reused for every request; it is never replaced.
     */
    private OrderDetailsModel mModel;

    public OrderDetailsPresenter(String TAG){
        mModel = new OrderDetailsModel(TAG);
    }

    @Override
    public void queryOrderData(String recordId) {
        mModel.queryOrderData(recordId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A null parse result ends the handler without any message, after the progress bar
                // has already been hidden.
                CosOrderListResponse cosOrderListResponse = BaseEntity.parseToT(response, CosOrderListResponse.class);
                if (cosOrderListResponse == null){
                    return;
                }
                if (cosOrderListResponse.isState()){
                    // An empty data list means the order no longer exists, as in
                    // queryOrderDataByOrderNo.
                    if (cosOrderListResponse.getData().isEmpty()){
                        getView().showErrorMsg("订单已被删除");
                        // Closes the screen through setDestroy right after reporting the deletion.
                        getView().setDestroy();
                    }else {
                        // Shows only the first order in the list; any further entries are ignored.
                        getView().setOrderInfoBean(cosOrderListResponse.getData().get(0));
                    }
                }else {
                    getView().showMsg(cosOrderListResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void queryOrderDataByOrderNo(String orderNo) {
        // Handles the reply exactly as queryOrderData does; only the lookup key that the model
        // sends differs.
        mModel.queryOrderDataByOrderNo(orderNo, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Like most error handlers here, this one only defers to the base callback; just
                // getDeleteCompletedOrder, getQueryCouponOrder and getCancelOrders also show the
                // exception text.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosOrderListResponse cosOrderListResponse = BaseEntity.parseToT(response, CosOrderListResponse.class);
                if (cosOrderListResponse == null){
                    return;
                }
                if (cosOrderListResponse.isState()){
                    if (cosOrderListResponse.getData().isEmpty()){
                        getView().showErrorMsg("订单已被删除");
                        getView().setDestroy();
                    }else {
                        getView().setOrderInfoBean(cosOrderListResponse.getData().get(0));
                    }
                }else {
                    getView().showMsg(cosOrderListResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void cancelOrder(String orderNo, String cancelCause) {
        mModel.cancelOrder(orderNo, cancelCause, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null){
                    return;
                }
                if (baseResult.isState()){
                    // Shows no message of its own after a successful cancel; the view only reloads
                    // its order list.
                    getView().refreshOrderList();
                }else {
                    getView().showMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void confirmServiceOrder(String orderNo) {
        mModel.confirmServiceOrder(orderNo, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null){
                    return;
                }
                if (baseResult.isState()){
                    // Unlike cancelOrder, success here shows a fixed confirmation message before
                    // the list is refreshed.
                    getView().showMsg("操作成功");
                    getView().refreshOrderList();
                }else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    public void queryUserRelation(String shopId) {
        mModel.queryUserRelation(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ImAccountResponse imAccountResponse = BaseEntity.parseToT(response, ImAccountResponse.class);
                // Unlike the other handlers, a failed parse here is reported to the user, with a
                // fixed message saying the shop has no customer service set.
                if (imAccountResponse == null){
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                // Success needs both a true state and non-null data. A reply with state true but
                // null data takes the else branch, so the server message is shown and the
                // no-argument setImAccountResponse overload is called.
                if (imAccountResponse.isState() && imAccountResponse.getData() != null){
                    getView().setImAccountResponse(imAccountResponse);
                }else {
                    getView().showMsg(imAccountResponse.getMsg());
                    getView().setImAccountResponse();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void getDeleteCompletedOrder(String orderNo) {
        mModel.getDeleteCompletedOrder(orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null){
                    return;
                }
                if (baseResult.isState()){
                    // Tells the view through setDeleteCompletedOrder and does not refresh the
                    // list, unlike cancelOrder and getCancelOrders.
                    getView().setDeleteCompletedOrder();
                }else {
                    // Sends failures in this handler and the two after it to showErrorMsg rather
                    // than showMsg.
                    getView().showErrorMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Shows the exception's toString text directly to the user.
                getView().showErrorMsg(e.toString());
            }
        });
    }

    @Override
    public void getQueryCouponOrder(String orderNo, String type) {
        mModel.getQueryCouponOrder(orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosOrderCouponOrderListBean cosOrderCouponOrderListBean = BaseEntity.parseToT(response, CosOrderCouponOrderListBean.class);
                if (cosOrderCouponOrderListBean == null){
                    return;
                }
                if (cosOrderCouponOrderListBean.isState()){
                    // Passes getData() on without a null or empty check, so how empty results are
                    // shown is left to the view.
                    getView().setQueryCouponOrder(cosOrderCouponOrderListBean.getData(), type);
                }else {
                    getView().showErrorMsg(cosOrderCouponOrderListBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().showErrorMsg(e.toString());
            }
        });
    }

    @Override
    public void getCancelOrders(String orderNo) {
        mModel.getCancelOrders(orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null){
                    return;
                }
                if (baseResult.isState()){
                    // Calls setCancelOrders on the view first, then refreshOrderList, the same
                    // refresh that cancelOrder and confirmServiceOrder trigger.
                    getView().setCancelOrders();
                    getView().refreshOrderList();
                }else {
                    getView().showErrorMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().showErrorMsg(e.toString());
            }
        });
    }
}
