/*
 * Declares a list screen whose model pages through vie-buying entries within a time range and
 * sends a reminder flag for one spuId. Each call takes a presenter callback, and the view gets a
 * list bean or a remind bean.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.vie_buying_list;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface VieBuyingListContract {
    interface View extends BaseView {

        void setVieBuyingList(VieBuyingListBean vieBuyingListBean);
        void setVieBuyingRemind(VieBuyingRemindBean vieBuyingRemindBean);
    }

    interface Presenter {


    }

    interface Model {

        /**
         * All three arguments are passed as strings, the page number included.
         */
        void getVieBuyingList(String startTime, String endTime, String pageNo, BasePresenter<VieBuyingListContract.View>.MyStringCallBack myStringCallBack);

        void getVieBuyingRemind(String spuId, String isRemind, BasePresenter<VieBuyingListContract.View>.MyStringCallBack myStringCallBack);

    }
}
