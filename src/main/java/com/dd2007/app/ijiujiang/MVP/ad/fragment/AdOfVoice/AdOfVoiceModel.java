/*
 * Sends one GET to wlBigList through the base OkHttp builder with advertType as its only query
 * parameter, e.g. 120104 from the voice fragment, and passes the raw response to the presenter's
 * callback unparsed.
 */
package com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfVoice;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class AdOfVoiceModel extends BaseModel implements AdOfVoiceContract.Model {

    //构造方法中传递ClassName
    public AdOfVoiceModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void getList(String advertType, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.wlBigList)
                .addParams("advertType", advertType)
                .build()
                .execute(callBack);
    }
}
