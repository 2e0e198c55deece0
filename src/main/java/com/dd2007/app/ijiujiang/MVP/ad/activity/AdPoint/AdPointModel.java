/*
 * Sends the point-details GET to UrlStore.GGHttp.pointInfo with projectId as its single added
 * parameter. The raw response goes to the caller's callback without parsing.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdPoint;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class AdPointModel extends BaseModel implements AdPointContract.Model {

    //构造方法中传递ClassName
    public AdPointModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void pointInfo(String projectId, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.pointInfo)
                .addParams("projectId", projectId)
                .build()
                .execute(callBack);
    }
}
