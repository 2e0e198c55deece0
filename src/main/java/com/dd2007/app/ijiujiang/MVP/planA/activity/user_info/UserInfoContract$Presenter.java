package com.dd2007.app.ijiujiang.MVP.planA.activity.user_info;

/**
 * Marker interface for the presenter; it declares no methods.
 */
public interface UserInfoContract$Presenter {

}
