/*
 * Declares the roles for the home shops fragment: the Model's findItems sends query parameters,
 * and the View receives the resulting ShopsBean through showShopsItem.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_shops;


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
        void findItems(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);
    }
}
