/*
 * Issues the two GET requests for the posting screen: the counts and the pending list. Neither
 * adds parameters of its own; both start from the base model's GET builder and hand the raw reply
 * to the caller's callback, which does all the parsing.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdUp;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class AdUpModel extends BaseModel implements AdUpContract.Model {

    //构造方法中传递ClassName
    public AdUpModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void adUpNum(BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.adUpNum)
                .build()
                .execute(callBack);
    }

    @Override
    public void adUpList(BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.adUpList)
                .build()
                .execute(callBack);
    }
}
