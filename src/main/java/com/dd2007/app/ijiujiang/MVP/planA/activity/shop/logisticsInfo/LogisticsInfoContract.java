package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.logisticsInfo;


import com.dd2007.app.ijiujiang.base.BaseView;


public interface LogisticsInfoContract {
    /*
     * View contract for the logistics screen; it adds nothing to BaseView.
     */
    interface View extends BaseView {
    }

    /*
     * Empty presenter contract for the logistics screen; it declares no methods.
     */
    interface Presenter {
    }

    /*
     * Empty model contract for the logistics screen; it declares no methods.
     */
    interface Model {
    }
}
