/*
 * Declares the roles of the add-member screen. The model sends three requests: member insertion,
 * face upload and a settings lookup by company id. The view receives the parsed results. The
 * presenter role adds no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.addMemberAndCollect;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

import java.util.Map;

interface AddMemberAndCollectContract {
    interface View extends BaseView {
        /**
         * Receives the parsed insertion result; called only when parsing succeeded.
         */
        void showInsterResult(NewUserHomeBean bean);
        void saveFaceIsTrue();
        void findWyRzParams(FindWyRzParamsBean bean);
    }

    interface Model {
        void insterMember(Map<String, String> params, BasePresenter.MyStringCallBack callBack);
        void saveFaceByApp(SaveFaceRequest saveFaceRequest, BasePresenter.MyStringCallBack callBack);
        void getFindWyRzParams(String wyCompanyId, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
    }
}
