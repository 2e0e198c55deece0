package com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network calls for the balance screen. The result is delivered through the presenter's callback.
 */
public interface MyMoneyContract$Model {
    void queryUserMoneyAndScore(BasePresenter<MyMoneyContract$View>.MyStringCallBack myObserver);

    void queryOwnerDealRecord(int pageIndex, String type, BasePresenter<MyMoneyContract$View>.MyStringCallBack myObserver);
}
