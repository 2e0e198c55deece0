/*
 * MVP contract for identity certification: the model declares six requests, each answering through
 * a MyStringCallBack, and the view declares seven callbacks that receive parsed beans, results or
 * strings.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_identity;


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
        void userCertification(ReviewerBean bean);
        /**
         * The view gets a position with the result, but the model's userMoveOut takes none, so the
         * caller must keep the position itself.
         */
        void userMoveOut(BaseResult result, int position);
        void getUserPropertyInfo(PropertyInfoBean.DataBean list);
        void backResultCode(ReviewerBean bean);
        void popImg(String data);
        void upUserFaceFile(BaseResponse response);
        void backPersonNumber(ExaminePhone data);
    }

    interface Presenter{
    }

    interface Model {

        /**
         * Only this request takes Map<String, Object>; the other map requests take Map<String,
         * String>, so only certification can carry non-string values.
         */
        void userCertification(Map<String, Object> map, BasePresenter.MyStringCallBack myStringCallBack);

        void userMoveOut(Map<String, String> params, BasePresenter.MyStringCallBack myStringCallBack);

        void getUserPropertyInfo(Map<String, String> params, BasePresenter.MyStringCallBack myStringCallBack);

        void popImg(BasePresenter.MyStringCallBack myStringCallBack);

        /**
         * Sends a file path together with a project id and mobile.
         */
        void upUserFaceFile(String projectId, String filePath, String mobile, BasePresenter.MyStringCallBack myStringCallBack);

        void getPersonNumber(String centerId,BasePresenter.MyStringCallBack myStringCallBack);

    }
}
