package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.FaceCollect.PhotoCollect;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

/**
 * Contract between the face photo screen and its presenter. The requests are built by the
 * network model of the planB screen, which sends the same uploads.
 */
public interface PhotoCollectContract {
    interface View extends BaseView {
        /**
         * The photo was accepted (or the upload timed out); the screen goes back to the face home.
         */
        void saveFaceIsTrue();
    }

    interface Presenter {
        void saveFaceByApp(SaveFaceRequest request);

        void updateFacePhoto(String photoId, String path);

        void updateMarketIntegralSurvey();
    }
}
