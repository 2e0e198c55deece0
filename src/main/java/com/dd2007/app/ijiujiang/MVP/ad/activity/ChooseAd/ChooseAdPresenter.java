/*
 * Presenter with no actions. It builds the empty model and implements the string-callback
 * interface with empty methods, so the screen's logic lives in the activity and its fragments.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ChooseAd;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class ChooseAdPresenter extends BasePresenter<ChooseAdContract.View> implements ChooseAdContract.Presenter, BasePresenter.DDStringCallBack {
    private ChooseAdContract.Model mModel;

    //构造函数，传递ClassName
    public ChooseAdPresenter(String ClassName) {
        mModel = new ChooseAdModel(ClassName);
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
