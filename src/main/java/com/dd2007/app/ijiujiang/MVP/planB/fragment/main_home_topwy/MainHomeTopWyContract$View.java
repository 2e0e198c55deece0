package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_topwy;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;

interface MainHomeTopWyContract$View extends BaseView {

    /**
     * Receives the IntegralOverviewBean to display for the user.
     */
    void setUserIntehral(IntegralOverviewBean integralOverviewBean);
}
