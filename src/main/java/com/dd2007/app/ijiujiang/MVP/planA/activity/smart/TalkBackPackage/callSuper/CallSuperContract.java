package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callSuper;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Contract of the super screen incoming call: the screen reports the call's feedback, answer and
 * hang-up, clears the pushed task and opens the calling door.
 */
public interface CallSuperContract {
    interface View extends BaseView {
        /**
         * The door opened; the screen ends the call.
         */
        void openSuperGuardTrue();
    }

    interface Model {
        void openSuperGuard(String serialNumber, String openType, String operationCode, BasePresenter<View>.MyStringCallBack callBack);

        void callAnswer(String serialNumber, BasePresenter<View>.MyStringCallBack callBack);

        void callHangUp(String serialNumber, BasePresenter<View>.MyStringCallBack callBack);

        void clearTask(String serialNumber, BasePresenter<View>.MyStringCallBack callBack);

        void callFeedBack(String intercomId, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        /**
         * Opens the calling device's door: device id, call record id, house id.
         */
        void openSuperGuard(String serialNumber, String openType, String operationCode);

        /**
         * Reports that the call record was answered.
         */
        void callAnswer(String serialNumber);

        /**
         * Reports that the call record was hung up without an answer.
         */
        void callHangUp(String serialNumber);

        /**
         * Clears the pushed task of the call.
         */
        void clearTask(String serialNumber);

        /**
         * Tells the device that the call reached the phone.
         */
        void callFeedBack(String intercomId);
    }
}
