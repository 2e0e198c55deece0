/*
 * Declares the temporary parking fee contract. Model requests take a plate and a car park id, a
 * project id, or a relationId and discountId pair. Each answers through a MyStringCallBack bound
 * to one presenter instance, which hands the results on to the View methods.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeDDYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface TempPayNewContract {
    interface View extends BaseView {
        void setCarLTFee(CarLTFeeDDYResponse carLTFeeDDYResponse);

        void listParkingNames(List<CarLTFeeNewResponse.DataBean> list);

        void queryChangeDiscountPayMoney(CarLTFeeDDYResponse carLTFeeDDYResponse);

        /**
         * Only a success flag comes back, so the View gets no amount to show for this step.
         */
        void payUseDiscountByZero(boolean isSuccess);
    }

    interface Presenter {

    }

    interface Model {

        void getCarLTFee(String carnum, String parkingId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack);

        void listParkingNames(String projectId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack);

        void queryChangeDiscountPayMoney(String relationId, String discountId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack);

        void payUseDiscountByZero(String relationId, String discountId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack);

        /**
         * Takes the same relationId and discountId pair as the two requests above.
         */
        void addPalyAndConsumptionByApp(String relationId, String discountId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack);
    }
}
