/*
 * Model for the review screen that only passes the class name to BaseModel.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeEvaluate;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class StoreEvaluateModel extends BaseModel implements StoreEvaluateContract.Model {
    public StoreEvaluateModel(String className) {
        super(className);
    }
}
