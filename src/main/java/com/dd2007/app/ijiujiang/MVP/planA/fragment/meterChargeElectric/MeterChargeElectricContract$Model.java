package com.dd2007.app.ijiujiang.MVP.planA.fragment.meterChargeElectric;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;

/**
 * Contract for loading the recharge options of one electricity meter. The result comes back
 * through the presenter's callback and is not returned.
 */
public interface MeterChargeElectricContract$Model {
    /**
     * 充值参数
     *
     * @param detailBean 详情
     * @param homeBean   房子
     * @param myCallBack call
     */
    void queryRechargeParam(MeterDetailBean detailBean, UserHomeBean.DataBean homeBean, BasePresenter<MeterChargeElectricContract$View>.MyStringCallBack myCallBack);
}
