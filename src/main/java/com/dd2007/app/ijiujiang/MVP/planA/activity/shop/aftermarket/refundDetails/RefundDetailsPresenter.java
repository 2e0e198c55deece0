/*
 * Drives the refund-details screen. Each public method asks RefundDetailsModel for one request and
 * passes a MyStringCallBack. When the response arrives, the callback parses it with
 * BaseEntity.parseToT and forwards a true state to a view setter, or a false state to the view as
 * a message. The view is reached through getView() only when a callback fires, so the calls may
 * run in any order.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundDetails;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

import okhttp3.Call;

public class RefundDetailsPresenter extends BasePresenter<RefundDetailsConteract.View> implements RefundDetailsConteract.Presenter {

    /**
     * Created in the constructor from the device id, so every request of this presenter uses the
     * same model.
     */
    RefundDetailsConteract.Model mModel;

    public RefundDetailsPresenter(String deviceId) {
        mModel = new RefundDetailsModel(deviceId);
    }

    public void queryOrderData(String refundId, String orderNo, String itemId) {
        mModel.queryOrderData(refundId, orderNo, itemId, new MyStringCallBack() {
            @Override
            public void onResponse(String body, int id) {
                super.onResponse(body, id);
                getView().hideProgressBar();
                OrderRefundListBean bodyBean = BaseEntity.parseToT(body, OrderRefundListBean.class);
                // An unparsable body returns without notice; the progress bar was already hidden
                // above.
                if (bodyBean == null)
                    return;
                if (bodyBean.isState()) {
                    getView().setOrderList(bodyBean);
                } else {
                    // A false state shows the server's message instead of the refund list.
                    getView().showMsg(bodyBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void setCancelRequest(String refundId) {
        mModel.setCancelRequest(refundId, new MyStringCallBack() {
            @Override
            public void onResponse(String body, int id) {
                super.onResponse(body, id);
                getView().hideProgressBar();
                // The cancel response is parsed as OrderRefundListBean, the same type as the
                // refund query.
                OrderRefundListBean bodyBean = BaseEntity.parseToT(body, OrderRefundListBean.class);
                if (bodyBean == null)
                    return;
                if (bodyBean.isState()) {
                    getView().setCancelRequest(bodyBean);
                } else {
                    getView().showMsg(bodyBean.getMsg());
                }
            }
        });
    }

    public void queryUserRelation(String shopId) {
        mModel.queryUserRelation(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String body, int id) {
                super.onResponse(body, id);
                getView().hideProgressBar();
                ImAccountResponse bodyBean = BaseEntity.parseToT(body, ImAccountResponse.class);

                // An unparsable body is treated as a shop without customer service and shows a
                // fixed message saying so.
                if (bodyBean == null) {
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                // Both a true state and non-null data are needed; either one missing shows the
                // server's message instead.
                if (bodyBean.isState() && bodyBean.getData() != null) {
                    getView().setImAccountResponse(bodyBean);

                } else {
                    getView().showMsg(bodyBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void userRefuseToRefund(String refundId, String type, String refundReason) {
        mModel.userRefuseToRefund(refundId, type, refundReason, new MyStringCallBack() {
            @Override
            public void onResponse(String body, int id) {
                super.onResponse(body, id);
                // This callback does not call hideProgressBar, unlike the other three.
                BaseResult baseResult = BaseEntity.parseToT(body, BaseResult.class);
                if (baseResult == null)
                    return;
                if (baseResult.isState()) {
                    getView().setUserRefuseToRefund();
                } else {
                    // A false state goes to showErrorMsg, not showMsg as in the other callbacks.
                    getView().showErrorMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failed request shows the exception's message as an error.
                getView().showErrorMsg(e.getMessage());
            }
        });
    }
}
