/*
 * Declares the view and model roles for the home property section: the house phone, the user's
 * points, and a visitor check. Results reach the View through showCallPropertyResult and
 * setUserIntehral, and startMyKeyShare has no arguments.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_topwy;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CallPropertyResultBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface MainHomeTopWyContract {
    interface View extends BaseView {
        void showCallPropertyResult(CallPropertyResultBean.DataBean data);
        void setUserIntehral(IntegralOverviewBean integralOverviewBean);
        void startMyKeyShare();
    }

    /**
     * Requests the property top section makes; results come back through the View.
     */
    interface Presenter {
        void queryHousePhone(String roomId);

        void getUserIntehral();

        void checkVisiter();
    }

    /**
     * Each of the three Presenter requests has a matching Model method that takes a raw
     * MyStringCallBack, not one typed on this View.
     */
    interface Model {
        void getUserIntehral(BasePresenter.MyStringCallBack myStringCallBack);
        void queryHousePhone(String houseId, BasePresenter.MyStringCallBack myStringCallBack);
        void checkVisiter(BasePresenter.MyStringCallBack myStringCallBack);
    }
}
