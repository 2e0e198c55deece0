/*
 * Drives the order detail screen. Each public method asks the one OrderDetailsModel to send a
 * single request and passes an anonymous MyStringCallBack that turns the raw reply into view
 * calls. Every onResponse calls super, hides the progress bar and parses the JSON with
 * BaseEntity.parseToT. A null parse ends the handler silently except in queryUserRelation. A true
 * state pushes data or a refresh to the view, and a false state shows the server's message. Only
 * the delete, coupon and cancel-orders handlers report transport errors to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.details_orders;

import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders.OrderDetailsContract;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

import okhttp3.Call;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {
    /**
     * Created once in the constructor with the same tag, and used for every request.
     */
    private OrderDetailsModel mModel;

    public OrderDetailsPresenter(String tag) {
        mModel = new OrderDetailsModel(tag);
    }

    @Override
    public void queryOrderData(String recordId) {
        // This onError adds nothing beyond super, so a network failure leads to no view call from
        // this class.
        mModel.queryOrderData(recordId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // Handlers call getView() without a null check, so the view must still be attached
                // when a reply arrives.
                super.onResponse(response, id);
                // Hidden before parsing, so the bar clears even when the body cannot be parsed or
                // reports failure.
                getView().hideProgressBar();
                CosOrderListResponse result = BaseEntity.parseToT(response, CosOrderListResponse.class);
                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    // Takes only the first element; an empty list is treated as a deleted order,
                    // as in the order number lookup below.
                    if (result.getData().isEmpty()) {
                        getView().showErrorMsg("订单已被删除");
                        getView().setDestroy();
                        return;
                    }
                    CosOrderListResponse.DataBean dataBean = result.getData().get(0);
                    getView().setOrderInfoBean(dataBean);
                }else{
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * Same handling as queryOrderData. The model sends orderNo instead of recordId to the same
     * endpoint.
     */
    @Override
    public void queryOrderDataByOrderNo(String orderNo) {
        mModel.queryOrderDataByOrderNo(orderNo, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosOrderListResponse result = BaseEntity.parseToT(response, CosOrderListResponse.class);
                if (result == null) {
                    return;
                }
                // isState() decides success. A false state only shows the message through showMsg
                // and leaves the screen open.
                if (result.isState()) {
                    if (result.getData().isEmpty()) {
                        getView().showErrorMsg("订单已被删除");
                        getView().setDestroy();
                        return;
                    }
                    CosOrderListResponse.DataBean dataBean = result.getData().get(0);
                    getView().setOrderInfoBean(dataBean);
                }else{
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }

    @Override
    public void cancelOrder(String orderNo, String cancelCause) {
        mModel.cancelOrder(orderNo, cancelCause, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Only the state and message of the parsed result are read here.
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isState()) {
                    // Success only requests a list refresh, with no message; confirmServiceOrder
                    // shows a success text first.
                    getView().refreshOrderList();
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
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
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isState()) {
                    // The fixed success text is shown before refreshOrderList is called.
                    getView().showMsg("操作成功");
                    getView().refreshOrderList();
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    public void queryUserRelation(String shopId) {
        mModel.queryUserRelation(shopId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // There are three outcomes. An unparseable body shows a fixed message and never
                // calls setImAccountResponse. A true state with non-null data passes the whole
                // response on. Anything else shows the server message and calls the no-argument
                // setImAccountResponse, so the view still hears of the missing account.
                ImAccountResponse baseResult = BaseEntity.parseToT(response, ImAccountResponse.class);
                if (baseResult == null) {
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                if (baseResult.isState() && baseResult.getData() != null) {
                    getView().setImAccountResponse(baseResult);
                } else {
                    getView().showMsg(baseResult.getMsg());
                    getView().setImAccountResponse();
                }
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
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isState()){
                    getView().setDeleteCompletedOrder();
                }else{
                    // Failures here use showErrorMsg rather than showMsg, as the coupon and
                    // cancel-orders handlers also do.
                    getView().showErrorMsg(baseResult.getMsg());
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Throwable.toString() gives the exception class name, followed by its message
                // when there is one, and that is what the user sees.
                getView().showErrorMsg(e.toString());
            }
        });
    }

    @Override
    public void getQueryCouponOrder(String orderNo, String extendArgs1) {
        // extendArgs1 is never sent to the server. The callback captures it and returns it
        // unchanged with the coupon data, so getQueryCouponOrder("A1", "x") ends in
        // setQueryCouponOrder(data, "x").
        mModel.getQueryCouponOrder(orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosOrderCouponOrderListBean baseResult =BaseEntity.parseToT(response,CosOrderCouponOrderListBean.class);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isState()){
                    getView().setQueryCouponOrder(baseResult.getData(),extendArgs1);
                }else{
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

    @Override
    public void getCancelOrders(String orderNo) {
        mModel.getCancelOrders(orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isState()) {
                    // setCancelOrders runs before refreshOrderList, so the view is told of the
                    // cancellation before the list reload is requested.
                    getView().setCancelOrders();
                    getView().refreshOrderList();
                } else {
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
