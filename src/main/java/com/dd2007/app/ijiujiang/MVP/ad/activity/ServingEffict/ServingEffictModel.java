/*
 * Builds the two GET requests of the serving-results screen, each sending only planId, and hands
 * each reply unread to the caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingEffict;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class ServingEffictModel extends BaseModel implements ServingEffictContract.Model {

    //构造方法中传递ClassName
    public ServingEffictModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void effict(String planId, BasePresenter.MyStringCallBack callBack) {
        // Summary figures for one plan; the result reaches the presenter only through callBack,
        // not as a return value.
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.effict)
                .addParams("planId", planId)
                .build()
                .execute(callBack);
    }

    @Override
    public void lightProgressList(String planId, BasePresenter.MyStringCallBack callBack) {
        // Same shape as effict, but sent to the lightbox progress address.
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.lightProgressList)
                .addParams("planId", planId)
                .build()
                .execute(callBack);
    }
}
