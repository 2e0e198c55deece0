/*
 * Empty Model, View and Presenter roles for the vehicle-information screen; View extends BaseView
 * only.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.carInfo.detail;

import com.dd2007.app.ijiujiang.base.BaseView;

public interface CarDetailContract {
    interface Model {

    }

    interface View extends BaseView {

    }

    interface Presenter {

    }
}
