package com.dd2007.app.ijiujiang.MVP.base.main;


import android.os.Bundle;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataCheckUserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataUnreadBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpdateBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface MainContract {
    /*
     * Callbacks the main screen implements so the presenter can deliver results. These are unread
     * message counts, update data, a popup image URL, IM account details, the home list or its
     * failure, notice permission, and the tenants shown in the examine-fail dialog.
     */
    interface View extends BaseView {

        /**
         * 返回消息数量
         */
        void backNotReadCount(int count, DataUnreadBean data);

        void getUpdateUrl(UpdateBean.DataBean data);

        void popImg(String imgUrl);

        /***
         * 获取Im账号信息
         */
        void setImAccountResponse(ImAccountResponse data);

        /***
         * 获取首页数据
         */
        void setHomeList(List<UserHomeBean.DataBean> list, Bundle mBundleExtra);

        /***
         * 获取首页数据失败
         */
        void setHomeListFail(Bundle mBundleExtra);

        /***
         * 检查租户是否有权限
         */
        void checkShowNoticeUser(DataCheckUserBean dataCheckUserBean);

        /**
         * 审核未通过的租户弹框
         */
        void checkExamineFailDialog(List<UserHomeBean.DataBean> list);
    }

    /*
     * Marker interface for the main screen's presenter; it declares no methods.
     */
    interface Presenter {

    }

    /*
     * Declares the network calls behind the main screen. Each method passes the presenter's
     * MyStringCallBack, which receives the raw string response, and returns nothing itself.
     * checkShowNoticeUser and checkExamineFailDialog take a raw BasePresenter callback instead of one
     * typed to MainContract.View.
     */
    interface Model {

        /***
         * 获取Im账号信息
         */
        void queryUserImAccount(BasePresenter<MainContract.View>.MyStringCallBack callBack);

        /**
         * 查询用户的消息未读数
         */
        void queryNotReadCount(BasePresenter<MainContract.View>.MyStringCallBack callBack);
        /**
         * 查询用户的消息未读数
         */
        void queryNotReadCountDDY(BasePresenter<MainContract.View>.MyStringCallBack callBack);

        void getMessageCount(BasePresenter<MainContract.View>.MyStringCallBack callBack);


        void checkUpdate(String curVer, String appId, String versionCode, BasePresenter<MainContract.View>.MyStringCallBack callback);

        /**
         * 广告接口
         */
        void popImg(BasePresenter<MainContract.View>.MyStringCallBack callBack);

        /**
         * 查询登录人在项目下的租户信息，门禁信息
         */
        void findHome(BasePresenter<MainContract.View>.MyStringCallBack callBack);

        void appQueryGuard(BasePresenter<MainContract.View>.MyStringCallBack callBack);

        /**
         * In MainModel, the map's non-empty entries become form fields, and the same map is signed
         * into a "sign" header.
         */
        void addOpenRecord(Map<String, String> map, BasePresenter<MainContract.View>.MyStringCallBack callBack);

        /***
         * 判断用户是否拥有通知权限
         */
        void checkShowNoticeUser(BasePresenter.MyStringCallBack callBack);

        /**
         * 审核未通过的租户弹框
         */
        void checkExamineFailDialog(BasePresenter.MyStringCallBack callBack);

    }
}
