/*
 * Builds the two POST requests of the password settings screen on the base model's OkHttp builder
 * and runs each one with the callback the presenter passes in. The query sends only the logged-in
 * user's phone number. The update sends the row's id, property id, door password and forwarding
 * mobile as they currently stand in the item, so the adapter must have written its edits into the
 * item before the presenter is called.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.keyPasswordSet;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.PropertyMsgResponse;

/**
 * Reads the user's properties with their door passwords and saves an owner's changes.
 */
public class KeyPasswordSetModel extends BaseModel implements KeyPasswordSetContract.Model {
    public KeyPasswordSetModel(String className) {
        super(className);
    }

    @Override
    public void queryPropertyMsg(BasePresenter<KeyPasswordSetContract.View>.MyStringCallBack callBack) {
        // BaseApplication.getUser_2() is read each time the list is loaded, so the phone sent is
        // that of the user logged in at that moment.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.DoorNew2.queryPropertyMsg)
                .addParams("mobile", BaseApplication.getUser_2().getPhone())
                .build()
                .execute(callBack);
    }

    @Override
    public void updateOpenPasswordAndMobile(PropertyMsgResponse.DataBean item, BasePresenter<KeyPasswordSetContract.View>.MyStringCallBack callBack) {
        // Empty values are sent as they are: an empty password or mobile clears the setting.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.DoorNew2.updateOpenPasswordAndMobile)
                .addParams("id", item.getId())
                .addParams("propertyId", item.getPropertyId())
                .addParams("openPassword", item.getOpenPassword())
                .addParams("turnMobile", item.getTurnMobile())
                .build()
                .execute(callBack);
    }
}
