package com.dd2007.app.ijiujiang.MVP.planB.activity.update_password;

import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Results the presenter reports back to the password screen.
 */
public interface SetPasswordContract$View extends BaseView {
    void isTrue(String message);

    void isLoginTrue(String userID);

    void setPasswordSuccess();
}
