/*
 * Presenter for the invite screen: it passes false to BasePresenter and builds an invite model
 * from the given class name.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralInvite;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class IntegralInvitePresenter extends BasePresenter<IntegralInviteContractView> implements IntegralInviteContractPresenter{

    private IntegralInviteModel mModel;

    public IntegralInvitePresenter(String ClassName) {
        super(false);
        mModel = new IntegralInviteModel(ClassName);
    }
}
