/*
 * Drives the order list screen by turning view actions into model requests and model replies into
 * view calls. Each public method calls the matching OrderListNewModel method with an anonymous
 * MyStringCallBack. Most response handlers run the base handling, hide the progress bar, parse the
 * JSON with BaseEntity.parseToT and stop if that yields null. Otherwise they branch on isState():
 * success calls a view setter or asks the view to refresh, and failure shows the server's msg.
 * Every handler reaches the view through getView(), so a view must be attached when a reply
 * arrives.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.order_list_new;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.JudgeGroupFinishBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

import okhttp3.Call;

public class OrderListNewPresenter extends BasePresenter<OrderListNewContract.View> implements OrderListNewContract.Presenter, BasePresenter.DDStringCallBack {
    /**
     * Created in the constructor from baseUrl and used for every request this presenter sends.
     */
    private OrderListNewContract.Model mModel;

    public OrderListNewPresenter(String baseUrl) {
        this.mModel = new OrderListNewModel(baseUrl);
    }

    public void queryOrderData(int pageNum, String orderState) {
        mModel.queryOrderData(pageNum, orderState, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                getView().hideProgressBar();
                // On success the whole parsed response, paging data included, goes to
                // setOrderList; turning pages is left to the view.
                CosOrderListResponse entity = BaseEntity.parseToT(response, CosOrderListResponse.class);
                if (entity == null) return;

                if (entity.isState()) {
                    getView().setOrderList(entity);
                } else {
                    getView().showMsg(entity.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the base error handling runs here; this handler itself makes no view call
                // on a failed request.
                super.onError(call, e, id);
            }
        });
    }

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
                BaseResult entity = BaseEntity.parseToT(response, BaseResult.class);
                if (entity == null) return;

                if(entity.isState()){
                    // The presenter does not edit the list itself; it asks the view to reload it
                    // after a successful cancel.
                    getView().refreshOrderList();
                } else {
                    getView().showMsg(entity.getMsg());
                }
            }
        });
    }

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
                BaseResult entity = BaseEntity.parseToT(response, BaseResult.class);
                if (entity == null) return;

                if(entity.isState()){
                    // A fixed success message is shown before the reload, unlike cancelOrder,
                    // which reloads silently.
                    getView().showMsg("操作成功");
                    getView().refreshOrderList();
                } else {
                    getView().showMsg(entity.getMsg());
                }
            }
        });
    }

    public void getJudgeGroupFinish(String assembleId, String orderNo) {
        mModel.getJudgeGroupFinish(assembleId, orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // This handler neither hides the progress bar nor checks isState(); any entity
                // that parses is passed to the view as is.
                JudgeGroupFinishBean entity = BaseEntity.parseToT(response, JudgeGroupFinishBean.class);
                if (entity == null) return;
                getView().setJudgeGroupFinish(entity);
            }
        });
    }

    public void queryUserRelation(String shopId) {
        mModel.queryUserRelation(shopId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                getView().hideProgressBar();
                ImAccountResponse entity = BaseEntity.parseToT(response, ImAccountResponse.class);
                // Unlike the other handlers, a reply that parses to null is not ignored: a fixed
                // message is shown instead.
                if (entity == null) {
                    getView().showMsg("该店铺未设置客服");
                    return;
                }

                // Both a true state and non-null data are needed; in every other case the server
                // message is shown and the no-argument setImAccountResponse overload is called, so
                // the view still learns the lookup ended.
                if (entity.isState() && entity.getData() != null) {
                    getView().setImAccountResponse(entity);
                } else {
                    getView().showMsg(entity.getMsg());
                    getView().setImAccountResponse();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void getAgainBuy(String orderNo) {
        mModel.getAgainBuy(orderNo, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                getView().hideProgressBar();
                BaseResult entity = BaseEntity.parseToT(response, BaseResult.class);
                if (entity == null) return;

                if (entity.isState()) {
                    getView().setAgainBuy();
                } else {
                    // Failures here go through showErrorMsg rather than showMsg, as in the delete,
                    // coupon and cancel-orders handlers that follow.
                    getView().showErrorMsg(entity.getMsg());
                }
            }
        });
    }

    public void getDeleteCompletedOrder(String orderNo) {
        mModel.getDeleteCompletedOrder(orderNo, new MyStringCallBack(){


            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                getView().hideProgressBar();
                BaseResult entity = BaseEntity.parseToT(response, BaseResult.class);
                if (entity == null) return;

                if (entity.isState()) {
                    getView().setDeleteCompletedOrder();
                } else {
                    getView().showErrorMsg(entity.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                // On a failed request the exception's toString text is shown as the error message.
                getView().showErrorMsg(e.toString());
            }
        });
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String message, int id, int code) {

    }

    /**
     * type is never sent to the server; it is only passed back to the view with the coupon data,
     * so the view can tell which action started the lookup.
     */
    public void getQueryCouponOrder(String orderNo, String type) {
        mModel.getQueryCouponOrder(orderNo, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                getView().hideProgressBar();
                CosOrderCouponOrderListBean entity = BaseEntity.parseToT(response, CosOrderCouponOrderListBean.class);
                if (entity == null) return;

                if (entity.isState()) {
                    // Only the data part of the parsed bean reaches the view, not the whole
                    // response.
                    getView().setQueryCouponOrder(entity.getData(), type);
                } else {
                    getView().showErrorMsg(entity.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                getView().showErrorMsg(e.toString());
            }
        });
    }

    /**
     * Follows the same pattern as getDeleteCompletedOrder: a success reply calls setCancelOrders,
     * a failure reply shows the server msg, and a failed request shows the exception text.
     */
    public void getCancelOrders(String orderNo) {
        mModel.getCancelOrders(orderNo, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                getView().hideProgressBar();
                BaseResult entity = BaseEntity.parseToT(response, BaseResult.class);
                if (entity == null) return;

                if (entity.isState()) {
                    getView().setCancelOrders();
                } else {
                    getView().showErrorMsg(entity.getMsg());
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
