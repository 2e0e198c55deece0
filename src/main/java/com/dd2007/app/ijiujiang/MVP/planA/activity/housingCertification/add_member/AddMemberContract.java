/*
 * Contract of the add-member screen. AddMemberActivity implements View, and Model holds the three
 * requests behind it, each reporting through a MyStringCallBack.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.add_member;


import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface AddMemberContract {
    /**
     * 综合的Contract$View类
     */
    interface View extends BaseView {

        /**
         * Stores the SMS code that saving compares with the typed code.
         */
        void setEmsCode(String emsCode);
        void showQRCode(DataStringBean bean);
        void showInsterResult(BaseResult bean);
        /**
         * count is the number of seconds elapsed in the resend countdown.
         */
        void updateAuthenticationCodeButton(long count);

    }

    /**
     * 说明：房屋认证的Contract$Presenter类
     */
    interface Presenter {
    }

    /**
     * 说明：房屋认证的Contract$Model类
     */
    interface Model {

        /**
         * params is the activity's shared map of house ids, sign and memberType.
         */
        void getAddMemberEWM(Map<String, String> params, BasePresenter.MyStringCallBack callback);

        void insterMember(Map<String, String> params, BasePresenter.MyStringCallBack callback);

        void getAuthenticationCode(String mobile, BasePresenter.MyStringCallBack callback);

    }
}
