package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.shopIntegral;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;

/**
 * View side of the integral group screen; receives a reply only after the presenter has checked
 * its state flag.
 */
interface IntegralHomeShopsContract$View extends BaseView {
    /**
     * Called once per successful page; the implementation decides from its own page counter
     * whether to replace or append.
     */
    void queryAppIntegralGroupItem(IntegralAueryItemsPreferentialBean bean);
}
