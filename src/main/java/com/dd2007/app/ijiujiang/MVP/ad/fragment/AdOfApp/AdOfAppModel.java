/*
 * Sends the two GET requests behind the material picker, one keyed by advertType and one by
 * materialType, and passes each reply, unread, to the caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfApp;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class AdOfAppModel extends BaseModel implements AdOfAppContract.Model {

    //构造方法中传递ClassName
    public AdOfAppModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void getList(String advertType, BasePresenter.MyStringCallBack callBack) {
        // The grouped material list for the ad type reaches the presenter through callBack.
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.wlBigList)
                .addParams("advertType", advertType)
                .build()
                .execute(callBack);
    }

    @Override
    public void lookType(String materialType, BasePresenter.MyStringCallBack callBack) {
        // A single-parameter request; the sample reply goes to callBack.
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.lookType)
                .addParams("materialType", materialType)
                .build()
                .execute(callBack);
    }
}
