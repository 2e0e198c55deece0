package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.authorization;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Visitor authorisation after a door-screen call opened the door.
 */
public interface AuthorizationContract {
    interface View extends BaseView {
        /**
         * Called once the visitor's authorisation was created.
         */
        void authorizationSuccess();
    }

    interface Presenter {
        void createVisitorAuth(String deviceId, String visitorFaceUrl, String propertyId, String houseId);
    }

    interface Model {
        void createVisitorAuth(String deviceId, String visitorFaceUrl, String propertyId, String houseId, BasePresenter<AuthorizationContract.View>.MyStringCallBack myStringCallBack);
    }
}
