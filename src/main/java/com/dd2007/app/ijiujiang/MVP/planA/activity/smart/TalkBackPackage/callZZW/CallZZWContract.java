package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callZZW;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Contract of the intercom video call: the screen reports the answered call and opens the door of
 * the calling intercom.
 */
public interface CallZZWContract {
    interface View extends BaseView {
        /**
         * Ends the call: tells the other side and closes the screen.
         */
        void onCallHangUp();
    }

    interface Model {
        void connect(String serialNumber, BasePresenter<View>.MyStringCallBack callBack);

        void openDoor(String intercomId, String serialNumber, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        /**
         * Reports that the call with this serial number was answered.
         */
        void connect(String serialNumber);

        /**
         * Opens the door of the intercom during the call.
         */
        void openDoor(String intercomId, String serialNumber);
    }
}
