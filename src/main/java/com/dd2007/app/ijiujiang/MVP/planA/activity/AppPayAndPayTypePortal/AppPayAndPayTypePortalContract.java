package com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AppUnifiedorderResponse;

import java.util.Map;

/**
 * App payment portal: the payer's platform accounts, the pay request of the chosen account, the
 * balance/pay password check and the order state after third-party payments.
 */
public interface AppPayAndPayTypePortalContract {

    interface View extends BaseView {
        /**
         * Finishes and posts the AppPayResultEvent.
         */
        void sendEvent(boolean isSuccess, String result);

        /**
         * otherPlatAccount: the raw account list answer.
         */
        void startPayWayBoard(String otherPlatAccount);

        void startAliPay(String orderInfo);

        void startAliH5Pay(AppUnifiedorderResponse.DataBean dataBean);

        void startGDWeb(String playUrl);

        void startYinlianPay(AppUnifiedorderResponse.DataBean dataBean);

        /**
         * WeChat payment: the H5 page when mweb_url is set, otherwise the WeChat app.
         */
        void startWxPay(AppUnifiedorderResponse.DataBean dataBean);

        /**
         * Balance and pay password accepted: the balance payment goes on.
         */
        void yuePay();
    }

    interface Presenter {
        void queryOtherPlatAccount(Map<String, String> parma);

        void payByPayMapBean(String url, Map<String, String> parma);

        void checkPwdable(String money, String payPassword);

        void queryOrderState(String orderID, String tableDate);
    }

    interface Model {
        void queryOtherPlatAccount(Map<String, String> parma, BasePresenter<View>.MyStringCallBack callback);

        void payByPayMapBean(String url, Map<String, String> parma, BasePresenter<View>.MyStringCallBack callback);

        void checkPwdable(String money, String payPassword, BasePresenter<View>.MyStringCallBack callback);

        void queryOrderState(String orderID, String tableDate, BasePresenter<View>.MyStringCallBack callback);
    }
}
