/*
 * Declares the view, model and presenter of the neighbour list. The presenter fetches by project
 * id through the model and passes the parsed building list to backListNeighbour.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_neighbor;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainCommunityNeighborBaen;

import java.util.List;

/**
 * Contract of the community "neighbours" tab: the residents of the project, by building.
 */
public interface MainCommunityNeighborContract {
    interface View extends BaseView {
        /**
         * Also called with null when the request or its parsing fails.
         */
        void backListNeighbour(List<MainCommunityNeighborBaen.DataBean> beanList);
    }

    interface Model {
        void listNeighbour(String projectId, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void listNeighbour(String projectId);
    }
}
