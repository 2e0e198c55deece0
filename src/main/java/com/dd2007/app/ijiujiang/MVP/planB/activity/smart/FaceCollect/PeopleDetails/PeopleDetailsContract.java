package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PeopleDetails;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

/**
 * Contract between a person's face details screen, its presenter and the network model.
 */
public interface PeopleDetailsContract {
    interface View extends BaseView {
        /**
         * Called after a successful save and also after a successful delete.
         */
        void saveFaceIsTrue();
    }

    interface Model {
        void deleteFaceByApp(String id, BasePresenter.MyStringCallBack callBack);

        void saveFaceByApp(SaveFaceRequest request, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void deleteFaceByApp(String id);

        void saveFaceByApp(SaveFaceRequest request);
    }
}
