package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.shopIntegral;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;

/**
 * View side of the points goods contract. It receives a parsed page only when the server reports
 * success.
 */
interface IntegralHomeShopsContract$View extends BaseView {

    /**
     * Called once per successful page. The receiver decides whether to replace or append based on
     * its own page counter.
     */
    void queryAppIntegralGroupItem(IntegralAueryItemsPreferentialBean integralAueryItemsPreferentialBean);

}
