package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.callSuper;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataDTO;

import java.util.List;

/**
 * Contract of the incoming intercom call screen.
 */
public interface CallSuperContract {
    interface View extends BaseView {
        /**
         * The lift ladders of the calling device, for the user to pick which one to open.
         */
        void getCallLadderData(List<DataDTO> list);
    }

    interface Model {
        void callDeviceNew(String recordId, String rtnType, String options, BasePresenter<View>.MyStringCallBack callBack);

        void getCallLadderData(String deviceId, BasePresenter<View>.MyStringCallBack callBack);

        void openDoor(String deviceId, String recordId, String ladderNum, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        /**
         * Reports the state of the call record (answered, hung up, missed ...).
         */
        void callDeviceNew(String recordId, String rtnType, String options);

        void getCallLadderData(String deviceId);

        void openDoor(String deviceId, String recordId, String ladderNum);
    }
}
