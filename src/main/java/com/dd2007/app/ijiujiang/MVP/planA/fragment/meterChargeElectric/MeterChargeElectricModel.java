/*
 * Sends the recharge-parameter request for one electric meter. It POSTs meter type "0", the house
 * and property ids from the home record and the meter number and id, then passes the raw response
 * to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.meterChargeElectric;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;

public class MeterChargeElectricModel extends BaseModel implements MeterChargeElectricContract.Model {
    public MeterChargeElectricModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void queryRechargeParam(MeterDetailBean detailBean, UserHomeBean.DataBean homeBean, BasePresenter<MeterChargeElectricContract.View>.MyStringCallBack myCallBack) {
        // Uses the same meter type "0" that the fragment puts in its pay map.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Meterplat.queryRechargeParam)
                .addParams("meterType", "0")
                .addParams("houseId", homeBean.getHouseId())
                .addParams("propertyId", homeBean.getPropertyId())
                .addParams("meterNo", detailBean.getMeterNo())
                .addParams("meterId", detailBean.getMeterId())
                .build()
                .execute(myCallBack);
    }
}
