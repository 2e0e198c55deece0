package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeDDYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;

import java.util.List;

/**
 * Callbacks the presenter uses to push parsed fee, parking list and discount results into the
 * screen.
 */
public interface TempPayNewContract$View extends BaseView {
    void setCarLTFee(CarLTFeeDDYResponse carLTFeeDDYResponse);

    void listParkingNames(List<CarLTFeeNewResponse.DataBean> list);

    void queryChangeDiscountPayMoney(CarLTFeeDDYResponse carLTFeeDDYResponse);

    /**
     * Receives only success or failure; no amount or message is passed.
     */
    void payUseDiscountByZero(boolean isSuccess);
}
