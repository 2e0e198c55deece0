package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

import okhttp3.Call;

/**
 * Uploads the photo taken and tells the view whether it was accepted.
 */
public class PhotoCollectPresenter extends BasePresenter<PhotoCollectContract.View> implements PhotoCollectContract.Presenter {
    private PhotoCollectContract.Model mModel;

    public PhotoCollectPresenter(String className) {
        mModel = new PhotoCollectModel(className);
    }

    @Override
    public void saveFaceByApp(SaveFaceRequest request) {
        mModel.saveFaceByApp(request, new FaceUploadCallBack());
    }

    /**
     * The request is not needed to replace a saved photo; only its id and the new file are sent.
     */
    @Override
    public void updateFacePhoto(SaveFaceRequest request, String photoId, String path) {
        mModel.updateFacePhoto(photoId, path, new FaceUploadCallBack());
    }

    @Override
    public void updateMarketIntegralSurvey() {
        mModel.updateMarketIntegralSurvey(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
            }
        });
    }

    private class FaceUploadCallBack extends MyStringCallBack {
        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            // A timeout cannot confirm the photo was saved, so it counts as a failure too.
            getView().saveFaceIsTruefail();
        }

        @Override
        public void onResponse(String response, int id) {
            super.onResponse(response, id);
            getView().hideProgressBar();
            BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
            if (result == null) {
                getView().saveFaceIsTruefail();
                return;
            }
            if (result.isState()) {
                getView().showMsg("上传成功");
                getView().saveFaceIsTrue();
            } else {
                getView().showMsg(result.getMsg());
                getView().saveFaceIsTruefail();
            }
        }
    }
}
