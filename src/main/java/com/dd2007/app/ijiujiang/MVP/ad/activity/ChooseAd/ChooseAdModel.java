/*
 * Model with no requests; it only passes the class name to the base model.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ChooseAd;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class ChooseAdModel extends BaseModel implements ChooseAdContract.Model {

    //构造方法中传递ClassName
    public ChooseAdModel(String ClassName) {
        super(ClassName);
    }
}
