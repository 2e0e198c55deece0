package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Network operations for identity certification; each result is delivered as a raw string to the
 * callback.
 */
interface AuthenticationIdentityContract$Model {

    void userCertification(Map<String, Object> params, BasePresenter.MyStringCallBack callBack);

    void userMoveOut(Map<String, String> params, BasePresenter.MyStringCallBack callBack);

    void getUserPropertyInfo(Map<String, String> params, BasePresenter.MyStringCallBack callBack);

    /**
     * Takes no parameters beyond the callback.
     */
    void popImg(BasePresenter.MyStringCallBack callBack);

    /**
     * facePicture is a local file path that gets uploaded, not a URL.
     */
    void upUserFaceFile(String projectId, String facePicture, String mobile, BasePresenter.MyStringCallBack callBack);

    void getPersonNumber(String projectId, BasePresenter.MyStringCallBack callBack);

}
