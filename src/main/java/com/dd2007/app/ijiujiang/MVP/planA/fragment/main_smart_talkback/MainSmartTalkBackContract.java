package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_talkback;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkBackDeviceBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

/**
 * Contract of the smart talkback tab: the intercom doors of the current house, opened from the
 * list or from the key picker, which hands the chosen device to the view.
 */
public interface MainSmartTalkBackContract {
    interface View extends BaseView {
        void openDoor(TalkBackDeviceBean item);

        /**
         * The intercom doors of the current house.
         */
        void setTalkBackDoors(MyTalkBackZZWResponse response);
    }

    interface Presenter {
        void queryIntercomInfo(String houseId);

        void openDoor(String id);
    }

    interface Model {
        void queryIntercomInfo(String houseId, BasePresenter.MyStringCallBack callBack);

        void openDoor(String id, BasePresenter.MyStringCallBack callBack);
    }
}
