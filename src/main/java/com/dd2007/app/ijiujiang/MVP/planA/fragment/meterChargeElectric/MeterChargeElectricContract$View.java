package com.dd2007.app.ijiujiang.MVP.planA.fragment.meterChargeElectric;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterEleRechargeResponse;

/**
 * Presenter callbacks in call order: the house record arrives first, then the recharge options
 * fetched for that house.
 */
public interface MeterChargeElectricContract$View extends BaseView {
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
