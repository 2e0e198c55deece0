/*
 * Drives the login screen by turning view actions into LoginNewModel calls and turning the JSON
 * replies into view updates. getCode fetches captcha data plus a random string from the reply
 * headers and hands both to the view's swipe captcha. loginSendSms then posts the mobile, code and
 * random string, and starts or stops the view's countdown depending on the reply. login posts the
 * credentials, copies the returned data into a UserBean, saves it and opens the main screen.
 * wxLoginCheck passes a successful WeChat check to the view.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginNew;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LoginBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.LoginRequest;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

public class LoginNewPresenter extends BasePresenter<LoginNewContract.View> implements LoginNewContract.Presenter, BasePresenter.DDStringCallBack {
    /**
     * Random string from the latest getCode reply. It is written while that response is parsed and
     * read in the same request's onResponse.
     */
    String randomstr;
    private LoginNewContract.Model mModel;


    public LoginNewPresenter(String className) {
        // Each presenter owns its own model, built with the caller's class name.
        mModel = new LoginNewModel(className);
    }

    public void login(LoginRequest request, String device) {
        getView().showProgressBar();
        mModel.login(request, device, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                // An unparsable reply makes bean null, and the method then returns without any
                // message.
                LoginBean bean = BaseEntity.parseToT(response, LoginBean.class);
                if (bean == null) return;
                if (!bean.isSuccess()) {
                    // On failure, shows the server message, or a fixed wrong-account-or-password
                    // text when the message is empty.
                    getView().showErrorMsg(TextUtils.isEmpty(bean.getMsg()) ? "账号或密码有误" : bean.getMsg());
                    return;
                }
                if (bean.getData() == null) {
                    return;
                }
                // The previous user is cleared before the new one is built. saveUserInfo then sets
                // the new user and uid.
                BaseApplication.setUser(null);
                UserBean userBean = new UserBean();
                LoginBean.DataDTO data = bean.getData();
                userBean.setPhone(data.getMobile());
                userBean.setUid(data.getUid());
                userBean.setUserId(data.getUserId());
                userBean.setUserName(data.getUserName());
                userBean.setMobileToken(data.getMobileToken());
                userBean.setAccessToken(data.getAccessToken());
                // The user extension data goes to DDSP, not into the UserBean.
                DDSP.setUpdateSex(bean.getData().getDianduyunUserExt());
                userBean.setDianduyunUserId(data.getDianduyunUserId());
                userBean.setDianduyunUserName(data.getDianduyunUserName());
                userBean.setHeaderClient(data.getHeaderClient());
                userBean.setRefreshToken(data.getRefreshToken());
                userBean.setBalanceId(data.getBalanceId());
                userBean.setExpiresTime(data.getExpiresTime());
                userBean.setRefreshExpiresTime(data.getRefreshExpiresTime());
                // Saving comes before startMain, so the main screen finds the new user already set
                // on BaseApplication.
                mModel.saveUserInfo(userBean);
                DDSP.saveUserId(data.getUserId());
                DDSP.saveTokenTimestamp(TimeUtils.getNowMills()); //不严谨，可根据接口请求后记录时间
                getView().startMain();
            }
        });

    }


    public void wxLoginCheck(String openid, String wxName) {
        mModel.wxLoginCheck(openid, wxName, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Unlike login, this callback runs the base onResponse before its own handling.
                super.onResponse(response, id);
                getView().hideProgressBar();
                LoginBean bean = BaseEntity.parseToT(response, LoginBean.class);
                if (bean == null) return;
                // An empty data object counts as failure, and only the server message is shown.
                // Otherwise, the whole bean goes to wxLoginState.
                if (ObjectUtils.isEmpty(bean.getData())) {
                    getView().showMsg(bean.getMsg());
                    return;
                }
                getView().wxLoginState(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });

    }

    public void getCode() {
        getView().showProgressBar();
        mModel.getCode(new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {

                Headers headers = response.headers();
                // 优先取 randomstr 头，取不到再取 randomStr
                String randomTemp = "randomstr";
                // Prefers the lowercase randomstr header. If it is absent or empty, reads
                // randomStr instead, which may also be null.
                if (!ObjectUtils.isNotEmpty(headers.get(randomTemp))) {
                    randomTemp = "randomStr";
                }
                String randomStr = headers.get(randomTemp);

                randomstr = randomStr;
                // The body is read here because it can be consumed only once. Its text becomes the
                // response argument of onResponse.
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The view may already be detached when the reply arrives. In that case nothing is
                // shown.
                if (getView() == null) return;
                getView().hideProgressBar();
                getView().showMsg("发送验证码失败");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getView() == null) return;
                getView().hideProgressBar();
                DataStringBean dataStringBean = BaseEntity.parseToT(response, DataStringBean.class);
                if (dataStringBean == null) return;
                // Success needs both the flag and non-empty data. The data and randomstr then go
                // to the view to show the swipe captcha.
                if (dataStringBean.isSuccess() && !TextUtils.isEmpty(dataStringBean.getData())) {
                    //发送成功，设置图片验证码图片
                    getView().setShowSwipeCaptcha(randomstr, dataStringBean.getData());
                } else {
                    getView().showMsg("发送验证码失败");
                }

            }
        });
    }

    public void loginSendSms(LoginRequest request) {
        mModel.loginSendSms(request, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // Every failure path stops the view's countdown before returning.
                BaseResult parseToT = BaseEntity.parseToT(response, BaseResult.class);
                if (parseToT == null) {
                    getView().stopTimer();
                    return;
                }
                if (!parseToT.isSuccess()) {
                    getView().stopTimer();
                    // Error code 110000 gets a fixed send-failed message instead of the server's
                    // text.
                    if (!TextUtils.isEmpty(parseToT.getCode()) && "110000".equals(parseToT.getCode())) {
                        getView().showErrorMsg("发送验证码失败");
                    } else {
                        getView().showErrorMsg(parseToT.getMsg());
                    }
                    return;
                }
                // On success, the countdown starts, the server message is shown, and the code
                // input is cleared.
                getView().startTimer();
                getView().showMsg(parseToT.getMsg());
                getView().setAuthcode("");
            }
        });
    }


    /**
     * Empty DDStringCallBack handlers. Each request here uses its own anonymous callback, so
     * neither method is called by this class.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String errorMessage, int errorCode, int id) {

    }
}
