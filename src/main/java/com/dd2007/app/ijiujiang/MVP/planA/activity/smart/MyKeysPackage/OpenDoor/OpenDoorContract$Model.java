package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

/**
 * Network calls for opening a door and for recording the result of a shared-key open.
 */
public interface OpenDoorContract$Model {
    void openGuard(String userType, MyLocksNewBean.GuardListBean guardBean, String openFloor, BasePresenter<OpenDoorContract$View>.MyStringCallBack callBack);

    void superOpenGuard(MyLocksNewBean.GuardListBean guardBean, BasePresenter<OpenDoorContract$View>.MyStringCallBack callBack);

    void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardListBean, String isSuccess, BasePresenter<OpenDoorContract$View>.MyStringCallBack myStringCallBack);

}
