package com.dd2007.app.ijiujiang.MVP.planA.activity.setting;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public interface SettingContract$Model {

    void checkUpdate(String appVersion, String pagName, String phone, BasePresenter<SettingContract$View>.MyStringCallBack myStringCallBack);

    void queryUserSetting( BasePresenter<SettingContract$View>.MyStringCallBack myStringCallBack);

    void updateUserSetting(String msgSetting, BasePresenter<SettingContract$View>.MyStringCallBack myStringCallBack);


}
