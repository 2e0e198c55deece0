package com.dd2007.app.ijiujiang.MVP.base.loginBinding;

import com.dd2007.app.ijiujiang.base.BaseView;

public interface LoginBindingContract$View extends BaseView {
    void stopTimer();

    void startTimer();

    /**
     * randomStr comes from the captcha response header; data is the captcha body.
     */
    void setShowSwipeCaptcha(String randomStr,String data);

    void startMain();
}
