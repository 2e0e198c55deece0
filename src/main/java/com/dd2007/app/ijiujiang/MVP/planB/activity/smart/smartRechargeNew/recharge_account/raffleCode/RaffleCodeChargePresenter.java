/*
 * Forwards each query to RaffleCodeChargeModel and parses the reply into RaffleListData. A good
 * page goes back to the view with the same status that was asked for. Every failure path ends the
 * view's refresh.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account.raffleCode;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.RaffleListData;

import okhttp3.Call;

/**
 * Loads one page of raffle codes of a status.
 */
public class RaffleCodeChargePresenter extends BasePresenter<RaffleCodeChargeContract.View> implements RaffleCodeChargeContract.Presenter {
    private RaffleCodeChargeContract.Model mModel;

    public RaffleCodeChargePresenter(String className) {
        mModel = new RaffleCodeChargeModel(className);
    }

    @Override
    public void queryAppDrawCode(String userAccount, String status, int current) {
        // status is captured by the callback and echoed back with the page, so the view can put
        // the page under the tab that asked for it.
        mModel.queryAppDrawCode(userAccount, status, current, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it goes away whether or not the
                // body parses.
                getView().hideProgressBar();
                RaffleListData bean = BaseEntity.parseToT(response, RaffleListData.class);
                // A body that does not parse only ends the refresh. No message is shown.
                if (bean == null) {
                    getView().onRefreshError();
                    return;
                }
                // Both the success flag and non-null data are needed. If success is true but data
                // is null, the view still gets the error path with bean.msg.
                if (bean.success && bean.data != null) {
                    getView().backRaffleList(status, bean.data);
                } else {
                    getView().onRefreshError();
                    getView().showMsg(bean.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network error ends the refresh. No message is shown here beyond what the base
                // callback does.
                getView().onRefreshError();
            }
        });
    }
}
