/*
 * Sends the two record queries as form POSTs built from the app's base OkHttp request and hands
 * the raw reply to the presenter's callback. Each carries the account, the month string, the page
 * number as current and a fixed page size of 10. The recharge and use queries differ only in
 * endpoint.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery.SmartQueryFrag;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class SmartQueryModel extends BaseModel implements SmartQueryContract.Model {

    public SmartQueryModel(String TAG) {
        super(TAG);
    }

    /**
     * 查询充值记录
     */
    @Override
    public void getRechargeRecord(String time, String userAccount, int page, BasePresenter.MyStringCallBack callBack) {
        // The page is turned into text by joining it to an empty string; size stays 10 for every
        // page.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_charge.queryPayMoney)
                .addParams("userAccount", userAccount)
                .addParams("time", time)
                .addParams("current", "" + page)
                .addParams("size", "10")
                .build()
                .execute(callBack);

    }

    /**
     * 查询消费记录
     */
    @Override
    public void getChargeRecord(String time, String userAccount, int page, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_charge.queryUseRecord)
                .addParams("userAccount", userAccount)
                .addParams("current", "" + page)
                .addParams("size", "10")
                .addParams("time", time)
                .build()
                .execute(callBack);

    }
}
