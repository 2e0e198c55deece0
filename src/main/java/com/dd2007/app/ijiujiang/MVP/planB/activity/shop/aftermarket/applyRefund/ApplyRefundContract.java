package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund;


import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PutImageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundCauseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundCountMoneyBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;


public interface ApplyRefundContract {
    /**
     * The presenter calls these only after a reply parses and its state flag is true. Replies with a
     * false state go to showMsg instead. Replies that fail to parse reach none of these.
     */
    interface View extends BaseView {


        /**
         * 文件上传
         *
         * @param fileUploadBean
         */
        void setFileUpload(PutImageBean fileUploadBean);


        /**
         * 申请订单退款
         *
         * @param result
         */
        void setApplyOrderRefund(BaseResult result);


        /**
         * 计算订单可退款金额
         *
         * @param countMoneyBean
         */
        void calculateRefundMoney(RefundCountMoneyBean countMoneyBean);


        /**
         * 查询当前订单可选退款原因
         *
         * @param causeBean
         */
        void appQueryRefundReason(RefundCauseBean causeBean);
    }

    /**
     * Empty. ApplyRefundPresenter exposes its methods directly, not through this contract.
     */
    interface Presenter {
    }

    /**
     * Network calls for the refund screen. Each method only sends a request and returns at once. The
     * result arrives later through the given callback, so callers must not expect any value or state
     * change when the method returns.
     */
    interface Model {

        /**
         * 文件上传
         *
         * @param localMedia
         * @param fileType
         * @param callBack
         */
        void fileUpload(LocalMedia localMedia, String fileType, BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack);


        /**
         * 发起订单退款
         *
         * @param orderNo
         * @param itemIds
         * @param refundType
         * @param refundReason
         * @param refundAmount
         * @param refundInstructions
         * @param refundCredentials
         * @param callBack
         */
        void applyOrderRefund(String orderNo, String itemIds, String refundType, String refundReason, String refundAmount,
                              String refundInstructions, String refundCredentials
                             , BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack);


        /**
         * 计算订单可退款金额
         *
         * @param orderNo
         * @param itemIds
         * @param callBack
         */
        void calculateRefundMoney(String orderNo, String itemIds, BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack);


        /**
         * 查询当前订单可选退款原因
         *
         * @param orderState
         * @param callBack
         */
        void appQueryRefundReason(String orderState, BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack);
    }
}
