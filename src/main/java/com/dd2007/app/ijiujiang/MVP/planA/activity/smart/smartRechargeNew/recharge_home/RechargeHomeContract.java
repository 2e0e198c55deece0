package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.RechargeHomeRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.AccountingRulesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeCardInfoBean;

/**
 * Contract of the charging screen of one member card: fee rules of the station, card balance,
 * switching a socket on, polling the socket state and the no-load detection switch.
 */
public interface RechargeHomeContract {
    interface View extends BaseView {
        /**
         * The operation was accepted; the screen polls the socket state after 5 s.
         */
        void operationQuerySocketInfo(String operation);

        /**
         * Same as above, polling after the given number of milliseconds.
         */
        void operationQuerySocketInfo(String operation, int delay);

        void getScanResultSuccess(RechargeSocketInfo.DataBean data);

        void setCardInfo(RechargeCardInfoBean cardInfo);

        void setAccountingRulesResponse(AccountingRulesResponse accountingRulesResponse);

        /**
         * The confirmed state of the no-load detection switch.
         */
        void setStatus(boolean status);
    }

    interface Model {
        void queryCardInfo(String cardNo, BasePresenter.MyStringCallBack callBack);

        void zscanServsfkjPowerapp(RechargeHomeRequest request, BasePresenter.MyStringCallBack callBack);

        void chargeOperation(RechargeHomeRequest request, BasePresenter.MyStringCallBack callBack);

        void getSocketInfo(RechargeHomeRequest request, BasePresenter.MyStringCallBack callBack);

        void activeChargeCardInfo(String cancelNoloadCheck, String cardNo, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void queryCardInfo(String cardNo);

        void zscanServsfkjPowerapp(RechargeHomeRequest request);

        void chargeOperation(RechargeHomeRequest request);

        void getSocketInfo(RechargeHomeRequest request);

        void activeChargeCardInfo(String cancelNoloadCheck, String cardNo, boolean isSwitch);
    }
}
