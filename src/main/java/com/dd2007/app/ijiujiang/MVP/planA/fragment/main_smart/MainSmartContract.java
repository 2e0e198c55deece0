package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart;


import com.dd2007.app.ijiujiang.base.BaseView;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;


public interface MainSmartContract {
    /**
     * @描述 首页 Smart 模块
     */
    interface View extends BaseView {
    }

    /**
     * @描述 首页 Smart 模块
     */
    interface Presenter {
    }

    /**
     * @描述 首页 Smart 模块
     */
    interface Model {
        /**
         * The model reads the home data from BaseApplication and does not use this argument.
         */
        void queryMeterViewData(UserHomeBean.DataBean homeDetailBean, BasePresenter<MainSmartContract.View>.MyStringCallBack myStringCallBack);
    }
}
