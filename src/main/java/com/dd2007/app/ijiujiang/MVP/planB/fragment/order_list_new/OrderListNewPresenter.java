/*
 * Drives the new order list screen: each public method hands a request to OrderListNewModel
 * together with an anonymous MyStringCallBack, and that callback turns the JSON reply into a view
 * update. Most callbacks first call super, hide the progress bar, then parse with
 * BaseEntity.parseToT; in most, a null parse ends the callback quietly, a true state triggers the
 * success update and a false state shows the server's message. Callbacks call getView() directly,
 * so they rely on a view being attached when the reply arrives.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.order_list_new;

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
     * Created once in the constructor and used by every request method; the URL string is passed
     * straight to the model.
     */
    private OrderListNewContract.Model mModel;

    public OrderListNewPresenter(String strUrl) {
        mModel = new OrderListNewModel(strUrl);
    }

    /**
     * Both DDStringCallBack methods are left empty; replies are handled by the anonymous callbacks
     * created in each request method instead.
     */
    @Override
    public void onError(String message, int id, int errorCode) {

    }

    @Override
    public void onResponse(String bean, int id) {

    }


    public void queryOrderData(int pageNum, String orderState) {
        // On success the whole parsed CosOrderListResponse, not only its list, is handed to
        // setOrderList.
        mModel.queryOrderData(pageNum, orderState, new MyStringCallBack() {
            @Override
            public void onResponse(String bean, int id) {
                super.onResponse(bean, id);
                getView().hideProgressBar();
                CosOrderListResponse response = BaseEntity.parseToT(bean, CosOrderListResponse.class);
                // The progress bar is already hidden, so an unparsable reply simply ends the load
                // with no message.
                if (response == null) {
                    return;
                }
                if (response.isState()) {
                    getView().setOrderList(response);
                } else {
                    getView().showMsg(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the superclass's error handling runs; this override adds nothing of its
                // own.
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
            public void onResponse(String bean, int id) {
                super.onResponse(bean, id);
                getView().hideProgressBar();
                // BaseResult is enough here because only the state flag and message are read.
                BaseResult result = BaseEntity.parseToT(bean, BaseResult.class);

                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    // A successful cancel refreshes the list without a message, unlike
                    // confirmServiceOrder, which shows a fixed success text first.
                    getView().refreshOrderList();
                } else {
                    getView().showMsg(result.getMsg());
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
            public void onResponse(String bean, int id) {
                super.onResponse(bean, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(bean, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    getView().showMsg("操作成功");
                    getView().refreshOrderList();
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }


    public void getJudgeGroupFinish(String assembleId, String orderNo) {
        // This callback neither hides the progress bar nor checks the state flag: any non-null
        // parse goes to setJudgeGroupFinish, and errors fall back to MyStringCallBack's own
        // onError.
        mModel.getJudgeGroupFinish(assembleId, orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String bean, int id) {
                super.onResponse(bean, id);
                JudgeGroupFinishBean result = BaseEntity.parseToT(bean, JudgeGroupFinishBean.class);
                if (result == null) {
                    return;
                }
                getView().setJudgeGroupFinish(result);

            }
        });
    }


    public void queryUserRelation(String shopId) {
        mModel.queryUserRelation(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String bean, int id) {
                super.onResponse(bean, id);
                getView().hideProgressBar();
                ImAccountResponse response = BaseEntity.parseToT(bean, ImAccountResponse.class);
                // Unlike the other requests, a failed parse here still shows a fixed message, so
                // the user gets feedback.
                if (response == null) {
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                // Success needs both a true state and non-null data; for example a true state with
                // null data takes the else branch.
                if (response.isState() && response.getData() != null) {
                    getView().setImAccountResponse(response);
                } else {
                    getView().showMsg(response.getMsg());
                    // After showing the server message, the no-argument overload is called so the
                    // view is updated even without an account response.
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
        mModel.getAgainBuy(orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String bean, int id) {
                super.onResponse(bean, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(bean, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    getView().setAgainBuy();
                } else {
                    // Failures here go through showErrorMsg rather than showMsg, as in the delete,
                    // coupon and cancel-orders requests.
                    getView().showErrorMsg(result.getMsg());
                }
            }
        });
    }

    public void getDeleteCompletedOrder(String orderNo) {
        mModel.getDeleteCompletedOrder(orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String bean, int id) {
                super.onResponse(bean, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(bean, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    getView().setDeleteCompletedOrder();
                } else {
                    getView().showErrorMsg(result.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A transport error shows the exception's text, so a failed call is reported to
                // the user as well as handled by super.
                getView().showErrorMsg(e.toString());
            }
        });
    }


        /**
         * type is not sent to the server; the callback captures it and passes it back with the
         * coupon data to setQueryCouponOrder.
         */
        public void getQueryCouponOrder(String orderNo,String type) {
            mModel.getQueryCouponOrder(orderNo, new MyStringCallBack() {
                @Override
                public void onResponse(String bean, int id) {
                    super.onResponse(bean, id);
                    getView().hideProgressBar();
                    CosOrderCouponOrderListBean result = BaseEntity.parseToT(bean, CosOrderCouponOrderListBean.class);
                    if (result == null) {
                        return;
                    }
                    if (result.isState()) {
                        // Only the data part of the parsed bean reaches the view, together with
                        // the captured type.
                        getView().setQueryCouponOrder(result.getData(),type);
                    } else {
                        getView().showErrorMsg(result.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    getView().showErrorMsg(e.toString());
                }
            });
        }

    public void getCancelOrders(String orderNo) {
        // Same flow as getDeleteCompletedOrder: success calls setCancelOrders, while a false state
        // or a transport error shows an error message.
        mModel.getCancelOrders(orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String bean, int id) {
                super.onResponse(bean, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(bean, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    getView().setCancelOrders();
                } else {
                    getView().showErrorMsg(result.getMsg());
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
