/*
 * Builds and sends the home screen's HTTP requests, each through a BaseModel builder with a
 * UrlStore.GGHttp address, and passes the raw response to the caller's callback. Reads use the GET
 * builder. Plan actions use the CosPOST builder with a single id parameter. Nothing is parsed or
 * cached here, so each call is independent and the presenter owns all handling of the result.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdMain;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class AdMainModel extends BaseModel implements AdMainContract.Model {

    //构造方法中传递ClassName
    public AdMainModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void getBalance(BasePresenter.MyStringCallBack callBack) {
        // The balance and project requests add no parameters of their own.
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.getBalance)
                .build()
                .execute(callBack);
    }

    @Override
    public void projectList(BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.projectList)
                .build()
                .execute(callBack);
    }

    @Override
    public void planList(String current, BasePresenter.MyStringCallBack callBack) {
        // Sends the page as a query parameter; for example, the activity's call produces
        // current=1.
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.planList)
                .addParams("current", current)
                .build()
                .execute(callBack);
    }

    @Override
    public void startPlan(String id, BasePresenter.MyStringCallBack callBack) {
        // The four plan actions differ only in their URL. Each one posts id as its single added
        // parameter.
        initBaseOkHttpCosPOST()
                .url(UrlStore.GGHttp.startPlan)
                .addParams("id", id)
                .build()
                .execute(callBack);
    }

    @Override
    public void stopPlan(String id, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.GGHttp.stopPlan)
                .addParams("id", id)
                .build()
                .execute(callBack);
    }

    @Override
    public void deletePlan(String id, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.GGHttp.deletePlan)
                .addParams("id", id)
                .build()
                .execute(callBack);
    }

    @Override
    public void backPlan(String id, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.GGHttp.backPlan)
                .addParams("id", id)
                .build()
                .execute(callBack);
    }
}
