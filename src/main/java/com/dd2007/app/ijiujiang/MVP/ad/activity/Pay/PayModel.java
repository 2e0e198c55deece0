/*
 * Model with no requests; it only forwards the class name to the base model.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.Pay;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class PayModel extends BaseModel implements PayContract.Model {

    //构造方法中传递ClassName
    public PayModel(String ClassName) {
        super(ClassName);
    }
}
