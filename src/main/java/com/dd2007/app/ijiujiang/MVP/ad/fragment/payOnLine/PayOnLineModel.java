/*
 * Requests top-up data for the online payment screen with HTTP GET: the recharge tiers and the
 * bonus for a custom amount. Each call hands the response to the presenter's callback, so results
 * arrive asynchronously.
 */
package com.dd2007.app.ijiujiang.MVP.ad.fragment.payOnLine;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class PayOnLineModel extends BaseModel implements PayOnLineContract.Model {

    //构造方法中传递ClassName
    public PayOnLineModel(String ClassName) {
        super(ClassName);
    }

    //充值优惠档位
    @Override
    public void getPayList(BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.payMoneyList)
                .build()
                .execute(callBack);
    }

    //自定义充值金额对应的赠送金额
    @Override
    public void getDiyMoney(String userID, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.getDiyMoney)
                .addParams("chargeAmount", userID)
                .build()
                .execute(callBack);
    }
}
