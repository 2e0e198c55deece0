package com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import java.util.List;


public interface ToServingContract {
    /*
     * Callbacks through which the serving presenter returns plan details and address data, passes the
     * strings for showMoney and toPay, and signals the move to payment.
     */
    /**
     * 广告服务开始视图的接口（View）
     */
    interface View extends BaseView {

        void backData(PlanInfoBean planInfoBean);

        void backAddressData(AdServingBean planInfoBean);

        void showMoney(String url);

        void toPay(String url);

        void gotoPayMoney();


    }

    /**
     * 广告开始服务视图显示的交互接口（Presenter）
     */
    interface Presenter {

    }

    /*
     * Declares the network calls for the ad serving step: a price calculation, saving or changing a
     * plan from ad and project lists, and two lookups by a string id. Each call returns nothing and
     * reports its reply through the MyStringCallBack it is given.
     */
    /**
     * 广告开始服务设置时的业务判断（Model）
     */
    interface Model {

        void playMoney(List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList,BasePresenter.MyStringCallBack myStringCallBack);

        void savePlan(List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList,BasePresenter.MyStringCallBack myStringCallBack);

        void planInfo(String planId, BasePresenter.MyStringCallBack myStringCallBack);

        void changePlan(String planId,List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList,BasePresenter.MyStringCallBack myStringCallBack);

        void addressMeange(String planId, BasePresenter.MyStringCallBack myStringCallBack);
    }
}
