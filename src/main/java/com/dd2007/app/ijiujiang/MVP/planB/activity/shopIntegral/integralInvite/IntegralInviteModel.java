/*
 * Model for the invite screen; it only passes the class name to BaseModel.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralInvite;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class IntegralInviteModel extends BaseModel implements IntegralInviteContractModel{


    public IntegralInviteModel(String ClassName) {
        super(ClassName);
    }
}
