/*
 * Issues the single request of the ShowPrivate screen, getPrivate.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ShowPrivate;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class ShowPrivateModel extends BaseModel implements ShowPrivateContract.Model {

    //构造方法中传递ClassName
    public ShowPrivateModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void getPrivate(BasePresenter.MyStringCallBack callBack) {
        // Builds the request from BaseModel's GET builder with the UrlStore.GGHttp.getPrivate URL
        // and no parameters, and executes it with the presenter's callback.
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.getPrivate)
                .build()
                .execute(callBack);

    }
}
