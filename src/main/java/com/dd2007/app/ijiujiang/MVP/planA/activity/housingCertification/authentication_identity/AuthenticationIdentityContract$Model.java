package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_identity;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Network calls for the identity screen; each result goes back as a raw string through the given
 * callback.
 */
interface AuthenticationIdentityContract$Model {

    void userCertification(Map<String, Object> map, BasePresenter.MyStringCallBack myStringCallBack);

    void userMoveOut(Map<String, String> params, BasePresenter.MyStringCallBack myStringCallBack);

    void getUserPropertyInfo(Map<String, String> params, BasePresenter.MyStringCallBack myStringCallBack);

    void popImg(BasePresenter.MyStringCallBack myStringCallBack);

    /**
     * filePath must be a readable local file; its last path segment becomes the uploaded file
     * name.
     */
    void upUserFaceFile(String projectId, String filePath, String mobile, BasePresenter.MyStringCallBack myStringCallBack);

    void getPersonNumber(String centerId,BasePresenter.MyStringCallBack myStringCallBack);

}
