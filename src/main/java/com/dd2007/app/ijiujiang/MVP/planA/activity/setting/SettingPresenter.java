/*
 * Turns the raw responses from the settings model into view updates. Each public method creates an
 * anonymous callback for one request. That callback parses the JSON string into a response bean
 * with BaseEntity.parseToT and then calls the view. Unparseable or failed responses fall back
 * differently per request: the update check stays silent or shows the server message, while the
 * sound setting falls back to 0.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpdateBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserSettingResponse;

import okhttp3.Call;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter,BasePresenter.DDStringCallBack {
    private SettingContract.Model mModel;

    public SettingPresenter(String activityClassName) {
        super(false);
        mModel = new SettingModel(activityClassName);
    }

    public void checkUpdate(String systemType, String version, String appId) {
        mModel.checkUpdate(systemType, version, appId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                UpdateBean updateBean = BaseEntity.parseToT(response, UpdateBean.class);
                // An unparseable response ends the check without telling the user anything.
                if (updateBean == null) {
                    return;
                }
                if (!updateBean.isSuccess()) {
                    getView().showErrorMsg(updateBean.getMsg());
                    return;
                }

                // Only a successful result reaches the view, carrying the update data.
                getView().getUpdateUrl(updateBean.getData());
            }

        });
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int errCode, int id) {
    }

    public void queryUserSetting() {
        mModel.queryUserSetting(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The progress bar is hidden before parsing, so it goes away whether or not the
                // body parses.
                getView().hideProgressBar();
                UserSettingResponse userSettingResponse = BaseEntity.parseToT(response, UserSettingResponse.class);
                if (userSettingResponse == null) {
                    getView().setUserSetting(0);
                    return;
                }

                // The value 0 is shown when the body cannot be parsed, when the state flag is
                // false, or when the request fails in onError below.
                if (userSettingResponse.isState()) {
                    getView().setUserSetting(userSettingResponse.getData().getSetmembersound());
                } else {
                    getView().setUserSetting(0);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().setUserSetting(0);
            }
        });
    }

    public void updateUserSetting(String soundOnOffType) {
        mModel.updateUserSetting(soundOnOffType, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                // Both outcomes only defer to the base callback, so the view is not updated after
                // the sound setting is saved.
                super.onResponse(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
