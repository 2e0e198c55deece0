/*
 * Model for the vehicle-information screen that just hands ClassName to BaseModel.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.carInfo.detail;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class CarDetailModel extends BaseModel implements CarDetailContract.Model {
    public CarDetailModel(String ClassName) {
        super(ClassName);
    }
}
