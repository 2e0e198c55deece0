/*
 * Data layer for the welcome screen. deleteUserData clears the stored user information through
 * ORMUtils, and the TAG given to the constructor is handed straight to BaseModel.
 */
package com.dd2007.app.ijiujiang.MVP.base.welcome;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

public class WelcomeModel extends BaseModel implements WelcomeContract.Model {


    public WelcomeModel(String TAG) {
        super(TAG);
    }

    @Override
    public void deleteUserData() {
        // Called by WelcomePresenter.onError before it sends the user to login.
        ORMUtils.clearUserInfo();
    }

    @Override
    public void addPalyAndConsumptionByApp(String userId, String deviceNo, BasePresenter<WelcomeContract.View>.MyStringCallBack callBack) {

    }

}
