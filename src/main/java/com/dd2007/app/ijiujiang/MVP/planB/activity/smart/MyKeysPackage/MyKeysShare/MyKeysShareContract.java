/*
 * Declares the visitor invitation screen's view callbacks and its network model.
 * MyKeysSharePresenter turns each model reply into one view call: queryVisitorStatus into
 * backResult, queryVisitor into backState, and addShareRecord into setShareResponser.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShare;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryVisitorBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShareKeyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VisitorStatusBean;

import java.util.List;


/**
 * 访客邀约
 */
public interface MyKeysShareContract {

    interface View extends BaseView {
        /**
         * The invitation was saved; the bean is shown on the share info screen.
         */
        void setShareResponser(ShareKeyBean shareKeyBean);

        /**
         * Echo of an earlier invitation for a phone; state false means there is none.
         */
        void backState(boolean state, QueryVisitorBean queryVisitorBean);

        /**
         * 访客邀约状态和停车区域返回
         */
        void backResult(VisitorStatusBean.DataDTO dataDTO);
    }

    /**
     * Declares no members; MyKeysSharePresenter offers its three request methods as its own public
     * methods.
     */
    interface Presenter {
    }

    interface Model {
        /**
         * Takes only the project; the reply carries the visitor status and the parking areas for
         * the form.
         */
        void queryVisitorStatus(String projectId, BasePresenter<MyKeysShareContract.View>.MyStringCallBack callBack);

        /**
         * The mobile argument is sent under the name invitee, the same key that addShareRecord
         * uses for the invited person.
         */
        void queryVisitor(String projectId, String mobile, BasePresenter<MyKeysShareContract.View>.MyStringCallBack callBack);

        /**
         * Every argument goes out together in one JSON body, each under its own parameter name.
         */
        void addShareRecord(String projectId, String authStartTime, String authTime, String invitee, String reasonForVisit,
                            List<String> carNumbers, String[] parkingNames, Long[] parkingIds, int visitorStatus,
                            BasePresenter<MyKeysShareContract.View>.MyStringCallBack callBack);
    }
}
