/*
 * Only passes ClassName to BaseModel; it defines no requests.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.incheck;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class InCheckModel extends BaseModel implements InCheckContract.Model {

    //构造方法中传递ClassName
    public InCheckModel(String ClassName) {
        super(ClassName);
    }
}
