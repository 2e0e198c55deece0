package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart;


import com.dd2007.app.ijiujiang.base.BaseView;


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
    }
}
