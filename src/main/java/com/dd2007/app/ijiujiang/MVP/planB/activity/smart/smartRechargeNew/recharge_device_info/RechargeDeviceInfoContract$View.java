package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device_info;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RechargeDeviceInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SelectMoneyData;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;

/**
 * Screen callbacks for the recharge presenter. Each one is invoked with data that has already been
 * parsed.
 */
public interface RechargeDeviceInfoContract$View extends BaseView {

    void backData(RechargeDeviceInfoBean rechargeDeviceInfoBean);

    void backFixedMoneyList(SelectMoneyData.DataDTO data);

    /**
     * Receives any parsed result, whether or not it reports success. Interpreting it is left to
     * the view.
     */
    void chargeOperation(BaseResult baseResult);

    void setOperatorInfo(ChairClubCardBean.DataBean data);
}
