/*
 * Declares the home top tab's contract: the Model's getUserIntehral answers through a raw
 * callback, and the View receives the result as an IntegralOverviewBean.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_topwy;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface MainHomeTopWyContract {
    interface View extends BaseView {

        void setUserIntehral(IntegralOverviewBean integralOverviewBean);
    }

    interface Presenter {
    }

    interface Model {


        void getUserIntehral(BasePresenter.MyStringCallBack back);
    }
}
