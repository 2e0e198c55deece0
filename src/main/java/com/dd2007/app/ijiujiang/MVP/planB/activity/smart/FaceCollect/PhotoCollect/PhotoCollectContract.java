package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

/**
 * Contract between the face photo screen, its presenter and the network model.
 */
public interface PhotoCollectContract {
    interface View extends BaseView {
        /**
         * The photo was accepted (or the upload timed out); the screen moves on.
         */
        void saveFaceIsTrue();

        /**
         * The upload failed; the screen restarts the preview so another photo can be taken.
         */
        void saveFaceIsTruefail();
    }

    interface Model {
        void saveFaceByApp(SaveFaceRequest request, BasePresenter.MyStringCallBack callBack);

        void updateFacePhoto(String photoId, String path, BasePresenter.MyStringCallBack callBack);

        void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void saveFaceByApp(SaveFaceRequest request);

        void updateFacePhoto(SaveFaceRequest request, String photoId, String path);

        void updateMarketIntegralSurvey();
    }
}
