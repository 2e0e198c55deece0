package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_talkback;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkBackDeviceBean;

/**
 * Contract of the smart talkback tab; the key picker hands the chosen device to the view.
 */
public interface MainSmartTalkBackContract {
    interface View extends BaseView {
        void openDoor(TalkBackDeviceBean item);
    }
}
