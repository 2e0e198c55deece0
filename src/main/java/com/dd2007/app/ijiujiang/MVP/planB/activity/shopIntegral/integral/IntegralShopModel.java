/*
 * Each method builds one POST with initBaseOkHttpCosPOST, sets its UrlStore.Market address and
 * runs it with the presenter's callback, which gets the raw answer string to parse.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integral;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Requests of the integral shop: the user's points overview, sign-in days and tasks, claiming a
 * task reward, and the goods groups. The user is identified by what the COS builder adds.
 */
public class IntegralShopModel extends BaseModel implements IntegralShopContract.Model {

    public IntegralShopModel(String className) {
        super(className);
    }

    @Override
    public void getUserIntehral(BasePresenter.MyStringCallBack callBack) {
        // Sends no parameters of its own; the answer reaches the presenter unparsed.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.getUserIntehral)
                .build()
                .execute(callBack);
    }

    @Override
    public void getUserSignInData(BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.getUserSignInData)
                .build()
                .execute(callBack);
    }

    @Override
    public void getUserIntehralTask(BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.getUserIntehralTask)
                .build()
                .execute(callBack);
    }

    @Override
    public void addMarketIntegralDetail(String detailId, BasePresenter.MyStringCallBack callBack) {
        // The only request here with a parameter: detailId is sent as the presenter gives it, for
        // example a task's rule type as a string.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.addMarketIntegralDetail)
                .addParams("detailId", detailId)
                .build()
                .execute(callBack);
    }

    @Override
    public void getQueryAppIntegralGroup(BasePresenter.MyStringCallBack callBack) {
        // The groups in this answer are what build the goods tabs on the screen.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.queryAppIntegralGroup)
                .build()
                .execute(callBack);
    }
}
