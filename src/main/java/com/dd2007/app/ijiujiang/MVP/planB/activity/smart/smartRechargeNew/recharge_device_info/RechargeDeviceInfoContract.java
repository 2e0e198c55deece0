/*
 * Declares the device recharge contract. The Model loads recharge data by device number and user
 * id, loads fixed amounts by device type and group id, runs a charge from a parameter map, and
 * queries a club card by its number. The View receives each parsed result.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device_info;


import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RechargeDeviceInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SelectMoneyData;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface RechargeDeviceInfoContract {
    interface View extends BaseView {

        void backData(RechargeDeviceInfoBean rechargeDeviceInfoBean);

        void backFixedMoneyList(SelectMoneyData.DataDTO data);

        void chargeOperation(BaseResult baseResult);

        void setOperatorInfo(ChairClubCardBean.DataBean data);
    }

    interface Presenter {
    }

    interface Model {

        /**
         * These methods take the raw BasePresenter.MyStringCallBack type, so the callback's View
         * type is not checked here.
         */
        void getRechargeList(String deviceNo, String userId, BasePresenter.MyStringCallBack callBack);

        void getFixedMoneyList(String deviceType, String groupId, BasePresenter.MyStringCallBack callBack);

        void chargeOperation(Map<String, Object> map, BasePresenter.MyStringCallBack callBack);

        void queryCardInfo(String cardNo, BasePresenter.MyStringCallBack myStringCallBack);
    }
}
