package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListLabelBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListinterestBean;

import java.util.List;

/**
 * Contract of the community "interest" tab: label categories, and joining a label's group.
 */
public interface MainCommunityInterestContract {
    interface View extends BaseView {
        void listLabel(List<ListLabelBean.DataBean> list);

        /**
         * The interest group of a label was created or found; the view opens it.
         */
        void createInterest(ListinterestBean.DataBean listinterestBean);
    }

    interface Model {
        void listLabel(String projectId, BasePresenter.MyStringCallBack callBack);

        void createInterest(String projectId, String labelId, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void listLabel();

        void createInterest(String labelId);
    }
}
