/*
 * Declares the home shops tab's contract: the Model's findItems sends a parameter map through a
 * raw callback, and the View receives the resulting ShopsBean.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_shops;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface MainHomeShopsContract {
    interface View extends BaseView {

        void showShopsItem(ShopsBean shopsBean);
    }

    interface Presenter {
    }

    interface Model {

        void findItems(Map<String, String> map, BasePresenter.MyStringCallBack back);
    }
}
