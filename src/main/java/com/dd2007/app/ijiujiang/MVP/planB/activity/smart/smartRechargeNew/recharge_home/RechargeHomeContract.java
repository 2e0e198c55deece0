/*
 * Defines the contract for the charging start screen. The model issues three requests and hands
 * back raw replies. The presenter mirrors those requests without callbacks and adds an operation
 * type. The view receives the amount list, the card, and the result of a charging operation, split
 * by that type.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_home;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SelectMoneyData;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;

import java.util.Map;

/**
 * Contract of the charging start screen (amounts, month card, account balance, start charging).
 */
public interface RechargeHomeContract {
    interface View extends BaseView {
        /**
         * RechargeHomePresenter also calls this with null when the list fails to load or parse, so
         * the view must accept null.
         */
        void backFixedMoneyList(SelectMoneyData.DataDTO moneyListData);

        /**
         * Charging was started (operation type 1).
         */
        void operationQuerySocketInfo(String data);

        /**
         * Any other operation type succeeded.
         */
        void operationQuerySocketInfo(String data, int type);

        /**
         * Called only on a successful reply with non-null data. On failure the view hears nothing.
         */
        void setCardInfo(ChairClubCardBean.DataBean dataBean);
    }

    interface Model {
        void getFixedMoneyList(String deviceType, String projectId, BasePresenter.MyStringCallBack callBack);

        void chargeOperation(Map<String, Object> map, BasePresenter.MyStringCallBack callBack);

        void queryCardInfo(String cardNo, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void getFixedMoneyList(String deviceType, String projectId);

        /**
         * type selects the view callback on success: 1 goes to the one-argument
         * operationQuerySocketInfo, and any other value goes to the two-argument one with the
         * type.
         */
        void chargeOperation(Map<String, Object> map, int type);

        void queryCardInfo(String cardNo);
    }
}
