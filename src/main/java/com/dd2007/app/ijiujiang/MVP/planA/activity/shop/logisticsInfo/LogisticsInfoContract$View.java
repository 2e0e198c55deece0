/*
 * View contract for the logistics screen; it adds nothing to BaseView.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.logisticsInfo;

import com.dd2007.app.ijiujiang.base.BaseView;

interface LogisticsInfoContract$View extends BaseView {
}
