/*
 * Declares the plan-detail flow: the presenter takes a plan id, the model sends the request and
 * reports through a callback, and the view gets the parsed PlanInfoBean.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingInfo;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;


public interface ServingInfoContract {
    //V就是View，定义了要回调的方法
    interface View extends BaseView {
        void backData(PlanInfoBean bean);
    }

    //P就是Presenter，定义了要调用的方法
    interface Presenter {
        void planInfo(String planId);
    }

    //Model继承的接口，定义方法
    interface Model {
        /**
         * Returns nothing; the reply comes back later through callBack.
         */
        void planInfo(String planId, BasePresenter.MyStringCallBack callBack);
    }
}
