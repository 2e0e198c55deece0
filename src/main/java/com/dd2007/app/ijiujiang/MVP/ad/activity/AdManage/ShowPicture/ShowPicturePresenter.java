/*
 * Presenter that builds a ShowPictureModel from the class name and implements both string
 * callbacks as no-ops, so any response routed here is ignored.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.ShowPicture;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class ShowPicturePresenter extends BasePresenter<ShowPictureContract.View> implements ShowPictureContract.Presenter,BasePresenter.DDStringCallBack {
    private ShowPictureContract.Model mModel;
    public ShowPicturePresenter(String ClassName) {
        mModel = new ShowPictureModel(ClassName);
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String response, int status, int id) {

    }
}
