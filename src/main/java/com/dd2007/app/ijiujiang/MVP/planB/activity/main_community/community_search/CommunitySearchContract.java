package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_search;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySearchInfoBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListinterestBean;

/**
 * Contract of the community search: one query returns interest groups, groups, neighbours,
 * questions and property staff; an interest opens its group, a property staff member is checked
 * for chat registration first.
 */
public interface CommunitySearchContract {
    interface View extends BaseView {
        void searchInfo(CommunitySearchInfoBaen.DataBean infoDataBean);

        void createInterest(ListinterestBean.DataBean listinterestBean);

        /**
         * The chat registration of the property staff member at position came back.
         */
        void backCheckUserRegister(boolean isRegister, int position, int select);
    }

    interface Model {
        void searchInfo(String projectId, String condition, BasePresenter.MyStringCallBack callBack);

        void createInterest(String projectId, String labelId, BasePresenter.MyStringCallBack callBack);

        void checkUserRegister(String checkUserId, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void searchInfo(String condition);

        void createInterest(String labelId);

        void checkUserRegister(String checkUserId, int position, int select);
    }
}
