/*
 * Sends the registration, password-change, recommend-code and visitor calls of the password
 * screens. Each call gets a fresh builder from BaseModel's GET or POST helpers and is handed to
 * the presenter's MyStringCallBack. The class keeps no fields of its own. Every value is read from
 * the arguments when the method runs, so calls do not depend on each other here. Which reply
 * belongs to which call is left to the callbacks, and saveVisitor also tags its reply with an id.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.update_password;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RecommendBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;

/**
 * Builds the HTTP requests for the password screens. Every call is asynchronous and answers only
 * through the given callback.
 */
public class SetPasswordModel extends BaseModel implements SetPasswordContract.Model {

    /**
     * ClassName is passed to BaseModel unchanged.
     */
    public SetPasswordModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void register(SetPswRequest setPswRequest, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack) {
        // Registration maps the phone to mobile and the verification message to yzm. The
        // confirmation from getPwds is not sent, unlike the two password changes.
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.register)
                .addParams("mobile", setPswRequest.getPhone())
                .addParams("password", setPswRequest.getPwd())
                .addParams("yzm", setPswRequest.getDmessage())
                .build()
                .execute(myStringCallBack);
    }

    /**
     * The same verification value goes out twice, once as yzm and once as code.
     */
    @Override
    public void updataPassword(SetPswRequest setPswRequest, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack) {
        // Login and pay password changes share the UpdatePassword endpoint. passwordType "4" here
        // and "1" in updataPayPassword tell them apart.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_user.UpdatePassword)
                .addParams("mobile", setPswRequest.getPhone())
                .addParams("password", setPswRequest.getPwd())
                .addParams("confirmPassword", setPswRequest.getPwds())
                .addParams("yzm", setPswRequest.getDmessage())
                .addParams("passwordType", "4")
                .addParams("code", setPswRequest.getDmessage())
                .build()
                .execute(myStringCallBack);
    }

    /**
     * This differs from updataPassword only in passwordType and the missing mobile; the same value
     * is still sent as both yzm and code.
     */
    @Override
    public void updataPayPassword(SetPswRequest setPswRequest, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack) {
        // No mobile is sent here, unlike updataPassword.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_user.UpdatePassword)
                .addParams("password", setPswRequest.getPwd())
                .addParams("confirmPassword", setPswRequest.getPwds())
                .addParams("yzm", setPswRequest.getDmessage())
                .addParams("passwordType", "1")
                .addParams("code", setPswRequest.getDmessage())
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void checkRecommendCode(String code, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack) {
        // The only GET request here. recommendCode is sent as a query parameter.
        initBaseOkHttpGET()
                .url(UrlStore.UserCenter.checkRecommendCode)
                .addParams("recommendCode", code)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void saveRecommendRecord(RecommendBean recommendBean, String userId, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack) {
        // recommendBean.getData() is read twice and must not be null, or the call throws before
        // any request is built. The type is turned into text with + "".
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.saveRecommendRecord)
                .addParams("userId", userId)
                .addParams("recommendUserId", recommendBean.getData().getUserId())
                .addParams("recommendType", recommendBean.getData().getType() + "")
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void saveVisitor(String userId, BasePresenter<SetPasswordContract.View>.MyStringCallBack myStringCallBack, int id) {
        // The endpoint comes from the UrlStore.saveVisitor() method rather than a constant. This
        // is the only request here that sets an id, which MyStringCallBack receives as the id
        // argument of onResponse.
        initBaseOkHttpPOST()
                .url(UrlStore.saveVisitor())
                .addParams("userId", userId)
                .id(id)
                .build()
                .execute(myStringCallBack);
    }
}
