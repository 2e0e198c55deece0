/*
 * Empty Model, View and Presenter roles shared by the parking-space review list and
 * rejection-detail screens.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.examine;

import com.dd2007.app.ijiujiang.base.BaseView;

public interface ExamineCarPackListContract {
    interface Model {

    }

    interface View extends BaseView {

    }

    interface Presenter {

    }
}
