package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network calls of the temporary-payment screen; each result is delivered through the presenter's
 * string callback rather than returned.
 */
public interface TempPayNewContract$Model {

    void getCarLTFee(String carnum, String parkingId, BasePresenter<TempPayNewContract$View>.MyStringCallBack callBack);

    void listParkingNames(String projectId, BasePresenter<TempPayNewContract$View>.MyStringCallBack callBack);

    void queryChangeDiscountPayMoney(String relationId, String discountId, BasePresenter<TempPayNewContract$View>.MyStringCallBack callBack);

    /**
     * Both discount calls take the same relation and discount ids; the model sends discountId
     * under the name discountIssueId.
     */
    void payUseDiscountByZero(String relationId, String discountId, BasePresenter<TempPayNewContract$View>.MyStringCallBack callBack);

    void addPalyAndConsumptionByApp(String relationId, String discountId, BasePresenter<TempPayNewContract$View>.MyStringCallBack callBack);
}
