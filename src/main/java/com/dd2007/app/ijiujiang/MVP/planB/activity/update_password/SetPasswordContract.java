/*
 * Declares the register and password contract. The Presenter starts a registration or a password
 * change. The Model also sets passwords, changes the pay password, checks and saves a recommend
 * code, and saves a visitor, each through a presenter's MyStringCallBack. Results reach the View
 * as a message, a user id or a success signal.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.update_password;


import com.dd2007.app.ijiujiang.base.BaseView;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RecommendBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;


public interface SetPasswordContract {
    interface View extends BaseView {
        void isTrue(String message);

        void isLoginTrue(String userID);

        void setPasswordSuccess();
    }

    /**
     * Register and change-password requests; results come back through the View.
     */
    interface Presenter {
        void register(SetPswRequest userRequest);

        void updataPassword(SetPswRequest setPswRequest);
    }

    interface Model {
        /**
         * Most requests take a SetPswRequest as their body. setPassword and setPassword2 take the
         * same arguments and differ here only by name.
         */
        void register(SetPswRequest setPswRequest, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack);

        void updataPassword(SetPswRequest setPswRequest, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack);

        void setPassword(SetPswRequest setPswRequest, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack);

        void setPassword2(SetPswRequest setPswRequest, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack);

        void updataPayPassword(SetPswRequest setPswRequest, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack);

        void checkRecommendCode(String recommendCode, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack);

        void saveRecommendRecord(RecommendBean recommendBean, String userId, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack);

        /**
         * Unlike the other methods, this one places the callback before an extra int id.
         */
        void saveVisitor(String userId, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack, int id);
    }
}
