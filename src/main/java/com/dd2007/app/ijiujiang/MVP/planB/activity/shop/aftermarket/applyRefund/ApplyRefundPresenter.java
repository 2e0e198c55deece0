/*
 * Connects the refund screen to ApplyRefundModel. Each public method passes its arguments to the
 * model with a MyStringCallBack. On a response, that callback hides the view's progress bar and
 * parses the JSON text into a bean. If the bean's state flag is true, it goes to the matching view
 * method; otherwise the bean's message is shown. A response that parses to null ends the callback
 * after the progress bar is hidden, with no other view call.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PutImageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundCauseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundCountMoneyBean;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.Call;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.View> implements ApplyRefundContract.Presenter {

    /**
     * Set once in the constructor from the uid, then used by every request method.
     */
    ApplyRefundContract.Model mModel;

    public ApplyRefundPresenter(String uid) {
        mModel = new ApplyRefundModel(uid);
    }


    /**
     * 文件上传
     *
     * @param localMedia
     * @param fileType
     */
    public void fileUpload(LocalMedia localMedia, String fileType) {
        // On success the whole PutImageBean is handed to the view, and nothing from it is kept in
        // the presenter.
        mModel.fileUpload(localMedia, fileType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PutImageBean fileUploadBean = BaseEntity.parseToT(response, PutImageBean.class);
                if (fileUploadBean == null) {
                    return;
                }
                if (fileUploadBean.isState()) {
                    getView().setFileUpload(fileUploadBean);
                } else {
                    getView().showMsg(fileUploadBean.getMsg());
                }
            }

            // Only the upload request overrides onError: after the base handling it clears the
            // progress bar, and no message is shown from here.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    /**
     * 申请订单退款
     *
     * @param orderNo
     * @param itemIds
     * @param refundType
     * @param refundReason
     * @param refundAmount
     * @param refundInstructions
     * @param refundCredentials
     */
    public void applyOrderRefund(String orderNo, String itemIds, String refundType,
                                 String refundReason, String refundAmount,
                                 String refundInstructions, String refundCredentials) {
        // The form values are not kept here; a true state gives the view the BaseResult, and a
        // false state shows the server's message instead.
        mModel.applyOrderRefund(orderNo, itemIds, refundType, refundReason,
                refundAmount, refundInstructions,
                refundCredentials, new MyStringCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        getView().hideProgressBar();
                        BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.isState()) {
                            getView().setApplyOrderRefund(baseResult);
                        } else {
                            getView().showMsg(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 计算订单可退金额
     *
     * @param orderNo
     * @param itemIds
     */
    public void calculateRefundMoney(String orderNo, String itemIds) {
        // The refundable amount reaches the view as the whole RefundCountMoneyBean, not as a
        // parsed number.
        mModel.calculateRefundMoney(orderNo, itemIds, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                RefundCountMoneyBean countMoneyBean = BaseEntity.parseToT(response, RefundCountMoneyBean.class);
                if (countMoneyBean == null) {
                    return;
                }
                if (countMoneyBean.isState()) {
                    getView().calculateRefundMoney(countMoneyBean);
                } else {
                    getView().showMsg(countMoneyBean.getMsg());
                }
            }
        });
    }


    /**
     * 查询当前订单可选退款原因
     *
     * @param orderState
     */
    public void appQueryRefundReason(String orderState) {
        // The reasons list is delivered as the whole RefundCauseBean to the view's
        // appQueryRefundReason method.
        mModel.appQueryRefundReason(orderState, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                RefundCauseBean causeBean = BaseEntity.parseToT(response, RefundCauseBean.class);
                if (causeBean == null) {
                    return;
                }
                if (causeBean.isState()) {
                    getView().appQueryRefundReason(causeBean);
                } else {
                    getView().showMsg(causeBean.getMsg());
                }
            }
        });
    }
}
