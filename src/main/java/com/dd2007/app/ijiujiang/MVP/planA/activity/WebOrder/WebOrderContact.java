/*
 * Declares the three roles of the in-page payment screen: View callbacks the screen implements,
 * Presenter requests it makes, and Model network calls behind them. Every Presenter method has a
 * Model counterpart with the same arguments plus a MyStringCallBack, and some also take an int id.
 * The WeChat property-fee call is getWYFeeWXData on the Presenter but getWYFeeWXPayData on the
 * Model, so the pair must be matched by purpose, not by name.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.WebOrder;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderCommitTwoPayH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.WYFeePayH5Bean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CouponWYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WYFeePayWXResponse;

import java.util.List;

/**
 * Web pages that pay inside the H5 (orders, second payments, property fees): balance payment with
 * the pay password, the "paid" reports, Alipay/WeChat data for property fees, cashback and coupons.
 */
public interface WebOrderContact {

    /**
     * Outcomes handed to the screen once a request has returned.
     */
    interface View extends BaseView {
        /**
         * The pay password was accepted; the balance payment can go on.
         */
        void checkPwdSuccess();

        /**
         * The balance payment went through; the "paid" report follows.
         */
        void BalanceToSuccess();

        void allPaySuccess();

        void gotoAliPay(String orderInfo);

        void gotoWXPay(WYFeePayWXResponse.DataBean dataBean);

        /**
         * Receives the coupons to offer as CouponWYResponse.DataBean items.
         */
        void showCouponPopup(List<CouponWYResponse.DataBean> mCouponList);
    }

    interface Presenter {
        /**
         * All amounts and ids are passed as strings, including payMoney; the Model variant adds
         * the callback and an int id after them.
         */
        void continueToPayByBalance(String payMoney, String orderId, String shopId, String businessName, String businessId, String productId, String moneyType, String operatorId);

        /**
         * Second-payment variant: the whole request travels in one OrderCommitTwoPayH5Bean instead
         * of separate strings.
         */
        void continueToTwoPayByBalance(OrderCommitTwoPayH5Bean orderCommitTwoPayH5Bean);

        /**
         * Sends the entered pay password to be checked.
         */
        void checkBalancepwd(String pwd);

        /**
         * Takes eighteen string arguments in a fixed order. Because they all share one type, a
         * swapped pair still compiles, so callers must keep this exact order and the Model call
         * repeats it.
         */
        void CommitPaySuccess(String payMoney, String indentNo, String coupenId, String title, String coupenMoney, String cashBackId, String orderId, String shopId, String moneyType, String businessId, String businessName, String businessUserId, String couponType, String productId, String jiaofeiOrDingdan, String operatorId, String cashMoney, String payType);

        void CommitTwoPaySuccess(OrderCommitTwoPayH5Bean orderCommitTwoPayH5Bean);

        /**
         * Property-fee payments: the Alipay and the WeChat request both take the same
         * WYFeePayH5Bean.
         */
        void getWYFeeAliPayData(WYFeePayH5Bean wyFeePayH5Bean);

        void getWYFeeWXData(WYFeePayH5Bean wyFeePayH5Bean);

        void addCashbackRecord(String kemuMsg, String kemus, String orderId);

        void propertyCoupon(String taskId);

        void queryOrderIsPay(String orderNo);
    }

    /**
     * Model methods return nothing; their results reach the caller only through the
     * MyStringCallBack passed in.
     */
    interface Model {
        /**
         * Same eight strings in the same order as the Presenter call, then the callback and an int
         * id.
         */
        void continueToPayByBalance(String payMoney, String orderId, String shopId, String businessName, String businessId, String productId, String moneyType, String operatorId, BasePresenter<View>.MyStringCallBack myStringCallBack, int id);

        void continueToTwoPayByBalance(OrderCommitTwoPayH5Bean orderCommitTwoPayH5Bean, BasePresenter<View>.MyStringCallBack myStringCallBack, int id);

        void checkBalancepwd(String pwd, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void CommitPaySuccess(String payMoney, String indentNo, String coupenId, String title, String coupenMoney, String cashBackId, String orderId, String shopId, String moneyType, String businessId, String businessName, String businessUserId, String couponType, String productId, String jiaofeiOrDingdan, String operatorId, String cashMoney, String payType, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void CommitTwoPaySuccess(OrderCommitTwoPayH5Bean orderCommitTwoPayH5Bean, BasePresenter<View>.MyStringCallBack myStringCallBack, int id);

        void getWYFeeAliPayData(WYFeePayH5Bean wyFeePayH5Bean, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void getWYFeeWXPayData(WYFeePayH5Bean wyFeePayH5Bean, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void addCashbackRecord(String kemuMsg, String kemus, String orderId, BasePresenter<View>.MyStringCallBack myStringCallBack, int id);

        void propertyCoupon(String taskId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void queryOrderIsPay(String orderNo, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
