/*
 * Declares an electric meter recharge screen. The model queries recharge parameters from a meter
 * detail and a home, and the view receives those parameters and the home bean through separate
 * setters.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.meterChargeElectric;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterEleRechargeResponse;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;


public interface MeterChargeElectricContract {
    interface View extends BaseView {
        /**
         * 电充值的参数
         * @param response response
         */
        void setMeterEleRecharge(MeterEleRechargeResponse response);
        /**
         * 房子对象
         * @param dataBean dataBean
         */
        void setHomeBean(UserHomeBean.DataBean dataBean);}

    interface Presenter {
    }

    /**
     * queryRechargeParam takes both the meter detail and the home, so a caller needs both beans
     * before asking. It is handed the callback bound to this contract's View.
     */
    interface Model {
        /**
         * 充值参数
         *
         * @param detailBean 详情
         * @param homeBean   房子
         * @param myCallBack call
         */
        void queryRechargeParam(MeterDetailBean detailBean, UserHomeBean.DataBean homeBean, BasePresenter<MeterChargeElectricContract.View>.MyStringCallBack myCallBack);
    }
}
