package com.dd2007.app.ijiujiang.MVP.planB.activity.message.settingsCare;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;


/**
 * 关爱提醒设置的Contract
 */
public interface CareSettingsContract {
    interface View extends BaseView {
        /**
         * The server took the new switch state; on a refused change the switch goes back.
         */
        void switchMsgRemindResult(boolean success, boolean msgRemind);
    }

    interface Presenter {
        void switchMsgRemind(boolean msgRemind);
    }

    interface Model {
        void switchMsgRemind(String msgRemind, BasePresenter.MyStringCallBack callBack);
    }
}
