package com.dd2007.app.ijiujiang.MVP.ad.activity.AdMain;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.BalanceBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanListBean;


/**
 * Declares the three layers of the advertiser home screen. Each of the seven Presenter calls maps
 * to a Model method of the same name that also takes a callback, and results come back through the
 * four View methods.
 */
public interface AdMainContract {
    //V就是View，定义了要回调的方法
    interface View extends BaseView {
        void backBalance(BalanceBean bean);

        void backProjects(AdServingBean bean);

        void backPlanList(PlanListBean bean);

        /**
         * 计划开始/停止/删除/撤回成功
         */
        void backRefresh(GGBaseBean bean);
    }

    //P就是Presenter，定义了要调用的方法
    interface Presenter {
        void getBalance();

        void projectList();

        /**
         * current is the page number as text; the activity always passes "1".
         */
        void planList(String current);

        /**
         * Start, stop, delete and recall share one shape: a plan id goes in, and backRefresh comes
         * out on success.
         */
        void startPlan(String id);

        void stopPlan(String id);

        void deletePlan(String id);

        void backPlan(String id);
    }

    //Model继承的接口，定义方法
    interface Model {
        /**
         * Model methods only send the request. Parsing and the View callback happen in the
         * MyStringCallBack that the presenter supplies.
         */
        void getBalance(BasePresenter.MyStringCallBack callBack);

        void projectList(BasePresenter.MyStringCallBack callBack);

        void planList(String current, BasePresenter.MyStringCallBack callBack);

        void startPlan(String id, BasePresenter.MyStringCallBack callBack);

        void stopPlan(String id, BasePresenter.MyStringCallBack callBack);

        void deletePlan(String id, BasePresenter.MyStringCallBack callBack);

        void backPlan(String id, BasePresenter.MyStringCallBack callBack);
    }
}
