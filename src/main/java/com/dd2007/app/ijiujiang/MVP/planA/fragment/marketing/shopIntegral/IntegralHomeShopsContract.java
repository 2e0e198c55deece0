/*
 * Declares a screen whose model queries integral group items from a caller-built map of string
 * parameters, given a presenter callback. The view shows the result through its single display
 * method.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.shopIntegral;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface IntegralHomeShopsContract {
    interface View extends BaseView {

        void queryAppIntegralGroupItem(IntegralAueryItemsPreferentialBean integralAueryItemsPreferentialBean);

    }

    interface Presenter {

    }

     interface Model {
        void queryAppIntegralGroupItem(Map<String,String> map, BasePresenter<IntegralHomeShopsContract.View>.MyStringCallBack myStringCallBack);

    }
}
