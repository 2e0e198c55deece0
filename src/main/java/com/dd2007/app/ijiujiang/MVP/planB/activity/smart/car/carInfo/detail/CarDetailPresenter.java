/*
 * Presenter for the vehicle-information screen; its constructor creates a CarDetailModel from the
 * ClassName passed in by CarDetailActivity.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.carInfo.detail;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class CarDetailPresenter extends BasePresenter<CarDetailContract.View>
        implements CarDetailContract.Presenter {

    private CarDetailContract.Model mModel;

    public CarDetailPresenter(String ClassName) {
        mModel = new CarDetailModel(ClassName);
    }


}
