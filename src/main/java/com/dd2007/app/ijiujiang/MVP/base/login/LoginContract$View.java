package com.dd2007.app.ijiujiang.MVP.base.login;

import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * View side of login; startMain is called once login has succeeded and the user is saved.
 */
public interface LoginContract$View extends BaseView {

    void startMain();

}
