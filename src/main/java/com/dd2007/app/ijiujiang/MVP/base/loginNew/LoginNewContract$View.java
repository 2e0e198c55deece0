package com.dd2007.app.ijiujiang.MVP.base.loginNew;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LoginBean;

/**
 * <p>描述：登录模块MVP 之View层</p>
 */
public interface LoginNewContract$View extends BaseView {

    void setAuthcode(String text);

    void startTimer();

    void stopTimer();

    /**
     * 设置图形验证码图片
     *
     * @param captchaImage
     */
    void setShowSwipeCaptcha(String randomStr, String captchaImage);

    /**
     * Called only after the user has been saved.
     */
    void startMain();

    void wxLoginState(LoginBean bean);
}
