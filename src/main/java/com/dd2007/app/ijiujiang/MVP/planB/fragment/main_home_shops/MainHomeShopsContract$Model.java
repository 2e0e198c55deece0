package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_shops;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

interface MainHomeShopsContract$Model {

    /**
     * Posts one page query built from the given form fields, and the response or error is
     * delivered to back.
     */
    void findItems(Map<String, String> map, BasePresenter.MyStringCallBack back);
}
