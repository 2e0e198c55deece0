/*
 * Declares how the three roles of the add-member screen talk: the view only receives results, the
 * presenter takes the user's input as a map of form fields or as single strings, and the model
 * repeats the presenter's calls with a callback added. The model's getCode takes a plain
 * Callback<String>, which can override parseNetworkResponse to read the raw response, while every
 * other model call takes the presenter's MyStringCallBack.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.add_member;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CertifyInfoEchoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReviewerBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;


/**
 * Adding a family member or tenant: the invitation QR code, the saved member, the SMS code with its
 * swipe captcha, the face photo upload and the echo of an already certified person.
 */
public interface AddMemberContract {
    interface View extends BaseView {
        void showQRCode(DataStringBean bean);

        void showInsterResult(ReviewerBean reviewerBean);

        /**
         * Seconds already counted since the SMS code was sent.
         */
        void updateAuthenticationCodeButton(long count);

        void setShowSwipeCaptcha(String randomStr, String code);

        /**
         * null when the upload failed.
         */
        void upUserFaceFile(BaseResponse data);

        void certifyInfoEcho(CertifyInfoEchoBean.DataDTOX data);
    }

    interface Presenter {
        /**
         * Spelled insteTenant here but insterTenant on the model; each implementation must match
         * the name exactly as written.
         */
        void insteTenant(Map<String, String> map);

        void insterMember(Map<String, String> map);

        void getUserCertificationCode(Map<String, String> map);

        void getTenantCode(Map<String, String> map);

        void getAuthenticationCode(String mobile);

        void getCode();

        void upUserFaceFile(String projectId, String upFileName, String mobile);

        void certifyInfoEcho(String mobile);
    }

    interface Model {
        void insterTenant(Map<String, String> map, BasePresenter.MyStringCallBack callBack);

        void insterMember(Map<String, String> map, BasePresenter.MyStringCallBack callBack);

        void getUserCertificationCode(Map<String, String> map, BasePresenter.MyStringCallBack callBack);

        void getTenantCode(Map<String, String> map, BasePresenter.MyStringCallBack callBack);

        void getCode(Callback<String> callback);

        void upUserFaceFile(String projectId, String upFileName, String mobile, BasePresenter.MyStringCallBack callBack);

        /**
         * Takes code and randomstr on top of the presenter's mobile, the same names as the
         * arguments of setShowSwipeCaptcha.
         */
        void getAuthenticationCode(String mobile, String code, String randomstr, BasePresenter.MyStringCallBack callBack);

        void certifyInfoEcho(String mobile, BasePresenter.MyStringCallBack callBack);
    }
}
