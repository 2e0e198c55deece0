/*
 * Posts the current user's getDianduyunUserId value to the property-phone endpoint and hands the
 * raw reply to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.call_property;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Asks for the property phone numbers of the current user's houses.
 */
public class CallPropertyModel extends BaseModel implements CallPropertyContract.Model {

    public CallPropertyModel(String className) {
        super(className);
    }

    @Override
    public void queryPropertyMobile(BasePresenter<CallPropertyContract.View>.MyStringCallBack callBack) {
        // getUser_2 is dereferenced directly, so a user must be stored before this screen opens.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_user.queryPropertyMobileUser)
                .addParams("appUserId", BaseApplication.getUser_2().getDianduyunUserId())
                .build()
                .execute(callBack);
    }
}
