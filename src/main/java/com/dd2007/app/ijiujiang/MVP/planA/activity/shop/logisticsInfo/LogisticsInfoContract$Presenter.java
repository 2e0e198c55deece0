/*
 * Empty presenter contract for the logistics screen; it declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.logisticsInfo;

interface LogisticsInfoContract$Presenter {
}
