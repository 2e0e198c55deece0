/*
 * Presenter for the preview screen. It builds its Model but makes no requests, and its
 * DDStringCallBack methods are empty, so nothing is parsed or shown.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.Preview;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class ImageVideoPreviewPresenter extends BasePresenter<ImageVideoPreviewContract.View> implements ImageVideoPreviewContract.Presenter, BasePresenter.DDStringCallBack {
    /**
     * Created in the constructor but never called.
     */
    private ImageVideoPreviewContract.Model mModel;

    //构造函数，传递ClassName
    public ImageVideoPreviewPresenter(String ClassName) {
        mModel = new ImageVideoPreviewModel(ClassName);
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
