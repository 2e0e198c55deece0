/*
 * Model for the add-vehicle screen; its constructor only forwards ClassName to BaseModel.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.carInfo.add;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class CarAddModel extends BaseModel implements CarAddContract.Model {
    public CarAddModel(String ClassName) {
        super(ClassName);
    }
}
