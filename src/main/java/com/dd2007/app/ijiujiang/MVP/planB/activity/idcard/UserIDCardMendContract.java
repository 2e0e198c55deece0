package com.dd2007.app.ijiujiang.MVP.planB.activity.idcard;

import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Contract of the screen where the user adds the ID number missing from the account. The
 * request is the ID card update of the user info screen (UserInfoModel).
 */
public interface UserIDCardMendContract {
    interface View extends BaseView {
        /**
         * The server accepted the ID number.
         */
        void updateIdCardSuccess();
    }

    interface Presenter {
        void updateIdCard(String idCard);
    }
}
