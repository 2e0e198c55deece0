package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_setting;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySettingBaen;

/**
 * Community settings: the nickname chosen from the label popup.
 */
public interface CommunitySettingContract {
    interface View extends BaseView {
        /**
         * The new nickname was saved.
         */
        void editNicknameSuccess(String nickname);

        /**
         * The user's community info: current nickname and the label-nickname choices.
         */
        void backUserInfo(CommunitySettingBaen.DataBean bean);
    }

    interface Presenter {
        void editNickname(String nickname);

        void userInfo();
    }

    interface Model {
        void editNickname(String nickname, BasePresenter<View>.MyStringCallBack callBack);

        void userInfo(BasePresenter<View>.MyStringCallBack callBack);
    }
}
