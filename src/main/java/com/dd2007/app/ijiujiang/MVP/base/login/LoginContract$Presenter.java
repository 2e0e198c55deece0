package com.dd2007.app.ijiujiang.MVP.base.login;

/**
 * Marker interface; it declares no operations.
 */
public interface LoginContract$Presenter {
}
