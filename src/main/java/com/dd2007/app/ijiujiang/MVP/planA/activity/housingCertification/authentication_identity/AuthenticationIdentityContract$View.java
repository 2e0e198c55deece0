package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_identity;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExaminePhone;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReviewerBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;

/**
 * Callbacks the presenter makes into the screen once a request returns.
 */
interface AuthenticationIdentityContract$View extends BaseView {
    void userCertification(ReviewerBean bean);
    /**
     * position is returned exactly as passed to the presenter, so the screen knows which list row
     * the result belongs to.
     */
    void userMoveOut(BaseResult result, int position);
    void getUserPropertyInfo(PropertyInfoBean.DataBean list);
    void backResultCode(ReviewerBean bean);
    void popImg(String data);
    void upUserFaceFile(BaseResponse response);
    void backPersonNumber(ExaminePhone data);
}
