/*
 * Model for the review screens; its constructor only passes ClassName on to BaseModel.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.examine;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class ExamineCarPackListModel extends BaseModel implements ExamineCarPackListContract.Model {
    public ExamineCarPackListModel(String ClassName) {
        super(ClassName);
    }
}
