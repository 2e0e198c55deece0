/*
 * Sends one form POST for the meter overview of the home cached in BaseApplication. The raw reply
 * goes to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart_meter.recharge_balance;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

public class MeterRechargeBalanceModel extends BaseModel implements MeterRechargeBalanceContract.Model {

    public MeterRechargeBalanceModel(String className) {
        super(className);
    }

    @Override
    public void queryMeterViewData(BasePresenter<MeterRechargeBalanceContract.View>.MyStringCallBack myStringCallBack) {
        // Same request as the smart page's meter overview: "propertyId==wycompanyId" of the current
        // home, or an empty value when either id is missing.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        // Empty by default, so the request still goes out when the home or either id is missing.
        String propertyIds = "";
        // All three checks must pass. For example, propertyId "P1" with wycompanyId "W2" gives
        // "P1==W2".
        if (ObjectUtils.isNotEmpty(homeDetailBean) && ObjectUtils.isNotEmpty(homeDetailBean.getPropertyId()) && ObjectUtils.isNotEmpty(homeDetailBean.getWycompanyId()))
            propertyIds = homeDetailBean.getPropertyId() + "==" + homeDetailBean.getWycompanyId();

        // The parameter is always sent, even when its value is empty.
        initBaseOkHttpPOST().url(UrlStore.Smart.Meterplat.queryMeterViewData)
                .addParams("propertyIds", propertyIds)
                .build().execute(myStringCallBack);
    }
}
