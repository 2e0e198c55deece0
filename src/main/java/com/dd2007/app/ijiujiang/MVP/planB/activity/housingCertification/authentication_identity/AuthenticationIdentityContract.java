/*
 * Contract of the house identity certification screen. Each model request answers through a
 * presenter callback, and the parsed result goes to the view method of the same name. The
 * exceptions are getPersonNumber, whose answer feeds backPersonNumber, and backResultCode, which
 * has no matching model request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity;


import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExaminePhone;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReviewerBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface AuthenticationIdentityContract {
    interface View extends BaseView {

        void userCertification(ReviewerBean reviewerBean);

        /**
         * position is not part of the model's move-out request, so the caller carries it alongside
         * and hands it back here with the result.
         */
        void userMoveOut(BaseResult result,int position);

        void getUserPropertyInfo(PropertyInfoBean.DataBean data);

        void popImg(String urlData);

        void upUserFaceFile(BaseResponse userFaceFile);
        void backPersonNumber(ExaminePhone examinePhone);

        void backResultCode(ReviewerBean reviewerBean);

    }

    interface Presenter {
    }

    interface Model {

        /**
         * Unlike the other requests, these params take Object values.
         */
        void userCertification(Map<String, Object> params, BasePresenter.MyStringCallBack callBack);

        void userMoveOut(Map<String, String> params, BasePresenter.MyStringCallBack callBack);

        void getUserPropertyInfo(Map<String, String> params, BasePresenter.MyStringCallBack callBack);

        /**
         * Takes no parameters; its answer reaches the view's popImg as a URL string.
         */
        void popImg(BasePresenter.MyStringCallBack callBack);

        /**
         * The face photo is sent with its project and mobile; the whole BaseResponse goes to the
         * view's upUserFaceFile.
         */
        void upUserFaceFile(String projectId, String facePicture, String mobile, BasePresenter.MyStringCallBack callBack);

        void getPersonNumber(String projectId, BasePresenter.MyStringCallBack callBack);

    }
}
