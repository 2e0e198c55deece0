/*
 * Only passes ClassName on to BaseModel and declares no requests of its own.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingProgress;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class ServingProgressModel extends BaseModel implements ServingProgressContract.Model {

    //构造方法中传递ClassName
    public ServingProgressModel(String ClassName) {
        super(ClassName);
    }
}
