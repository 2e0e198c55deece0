/*
 * Posts the care reminder switch to the user service. The presenter passes the flag as a string,
 * the request adds the logged-in user's id when one is stored, and the reply goes to the
 * presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.message.settingsCare;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * Turns the user's care reminder messages on ("1") or off ("0").
 */
public class CareSettingsModel extends BaseModel implements CareSettingsContract.Model {

    public CareSettingsModel(String className) {
        super(className);
    }

    @Override
    public void switchMsgRemind(String msgRemind, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpPOST().url(UrlStore.DDY.dindo_user.switchMsgRemind)
                .addParams("msgRemind", msgRemind);
        UserBean user = BaseApplication.getUser_2();
        // With no stored user the request still goes out, carrying only msgRemind and no
        // appUserId.
        if (user != null) {
            builder.addParams("appUserId", user.getDianduyunUserId());
        }
        builder.build().execute(callBack);
    }
}
