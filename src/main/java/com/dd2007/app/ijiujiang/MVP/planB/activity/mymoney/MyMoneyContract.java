/*
 * Declares the view and model sides of the balance screen. One model call fetches money and score,
 * and another fetches deal records one page at a time for a given type. The view receives each
 * result through its own setter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MoneyAndScoreResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OwnerDealRecordResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface MyMoneyContract {
    interface View extends BaseView {
        void setMoneyAndScore(MoneyAndScoreResponse.DataBean dataBean);

        void setOwnerDealRecordList(List<OwnerDealRecordResponse.DataBean> recordList, int pageCount);
    }

    interface Presenter {

    }

    interface Model {
        void queryUserMoneyAndScore(BasePresenter<MyMoneyContract.View>.MyStringCallBack myObserver);

        void queryOwnerDealRecord(int pageIndex, String type, BasePresenter<MyMoneyContract.View>.MyStringCallBack myObserver);
    }
}
