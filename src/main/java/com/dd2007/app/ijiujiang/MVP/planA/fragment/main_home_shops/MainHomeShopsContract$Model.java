package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_shops;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Network side of the shops list: posts the query map and hands the raw response to the given
 * callback.
 */
interface MainHomeShopsContract$Model {
    void findItems(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);
}
