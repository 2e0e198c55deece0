/*
 * Declares the roles for address management. The model fetches a plan's projects by planId, the
 * presenter starts that fetch, and the view receives the parsed AdServingBean through backData.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AddressManage;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;


public interface AddressManageContract {
    //V就是View，定义了要回调的方法
    interface View extends BaseView {
        void backData(AdServingBean bean);
    }

    //P就是Presenter，定义了要调用的方法
    interface Presenter {
        void addressMeange(String planId);
    }

    //Model继承的接口，定义方法
    interface Model {
        /**
         * 查询计划已投放的小区
         */
        void addressMeange(String planId, BasePresenter.MyStringCallBack callBack);
    }
}
