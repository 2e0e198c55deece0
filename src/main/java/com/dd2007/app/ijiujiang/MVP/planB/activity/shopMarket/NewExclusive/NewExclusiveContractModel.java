/*
 * Model contract for fetching one page of new-customer items and reporting through a presenter
 * callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public interface NewExclusiveContractModel {

    void getNewExclusive(String token,int page,String searchName, BasePresenter<NewExclusiveContractView>.MyStringCallBack stringCallBack);
}
