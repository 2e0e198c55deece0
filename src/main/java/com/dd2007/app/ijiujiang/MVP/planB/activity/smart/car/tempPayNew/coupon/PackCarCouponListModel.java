/*
 * Model for the coupon list; it only passes the class name to BaseModel and adds no requests.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.coupon;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class PackCarCouponListModel extends BaseModel implements PackCarCouponListContract.Model {
    public PackCarCouponListModel(String ClassName) {
        super(ClassName);
    }
}
