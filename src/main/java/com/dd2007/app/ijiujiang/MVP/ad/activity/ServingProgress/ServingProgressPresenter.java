/*
 * Holds a ServingProgressModel built from the ClassName the activity passes in. Its
 * DDStringCallBack methods onResponse and onError have empty bodies, so any response routed to
 * this presenter has no effect.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingProgress;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class ServingProgressPresenter extends BasePresenter<ServingProgressContract.View> implements ServingProgressContract.Presenter, BasePresenter.DDStringCallBack {
    private ServingProgressContract.Model mModel;

    //构造函数，传递ClassName
    public ServingProgressPresenter(String ClassName) {
        mModel = new ServingProgressModel(ClassName);
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
