package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.add_member;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * 说明：房屋认证的Contract$Model类
 */
interface AddMemberContract$Model {

    void getAddMemberEWM(Map<String, String> params, BasePresenter.MyStringCallBack callback);

    void insterMember(Map<String, String> params, BasePresenter.MyStringCallBack callback);

    void getAuthenticationCode(String mobile, BasePresenter.MyStringCallBack callback);

}
