package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info;

/**
 * Empty marker; the presenter's methods are reached through UserInfoPresenter directly.
 */
public interface UserInfoContract$Presenter {
}
