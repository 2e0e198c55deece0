/*
 * Runs registration, login-password setting and changing, and pay-password changes through a model
 * built from a type string, and passes each parsed server reply to the view. Registration with a
 * recommend code first checks the code, then registers, then saves a recommend record; without a
 * code it registers directly. The userRequest, recommendBean and userId fields carry state between
 * these asynchronous callbacks. The id-keyed onResponse handles replies tagged 0 (registration) or
 * 1 (user home list, which falls back to saveVisitor).
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.update_password;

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
 * Implementing DDStringCallBack lets id-tagged replies reach onResponse(String, int), where the id
 * picks the branch.
 */
public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.View>
                                  implements SetPasswordContract.Presenter,
                                             BasePresenter.DDStringCallBack {

    /**
     * Built once in the constructor and used for every request this presenter sends.
     */
    private SetPasswordContract.Model mModel;
    UserHomeBean userHomeBean;
    /**
     * Set to the user home list size in the id 1 branch; listIndex is only ever set to zero here.
     */
    int listSize;
    int listIndex;
    /**
     * Set after a successful registration, then passed to isLoginTrue and to saveVisitor in the id
     * 1 branch.
     */
    private String userId;
    /**
     * Stored by register; checkRecommendCode reads the code from this field, so register must set
     * it first.
     */
    private SetPswRequest userRequest;
    /**
     * Holds the parsed code-check reply so the nested registration callback can still use it to
     * save the recommend record.
     */
    private RecommendBean recommendBean;
    public SetPasswordPresenter(String type) {
        mModel = new SetPasswordModel(type);
        listSize = 0;
        listIndex = 0;
    }

    /**
     * 校验推荐码，通过后再注册并保存推荐记录
     */
    public void checkRecommendCode(String mobile){
        // The mobile argument is not used; the code sent is userRequest's recommend code.
        mModel.checkRecommendCode( userRequest.getRecommendCode(), new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply that parses to null ends the flow silently, with no message to the view.
                recommendBean = BaseEntity.parseToT(response, RecommendBean.class);
                if(recommendBean == null)
                    return;
                // A rejected code shows a prompt to re-enter it, and registration is never
                // attempted.
                if (!recommendBean.isState()){
                    getView().showMsg("推荐码错误，请重新输入");
                    return;
                }
                // Registration is nested here so that it runs only after the code has been
                // accepted.
                mModel.register(userRequest, new MyStringCallBack(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RegisterResponse loginResponse = BaseEntity.parseToT(response, RegisterResponse.class);
                        if(loginResponse == null)
                            return;
                        if(!loginResponse.isState()){
                            getView().showErrorMsg(loginResponse.getMsg());
                            return;
                        }
                        // A true state is taken to mean getData() is present; a null data object
                        // would throw here.
                        userId = loginResponse.getData().getId();
                        if (recommendBean != null){
                            // The save is not awaited and its reply is ignored, so the view is
                            // told of the login whatever the save returns.
                            saveRecommendRecord(recommendBean, loginResponse.getData().getId());
                        }
                        getView().isLoginTrue(userId);
                    }
                });

            }
        });
    }
    @Override
    public void register( SetPswRequest userRequest) {
        this.userRequest = userRequest;
        // TextUtils.isEmpty is true for both null and "", so either one takes the direct path
        // below.
        if (!TextUtils.isEmpty(userRequest.getRecommendCode())){
            checkRecommendCode(userRequest.getRecommendCode());
        }else {
            // Handles the reply the same way as the nested registration, but saves no recommend
            // record.
            mModel.register(userRequest, new MyStringCallBack(){
                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                }

                @Override
                public void onResponse(String response, int id) {
                    RegisterResponse loginResponse = BaseEntity.parseToT(response, RegisterResponse.class);
                    if(loginResponse == null)
                        return;
                    if(!loginResponse.isState()){
                        getView().showErrorMsg(loginResponse.getMsg());
                        return;
                    }
                    userId = loginResponse.getData().getId();
                    getView().isLoginTrue(userId);
                }
            });
        }

    }



    public void saveRecommendRecord(RecommendBean recommendBean, String userId){
        // The empty onResponse means a successful save has no effect on the view.
        mModel.saveRecommendRecord(recommendBean,userId, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }


    public void saveVisitor(String userId){
        // Uses a MyStringCallBack with no overrides, so nothing in this class reacts to the reply;
        // the trailing 0 goes to the model unchanged.
        mModel.saveVisitor(userId, new MyStringCallBack(),0);

    }

    @Override
    public void updataPassword(final SetPswRequest setPswRequest) {
        mModel.updataPassword(setPswRequest, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The progress bar is hidden before parsing, so it clears even when the reply
                // parses to null.
                getView().hideProgressBar();
                BaseResult loginResponse = BaseEntity.parseToT(response, BaseResult.class);
                if(loginResponse == null)
                    return;
                if(!loginResponse.isSuccess()){
                    getView().showErrorMsg(loginResponse.getMsg());
                    return;
                }
                // On success the server's own message goes to the view rather than a fixed string.
                getView().isTrue(loginResponse.getMsg());
            }
        });
    }




    @Override
    public void onResponse(String content, int id) {
        // Ids other than 0 and 1 are ignored.
        switch (id) {
            case 0:
                RegisterResponse loginResponse = BaseEntity.parseToT(content, RegisterResponse.class);
                if(loginResponse == null)
                    return;
                // Unlike register, a failed state here returns without showing any message.
                if(!loginResponse.isState()){
                    return;
                }
                getView().isLoginTrue(loginResponse.getData().getId());

                break;
            case 1:
                userHomeBean = BaseEntity.parseToT(content, UserHomeBean.class);
                if(userHomeBean == null)
                    return;
                // A failed state or an empty data list both fall back to saveVisitor. For example,
                // three entries set listSize to 3 and call isLoginTrue(userId).
                if(!userHomeBean.isState()){
                    // userId is null unless a registration in this presenter has already
                    // succeeded.
                    saveVisitor(userId);
                }else {
                    if(userHomeBean.getData() != null && !userHomeBean.getData().isEmpty()){
                        listSize = userHomeBean.getData().size();
                        getView().isLoginTrue(userId);
                    }else {
                        saveVisitor(userId);
                    }
                }
                break;
        }
    }

    /**
     * Left empty, so errors from id-tagged requests produce no view feedback.
     */
    @Override
    public void onError(String response, int id, int index) {

    }


    /**
     * 设置独自登录密码
     */
    public void setPassword(final SetPswRequest setPswRequest) {
        // Success is reported through setPasswordSuccess with no message, unlike updataPassword,
        // which passes the server message to isTrue.
        mModel.setPassword(setPswRequest, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null)
                    return;
                if (!baseResult.isSuccess()) {
                    getView().showErrorMsg(baseResult.getMsg());
                    return;
                }
                getView().setPasswordSuccess();
            }
        });

    }
    /**
     * 设置独自登录密码
     */
    public void setPassword2(final SetPswRequest setPswRequest) {
        // Reply handling matches setPassword exactly; the two differ only in which model method
        // sends the request.
        mModel.setPassword2(setPswRequest, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null)
                    return;
                if (!baseResult.isSuccess()) {
                    getView().showErrorMsg(baseResult.getMsg());
                    return;
                }
                getView().setPasswordSuccess();
            }
        });

    }
    /**
     * 修改支付密码
     */
    public void updataPayPassword(final SetPswRequest setPswRequest) {
        // Reports success through isTrue with the server message, just as updataPassword does.
        mModel.updataPayPassword(setPswRequest, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null)
                    return;
                if (!baseResult.isSuccess()) {
                    getView().showErrorMsg(baseResult.getMsg());
                    return;
                }
                getView().isTrue(baseResult.getMsg());
            }
        });

    }





}
