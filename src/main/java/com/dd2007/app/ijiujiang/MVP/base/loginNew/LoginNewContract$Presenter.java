package com.dd2007.app.ijiujiang.MVP.base.loginNew;

/**
 * <p>描述：登录模块MVP 之Presenter层</p>
 */
public interface LoginNewContract$Presenter {

}
