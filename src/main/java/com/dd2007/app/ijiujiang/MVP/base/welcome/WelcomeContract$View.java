/*
 * View contract for the welcome screen. It re-declares BaseView's startLogin, which the presenter
 * calls.
 */
package com.dd2007.app.ijiujiang.MVP.base.welcome;

import com.dd2007.app.ijiujiang.base.BaseView;

public interface WelcomeContract$View extends BaseView {
    @Override
    void startLogin(String phone);
}
