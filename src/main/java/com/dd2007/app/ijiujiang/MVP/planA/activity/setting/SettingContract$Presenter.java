package com.dd2007.app.ijiujiang.MVP.planA.activity.setting;

public interface SettingContract$Presenter {

}
