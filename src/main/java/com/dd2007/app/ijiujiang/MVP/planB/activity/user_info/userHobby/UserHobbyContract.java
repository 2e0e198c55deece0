package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.userHobby;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;

import java.util.List;

/**
 * Contract of the interests screen: all hobby tags, the user's own custom tags, and saving the
 * tags the user picked.
 */
public interface UserHobbyContract {

    interface View extends BaseView {
        void showHobbyList(List<UserHobbyBean> list);

        /**
         * A custom tag was created on the server; the list is loaded again.
         */
        void addHobbySuccess();

        void saveHobbySuccess();
    }

    interface Presenter {
        void queryHobbyList();

        void addHobby(String hobbyName);

        void saveUserHobby(String hobbyNames);
    }

    interface Model {
        void queryHobbyList(BasePresenter<View>.MyStringCallBack callBack);

        void addHobby(String hobbyName, BasePresenter<View>.MyStringCallBack callBack);

        void addUserhobby(String hobbyNames, BasePresenter<View>.MyStringCallBack callBack);
    }
}
