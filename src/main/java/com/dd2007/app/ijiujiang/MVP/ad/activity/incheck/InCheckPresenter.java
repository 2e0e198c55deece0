/*
 * Creates its model from ClassName and does nothing else; both callback methods are empty, so no
 * reply is handled here.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.incheck;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class InCheckPresenter extends BasePresenter<InCheckContract.View> implements InCheckContract.Presenter, BasePresenter.DDStringCallBack {
    private InCheckContract.Model mModel;

    //构造函数，传递ClassName
    public InCheckPresenter(String ClassName) {
        mModel = new InCheckModel(ClassName);
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
