/*
 * Sends the GET query for the projects a plan already targets, with planId as its only parameter,
 * and leaves parsing of the reply to the caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AddressManage;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class AddressManageModel extends BaseModel implements AddressManageContract.Model {

    //构造方法中传递ClassName
    public AddressManageModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void addressMeange(String planId, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.addressMenage)
                .addParams("planId", planId)
                .build()
                .execute(callBack);
    }
}
