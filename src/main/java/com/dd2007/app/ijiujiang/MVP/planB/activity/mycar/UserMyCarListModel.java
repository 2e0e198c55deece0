/*
 * Posts to the parking service's queryMineCarList address with no parameters of its own and passes
 * the raw answer to the presenter's callback, which parses and delivers it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.mycar;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Asks the parking service for the signed-in user's cars.
 */
public class UserMyCarListModel extends BaseModel implements UserMyCarListContract.Model {
    public UserMyCarListModel(String className) {
        super(className);
    }

    @Override
    public void queryMineCarList(BasePresenter<UserMyCarListContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.queryMineCarList)
                .build()
                .execute(callBack);
    }
}
