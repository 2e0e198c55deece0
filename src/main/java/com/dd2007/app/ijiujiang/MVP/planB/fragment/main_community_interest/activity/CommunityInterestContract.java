/*
 * Declares the view, model and presenter for joining one interest group. The presenter sends the
 * join through the model and reports success back to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest.activity;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Contract of an interest group's page: joining the group.
 */
public interface CommunityInterestContract {
    interface View extends BaseView {
        void joinGroupSuccess();
    }

    interface Model {
        void joinGroup(String groupId, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void joinGroup(String groupId);
    }
}
