/*
 * Sends face uploads through the planB model and turns the server reply into view calls. Both
 * photo uploads share one reply handler, while the survey update uses the plain base callback, so
 * no view method of this contract is called for it.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.FaceCollect.PhotoCollect;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

/**
 * Uploads the photo taken and tells the view when it was accepted. A refused or failed upload
 * only shows its message; the screen stays open so another photo can be taken.
 */
public class PhotoCollectPresenter extends BasePresenter<PhotoCollectContract.View> implements PhotoCollectContract.Presenter {
    private com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect.PhotoCollectContract.Model mModel;

    public PhotoCollectPresenter(String className) {
        mModel = new com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect.PhotoCollectModel(className);
    }

    @Override
    public void saveFaceByApp(SaveFaceRequest request) {
        mModel.saveFaceByApp(request, new FaceUploadCallBack());
    }

    @Override
    public void updateFacePhoto(String photoId, String path) {
        mModel.updateFacePhoto(photoId, path, new FaceUploadCallBack());
    }

    @Override
    public void updateMarketIntegralSurvey() {
        mModel.updateMarketIntegralSurvey(new MyStringCallBack());
    }

    /**
     * Parses the reply as a BaseResult, and a null parse result is dropped without any message.
     * For example, state true shows 上传成功 and then calls saveFaceIsTrue, while state false only
     * shows the server's msg.
     */
    private class FaceUploadCallBack extends MyStringCallBack {
        @Override
        public void onResponse(String response, int id) {
            // The base handling runs before the parsing below.
            super.onResponse(response, id);
            BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
            if (result == null) {
                return;
            }
            if (result.isState()) {
                getView().showMsg("上传成功");
                getView().saveFaceIsTrue();
            } else {
                getView().showMsg(result.getMsg());
            }
        }
    }
}
