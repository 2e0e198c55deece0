/*
 * Empty Model, View and Presenter roles for the add-vehicle screen; View adds nothing beyond
 * BaseView.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.carInfo.add;

import com.dd2007.app.ijiujiang.base.BaseView;

public interface CarAddContract {
    interface Model {

    }

    interface View extends BaseView {

    }

    interface Presenter {

    }
}
