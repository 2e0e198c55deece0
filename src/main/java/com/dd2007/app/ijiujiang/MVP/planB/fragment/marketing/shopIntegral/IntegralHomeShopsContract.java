/*
 * Declares the integral group items query: the Model sends a map of query parameters, and the View
 * receives the parsed answer as one bean.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.shopIntegral;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface IntegralHomeShopsContract {
    interface View extends BaseView {
        void queryAppIntegralGroupItem(IntegralAueryItemsPreferentialBean bean);
    }

    interface Presenter {
    }

    interface Model {
        /**
         * The callback's presenter shows the loading HUD before the request and hides it when the
         * answer arrives.
         */
        void queryAppIntegralGroupItem(Map<String, String> map, BasePresenter<IntegralHomeShopsContract.View>.MyStringCallBack callBack);
    }
}
