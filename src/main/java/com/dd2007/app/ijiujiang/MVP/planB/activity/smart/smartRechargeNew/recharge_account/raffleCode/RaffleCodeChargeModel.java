/*
 * Sends one query per call for the raffle codes of an account, filtered by status and page. The
 * raw reply goes to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account.raffleCode;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Paged request of the user's raffle codes of one status, 10 a page.
 */
public class RaffleCodeChargeModel extends BaseModel implements RaffleCodeChargeContract.Model {
    public RaffleCodeChargeModel(String className) {
        super(className);
    }

    @Override
    public void queryAppDrawCode(String userAccount, String status, int current, BasePresenter<RaffleCodeChargeContract.View>.MyStringCallBack callBack) {
        // The request is a GET. The page number is turned into text, so page 2 is sent as "2". The
        // size is fixed here, so callers cannot change the page length.
        initBaseOkHttpGET().url(UrlStore.DDY.dindo_charge.queryAppDrawCode)
                .addParams("userAccount", userAccount)
                .addParams("status", status)
                .addParams("current", current + "")
                .addParams("size", "10")
                .build().execute(callBack);
    }
}
