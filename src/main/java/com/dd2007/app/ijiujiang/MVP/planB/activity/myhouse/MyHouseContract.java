/*
 * Declares the view and model sides of the user's house screen. The model queries properties,
 * rooms and property-company parameters and sends property updates, each reporting through a
 * presenter callback. The view switches among failed-examination, examining, no-house and
 * no-network states or shows the returned data.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.myhouse;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface MyHouseContract {
    interface View  extends BaseView{

        void showExaminedFailedView(NewHomeBean bean);
        void showExaminingView();
        void showNoHouseView();

        void findWyRzParams(FindWyRzParamsBean bean);

        void showHouseMessage(NewHomeBean bean);

        void showNoNetwork();

        void showRoomList(UserHomeBean bean);

        void showAddMemberEWM(DataStringBean bean);
    }

    interface Presenter{

    }

    interface Model {

        void queryPropetyList(String spaceId, String projectId,int zySign, BasePresenter.MyStringCallBack callBack);

        void getFindWyRzParams(String wyCompanyId, BasePresenter.MyStringCallBack callBack);

        void queryRoomList(String type, BasePresenter.MyStringCallBack callBack);

        /**
         * Property fields are sent as a string map, and the outcome arrives through the callback.
         */
        void updateProperty(Map<String, String> maps, BasePresenter.MyStringCallBack callBack);

    }
}
