package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.shopIntegral;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Model side of the integral group screen: posts the query form and hands the raw reply to the
 * presenter's callback.
 */
interface IntegralHomeShopsContract$Model {
    /**
     * Entries whose value is null or empty are left out of the request, so an empty groupId sends
     * no groupId at all.
     */
    void queryAppIntegralGroupItem(Map<String, String> map, BasePresenter<IntegralHomeShopsContract$View>.MyStringCallBack callBack);
}
