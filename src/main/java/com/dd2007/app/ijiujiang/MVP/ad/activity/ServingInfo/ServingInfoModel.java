/*
 * Sends the plan-detail GET request with planId as its single parameter and passes the reply,
 * unread, to the caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingInfo;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class ServingInfoModel extends BaseModel implements ServingInfoContract.Model {

    //构造方法中传递ClassName
    public ServingInfoModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void planInfo(String planId, BasePresenter.MyStringCallBack callBack) {
        // The reply reaches the presenter through callBack, not as a return value.
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.planInfo)
                .addParams("planId", planId)
                .build()
                .execute(callBack);
    }
}
