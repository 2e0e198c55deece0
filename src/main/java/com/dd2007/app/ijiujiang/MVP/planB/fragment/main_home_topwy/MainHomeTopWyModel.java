/*
 * Sends a POST to the user-integral endpoint using the base request builder and hands the raw
 * response to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_topwy;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class MainHomeTopWyModel extends BaseModel implements MainHomeTopWyContract.Model {

    public MainHomeTopWyModel(String className) {
        super(className);
    }

    @Override
    public void getUserIntehral(BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Market.getUserIntehral).build().execute(myStringCallBack);
    }
}
