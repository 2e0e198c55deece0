package com.dd2007.app.ijiujiang.MVP.planA.activity.myhouse;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import java.util.Map;


public interface MyHouseContract {
    /*
     * Callbacks through which the my-house presenter switches the screen between states such as no
     * house, examination pending or failed, a loaded list and no network, and delivers fetched lists,
     * authentication parameters and the add-member code.
     */
    interface View extends BaseView {

        void findWyRzParams(FindWyRzParamsBean findWyRzParamsBean);

        void showAddMemberEWM(DataStringBean dataBean);

        //有房无数据的情况
        void showNoHouseView();

        //审核中的房子
        void showExaminingView();

        //有结果的列表请求
        void showHouseMessage(NewUserHomeBean houseList);

        //审核失败的房子列表
        void showExaminedFailedView(NewUserHomeBean houseList);

        //view the gird rooms if we have
        void showRoomList(UserHomeBean houseList);

        void showTenements(List<HomeBean> tenements);

        void showNoNetwork();
    }

    /*
     * Empty presenter contract for the my-house screen; it declares no operations.
     */
    interface Presenter {

    }

    /*
     * Network operations behind the my-house screens, each sending its raw string reply to a
     * MyStringCallBack supplied by the presenter.
     */
    interface Model {
        /**
         * The int id is attached to the request and handed back to the callback with the response, so
         * one callback can tell the family and tenant replies apart.
         */
        void getAddFamilyEWM(UserHomeBean.DataBean dataBean, BasePresenter<MyHouseContract.View>.MyStringCallBack callBack, int id);
        void getAddTenantEWM(UserHomeBean.DataBean dataBean, BasePresenter<MyHouseContract.View>.MyStringCallBack callBack, int id);
        void queryPropetyList(String propetyid, int zysign, BasePresenter.MyStringCallBack callBack);
        void getTenements(Map<String, String> map, BasePresenter.MyStringCallBack callBack);
        //获取物业认证配置参数
        void getFindWyRzParams(String wyCompanyId, BasePresenter.MyStringCallBack myStringCallBack);
        void queryRoomList(String mobile, BasePresenter.MyStringCallBack myStringCallBack);
        void updateProperty(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);
    }
}
