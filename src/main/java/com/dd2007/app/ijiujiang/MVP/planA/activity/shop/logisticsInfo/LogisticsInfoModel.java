/*
 * Model for the logistics screen; it only passes the class name to BaseModel and sends no
 * requests.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.logisticsInfo;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class LogisticsInfoModel extends BaseModel implements LogisticsInfoContract.Model {
    public LogisticsInfoModel(String className) {
        super(className);
    }
}
