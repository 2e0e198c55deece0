/*
 * Drives the set-password screen: registering a new account, optionally after checking a
 * recommendation code, and changing the login or payment password. Each request goes through the
 * model, which is built with the phone number, and each answer is parsed into a response bean. A
 * failure flag shows the server message on the view, and success calls isLoginTrue or isTrue. When
 * a recommendation code is given, registration waits until the code check passes, and the checked
 * bean then records the referral for the new user id.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.update_password;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RecommendBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RegisterResponse;

import okhttp3.Call;

/**
 * Also acts as a request-code callback, whose onResponse handles a registration result or a
 * user-home lookup.
 */
public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.View> implements SetPasswordContract.Presenter, BasePresenter.DDStringCallBack {
    private SetPasswordContract.Model mModel;
    /**
     * Set by the registration callbacks and read by the user-home branch, which passes it to
     * saveVisitor.
     */
    private String userId;
    UserHomeBean userHomeBean;
    /**
     * Holds the size of the user-home data list after a successful lookup.
     */
    int listSize;
    int listIndex;
    /**
     * Result of the last recommendation-code check, kept so the nested registration callback can
     * save the referral.
     */
    private RecommendBean recommendBean;
    /**
     * Request stored by register so that checkRecommendCode and its nested registration can reach
     * it later.
     */
    private SetPswRequest userRequest;

    public SetPasswordPresenter(String phone) {
        mModel = new SetPasswordModel(phone);
        listSize = 0;
        listIndex = 0;
    }

    @Override
    public void onError(String message, int requestCode, int errorCode) {

    }

    @Override
    public void onResponse(String response, int requestCode) {
        // Code 0 parses the response as a registration result and code 1 as a user-home list.
        switch(requestCode){
            case 0:
                RegisterResponse registerResponse = BaseEntity.parseToT(response, RegisterResponse.class);
                if (registerResponse == null) {
                    return;
                }
                // In this path an unsuccessful registration ends silently, while register's own
                // callbacks show the server message.
                if (!registerResponse.isState()) {
                    return;
                }
                getView().isLoginTrue(registerResponse.getData().getId());
                break;
            case 1:
                userHomeBean = BaseEntity.parseToT(response, UserHomeBean.class);
                if (userHomeBean == null) {
                    return;
                }
                // A false state, or data that is null or empty, falls back to saveVisitor for the
                // current userId, and the view is not told to log in.
                if (!userHomeBean.isState()) {
                    saveVisitor(userId);
                    return;
                } else {
                    if (userHomeBean.getData() == null || userHomeBean.getData().isEmpty()) {
                        saveVisitor(userId);
                        return;
                    }
                    // For example, three entries give listSize 3 before login goes ahead.
                    listSize = userHomeBean.getData().size();
                    getView().isLoginTrue(userId);
                }
                break;
        }
    }

    @Override
    public void register(SetPswRequest set) {
        // Stored before branching because checkRecommendCode reads the code and request from this
        // field, not from its argument.
        userRequest = set;
        // TextUtils.isEmpty treats null and "" alike, so both take the plain registration path.
        if (!TextUtils.isEmpty(set.getRecommendCode())) {
            checkRecommendCode(set.getRecommendCode());
        } else {
            mModel.register(set, new MyStringCallBack() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    super.onError(call, e, i);

                }

                @Override
                public void onResponse(String response, int i) {
                    RegisterResponse registerResponse = BaseEntity.parseToT(response, RegisterResponse.class);
                    if (registerResponse == null) {
                        return;
                    }
                    if (!registerResponse.isState()) {
                        getView().showErrorMsg(registerResponse.getMsg());
                        return;
                    }
                    // Kept in the field so the request-code callback can use the same id later.
                    userId = registerResponse.getData().getId();
                    getView().isLoginTrue(userId);
                }
            });
        }
    }

    @Override
    public void checkRecommendCode(String code) {
        // The code argument is not used; the value sent comes from userRequest, so register must
        // have stored it first.
        mModel.checkRecommendCode(userRequest.getRecommendCode(), new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
            }

            @Override
            public void onResponse(String response, int i) {
                recommendBean = BaseEntity.parseToT(response, RecommendBean.class);
                if (recommendBean == null) {
                    return;
                }

                // An invalid code stops here and no registration request is sent.
                if (!recommendBean.isState()) {
                    getView().showMsg("推荐码错误，请重新输入");
                    return;
                }

                // Registration is nested in the check callback, so it only starts after the code
                // is accepted.
                mModel.register(userRequest, new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        RegisterResponse registerResponse = BaseEntity.parseToT(response, RegisterResponse.class);
                        if (registerResponse == null) {
                            return;
                        }
                        if (!registerResponse.isState()) {
                            getView().showErrorMsg(registerResponse.getMsg());
                            return;
                        }
                        userId = registerResponse.getData().getId();
                        if (recommendBean != null) {
                            // The referral save is started without waiting; its response is
                            // ignored and login goes ahead at once.
                            saveRecommendRecord(recommendBean, registerResponse.getData().getId());
                        }
                        getView().isLoginTrue(userId);
                    }
                });
            }
        });
    }

    @Override
    public void saveRecommendRecord(RecommendBean recommendBean, String userId) {
        // The response body is not read, so the caller gets no signal of success or failure.
        mModel.saveRecommendRecord(recommendBean, userId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);

            }

            @Override
            public void onResponse(String response, int i) {


            }
        });
    }

    @Override
    public void saveVisitor(String userId) {
        mModel.saveVisitor(userId, new BasePresenter.MyStringCallBack(), 0);
    }

    /*修改登陆密码*/
    @Override
    public void updataPassword(SetPswRequest startP) {
        mModel.updataPassword(startP, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);

            }

            @Override
            public void onResponse(String response, int i) {
                // The progress bar is hidden before parsing, so it also goes away when the body
                // can't be parsed or reports failure.
                getView().hideProgressBar();
                BaseResult baseResult=BaseEntity.parseToT(response, BaseResult.class);
                if(baseResult==null){return;}
                // Password results use isSuccess, while registration results use isState.
                if(!baseResult.isSuccess()){
                    getView().showErrorMsg(baseResult.getMsg());
                    return;
                }
                getView().isTrue(baseResult.getMsg());
            }
        });
    }

    /*修改支付密码*/
    @Override
    public void updataPayPassword(SetPswRequest startP) {
        mModel.updataPayPassword(startP, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);

            }

            @Override
            public void onResponse(String response, int i) {
                // Same flow as updataPassword, but it calls the model's payment-password request.
                getView().hideProgressBar();
                BaseResult baseResult=BaseEntity.parseToT(response, BaseResult.class);
                if(baseResult==null){return;}
                if(!baseResult.isSuccess()){
                    getView().showErrorMsg(baseResult.getMsg());
                    return;
                }
                getView().isTrue(baseResult.getMsg());
            }
        });
    }
}
