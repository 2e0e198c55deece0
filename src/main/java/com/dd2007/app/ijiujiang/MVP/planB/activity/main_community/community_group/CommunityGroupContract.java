package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_group;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunityGriupBean;

import java.util.List;

/**
 * Contract of the community group list: the groups of the project, under a header per project.
 */
public interface CommunityGroupContract {
    interface View extends BaseView {
        void backListGroup(List<CommunityGriupBean> groupList);
    }

    interface Model {
        void listGroup(String projectId, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void listGroup(String projectId);
    }
}
