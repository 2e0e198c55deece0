/*
 * Drives the login-binding screen by asking the model for a swipe captcha, then an SMS code, then
 * the login, and turning each response into view calls. getCode takes the random string from the
 * captcha response headers, stores it in randomstr and passes it to the view with the captcha
 * data. The view later supplies that string in the LoginRequest for loginSendSms. A successful
 * login is mapped into a UserBean, saved and stamped with the time, then followed by a move to the
 * main screen.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginBinding;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataBindBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LoginBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.LoginRequest;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

public class LoginBindingPresenter extends BasePresenter<LoginBindingContract.View>
        implements LoginBindingContract.Presenter, BasePresenter.DDStringCallBack {

    private LoginBindingContract.Model mModel;
    /**
     * Captcha random string from the latest getCode response. It is overwritten on each call and
     * is null before any response arrives.
     */
    String randomstr;

    public LoginBindingPresenter(String tag) {
        mModel = new LoginBindingModel(tag);
    }

    /**
     * 获取滑动验证码
     */
    public void getCode(){
        getView().showProgressBar();
        mModel.getCode(new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                // parseNetworkResponse runs before onResponse, so randomstr is already set when
                // onResponse passes it to the view.
                Headers headers = response.headers();
                // The header is read as randomstr first and, if that is empty, as randomStr, so
                // either spelling from the server is accepted.
                if (ObjectUtils.isNotEmpty(headers.get("randomstr"))) {
                    randomstr = headers.get("randomstr");
                } else {
                    randomstr = headers.get("randomStr");
                }
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getView().hideProgressBar();
                getView().showMsg("发送验证码失败");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DataStringBean dataBean = BaseEntity.parseToT(response,
                        DataStringBean.class);
                if (dataBean == null) {
                    return;
                }
                // The captcha is shown only when the server reports success and returns non-empty
                // data. A null parse result ends silently, with the progress bar already hidden.
                if (dataBean.isSuccess() && !TextUtils.isEmpty(dataBean.getData())) {
                    getView().setShowSwipeCaptcha(randomstr, dataBean.getData());
                } else {
                    getView().showMsg("发送验证码失败");
                }
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param loginRequest
     */
    public void loginSendSms(LoginRequest loginRequest) {
        mModel.loginSendSms(loginRequest, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DataBindBean data = BaseEntity.parseToT(response, DataBindBean.class);
                // Every failure path stops the timer, so the countdown runs only after the server
                // accepts the request.
                if (data == null) {
                    getView().stopTimer();
                    return;
                }
                if (!data.isSuccess()) {
                    getView().stopTimer();
                    // Code 110000 is replaced by a fixed failure message. Any other failure shows
                    // the server's own message.
                    if (!TextUtils.isEmpty(data.getCode()) && "110000".equals(data.getCode())) {
                        getView().showErrorMsg("发送验证码失败");
                    } else {
                        getView().showErrorMsg(data.getMsg());
                    }
                    return;
                }
                getView().startTimer();
                getView().showMsg(data.getMsg());
            }
        });
    }

    /**
     * 登录 绑定手机号
     * @param body
     * @param deviceId
     */
    public void login(LoginRequest body, String deviceId) {
        mModel.login(body, deviceId, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                LoginBean loginBean = BaseEntity.parseToT(response, LoginBean.class);
                if (loginBean == null) {
                    return;
                }
                if (!loginBean.isSuccess()) {
                    // A failed login shows the server message, or a default when that is empty. A
                    // null parse result or null data returns with no view update.
                    getView().showErrorMsg(TextUtils.isEmpty(loginBean.getMsg()) ? "账号或密码有误" : loginBean.getMsg());
                    return;
                } else {
                    if (loginBean.getData() == null) {
                        return;
                    }
                    UserBean userBean = null;
                    // The application's current user is cleared before the new UserBean is built
                    // and saved.
                    BaseApplication.setUser(null);
                    userBean = new UserBean();
                    LoginBean.DataDTO data = loginBean.getData();
                    userBean.setPhone(data.getMobile());
                    userBean.setUid(data.getUid());
                    userBean.setUserId(data.getUserId());
                    userBean.setUserName(data.getUserName());
                    userBean.setMobileToken(data.getMobileToken());
                    userBean.setAccessToken(data.getAccessToken());
                    // The DianduyunUserExt value is stored through DDSP.setUpdateSex rather than
                    // on the UserBean.
                    DDSP.setUpdateSex(loginBean.getData().getDianduyunUserExt());
                    userBean.setDianduyunUserId(data.getDianduyunUserId());
                    userBean.setExpiresTime(data.getExpiresTime());
                    userBean.setDianduyunUserName(data.getDianduyunUserName());
                    userBean.setHeaderClient(data.getHeaderClient());
                    userBean.setRefreshToken(data.getRefreshToken());
                    userBean.setBalanceId(data.getBalanceId());
                    userBean.setRefreshExpiresTime(data.getRefreshExpiresTime());

                    // The user, the user id and the token timestamp are all saved before startMain
                    // runs.
                    mModel.saveUserInfo(userBean);
                    DDSP.saveUserId(data.getUserId());
                    DDSP.saveTokenTimestamp(TimeUtils.getNowMills());
                    getView().startMain();
                }
            }

        });
    }

    /**
     * Both DDStringCallBack methods are empty. The requests in this class use their own anonymous
     * callbacks instead.
     */
    @Override
    public void onResponse(String response, int id) {
        return;
    }

    @Override
    public void onError(String tag, int flag, int code) {
        return;
    }
}
