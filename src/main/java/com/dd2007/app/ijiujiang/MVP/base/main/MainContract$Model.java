/*
 * Declares the network calls behind the main screen. Each method passes the presenter's
 * MyStringCallBack, which receives the raw string response, and returns nothing itself.
 * checkShowNoticeUser and checkExamineFailDialog take a raw BasePresenter callback instead of one
 * typed to MainContract$View.
 */
package com.dd2007.app.ijiujiang.MVP.base.main;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

public interface MainContract$Model {

    /***
     * 获取Im账号信息
     */
    void queryUserImAccount(BasePresenter<MainContract$View>.MyStringCallBack callBack);

    /**
     * 查询用户的消息未读数
     */
    void queryNotReadCount(BasePresenter<MainContract$View>.MyStringCallBack callBack);
    /**
     * 查询用户的消息未读数
     */
    void queryNotReadCountDDY(BasePresenter<MainContract$View>.MyStringCallBack callBack);

    void getMessageCount(BasePresenter<MainContract$View>.MyStringCallBack callBack);


    void checkUpdate(String curVer, String appId, String versionCode, BasePresenter<MainContract$View>.MyStringCallBack callback);

    /**
     * 广告接口
     */
    void popImg(BasePresenter<MainContract$View>.MyStringCallBack callBack);

    /**
     * 查询登录人在项目下的租户信息，门禁信息
     */
    void findHome(BasePresenter<MainContract$View>.MyStringCallBack callBack);

    void appQueryGuard(BasePresenter<MainContract$View>.MyStringCallBack callBack);

    /**
     * In MainModel, the map's non-empty entries become form fields, and the same map is signed
     * into a "sign" header.
     */
    void addOpenRecord(Map<String, String> map, BasePresenter<MainContract$View>.MyStringCallBack callBack);

    /***
     * 判断用户是否拥有通知权限
     */
    void checkShowNoticeUser(BasePresenter.MyStringCallBack callBack);

    /**
     * 审核未通过的租户弹框
     */
    void checkExamineFailDialog(BasePresenter.MyStringCallBack callBack);

}
