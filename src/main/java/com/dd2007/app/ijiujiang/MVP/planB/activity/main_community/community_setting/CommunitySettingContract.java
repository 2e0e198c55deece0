package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_setting;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Community settings: the nickname chosen from the label popup.
 */
public interface CommunitySettingContract {
    interface View extends BaseView {
        /**
         * The new nickname was saved.
         */
        void editNicknameSuccess(String nickname);
    }

    interface Presenter {
        void editNickname(String nickname);
    }

    interface Model {
        void editNickname(String nickname, BasePresenter<View>.MyStringCallBack callBack);
    }
}
