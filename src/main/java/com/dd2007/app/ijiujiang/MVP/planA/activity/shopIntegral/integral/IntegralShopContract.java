/*
 * Declares the three sides of the points shop screen: the presenter's five requests, the model's
 * matching calls that deliver through a MyStringCallBack instead of returning, and the View
 * callbacks that receive each result.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integral;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralSignInBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntehralTaskBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;

import java.util.List;


/**
 * 积分商城的Contract
 */
public interface IntegralShopContract {
    /**
     * One callback per presenter request, for example addUserIntehral answering getUserIntehral.
     */
    interface View extends BaseView {

        void addUserIntehral(IntegralOverviewBean bean);

        void addUserSignInData(IntegralSignInBean bean);

        void addUserIntehralTask(IntehralTaskBean bean);

        void addMarketIntegralDetail(BaseResult bean);

        void queryAppIntegralGroup(List<CosMainItemsGroupResponse.DataBean> groups);
    }

    interface Presenter {

        void getUserIntehral();

        void getUserSignInData();

        void getUserIntehralTask();

        /**
         * IntegralShopActivity passes a task's rule type as exchangeItemId.
         */
        void addMarketIntegralDetail(String exchangeItemId);

        void getQueryAppIntegralGroup();
    }

    interface Model {

        void getUserIntehral(BasePresenter.MyStringCallBack callBack);

        void getUserSignInData(BasePresenter.MyStringCallBack callBack);

        void getUserIntehralTask(BasePresenter.MyStringCallBack callBack);

        /**
         * The model sends exchangeItemId unchanged as a request parameter of the same name.
         */
        void addMarketIntegralDetail(String exchangeItemId, BasePresenter.MyStringCallBack callBack);

        void getQueryAppIntegralGroup(BasePresenter.MyStringCallBack callBack);
    }
}
