/*
 * Model for MainSmartContract that only hands the class name to BaseModel and adds nothing else.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class MainSmartModel extends BaseModel implements MainSmartContract.Model {

    public MainSmartModel(String className) {
        super(className);
    }
}
