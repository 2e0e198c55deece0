/*
 * Contract for the settings screen: the model checks for an app update and reads or writes the
 * message setting, and the view receives the update data and the setting.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpdateBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface SettingContract {
    interface View extends BaseView{
        void getUpdateUrl(UpdateBean.DataBean listBean);

        void setUserSetting(int msgSetting);
    }

    interface Presenter {

    }

    interface Model {

        void checkUpdate(String appVersion, String pagName, String phone, BasePresenter<SettingContract.View>.MyStringCallBack myStringCallBack);

        void queryUserSetting( BasePresenter<SettingContract.View>.MyStringCallBack myStringCallBack);

        /**
         * Sent as a String, though the view's setUserSetting takes an int.
         */
        void updateUserSetting(String msgSetting, BasePresenter<SettingContract.View>.MyStringCallBack myStringCallBack);


    }
}
