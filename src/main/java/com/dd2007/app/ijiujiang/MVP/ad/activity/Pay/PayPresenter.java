/*
 * Presenter with no actions. It holds an empty model and empty string-callback methods, and the
 * top-up work happens in the hosted fragment.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.Pay;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter, BasePresenter.DDStringCallBack {
    private PayContract.Model mModel;

    //构造函数，传递ClassName
    public PayPresenter(String ClassName) {
        mModel = new PayModel(ClassName);
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
