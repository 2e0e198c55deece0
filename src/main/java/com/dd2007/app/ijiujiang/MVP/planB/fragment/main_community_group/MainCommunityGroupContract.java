package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_group;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainCommunityGroupBaen;

import java.util.List;

/**
 * Contract of the community "groups" tab: the chat groups the user belongs to in the project.
 */
public interface MainCommunityGroupContract {
    interface View extends BaseView {
        void backUserGroup(List<MainCommunityGroupBaen> groupList);
    }

    interface Model {
        void userGroup(String projectId, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void userGroup(String projectId);
    }
}
