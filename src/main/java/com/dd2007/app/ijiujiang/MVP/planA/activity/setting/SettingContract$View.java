package com.dd2007.app.ijiujiang.MVP.planA.activity.setting;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpdateBean;

public interface SettingContract$View extends BaseView{
    void getUpdateUrl(UpdateBean.DataBean listBean);

    void setUserSetting(int msgSetting);
}
