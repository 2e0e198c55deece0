/*
 * Presenter for the add-vehicle screen, built by CarAddActivity.createPresenter with ClassName and
 * holding a CarAddModel created from that value.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.carInfo.add;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class CarAddPresenter extends BasePresenter<CarAddContract.View>
        implements CarAddContract.Presenter {

    private CarAddContract.Model mModel;

    public CarAddPresenter(String ClassName) {
        mModel = new CarAddModel(ClassName);
    }


}
