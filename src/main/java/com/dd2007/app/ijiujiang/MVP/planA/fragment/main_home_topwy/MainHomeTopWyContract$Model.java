package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_topwy;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network calls for the property top section; each result arrives through the given callback.
 */
interface MainHomeTopWyContract$Model {
    void getUserIntehral(BasePresenter.MyStringCallBack myStringCallBack);
    void queryHousePhone(String houseId, BasePresenter.MyStringCallBack myStringCallBack);
    void checkVisiter(BasePresenter.MyStringCallBack myStringCallBack);
}
