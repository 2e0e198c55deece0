package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_topwy;

import com.dd2007.app.ijiujiang.base.BasePresenter;

interface MainHomeTopWyContract$Model {


    /**
     * Takes no request fields, and the result or error is delivered to back.
     */
    void getUserIntehral(BasePresenter.MyStringCallBack back);
}
