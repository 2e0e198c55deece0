package com.dd2007.app.ijiujiang.MVP.planB.activity.update_password;

/**
 * Empty. The activity uses SetPasswordPresenter directly.
 */
public interface SetPasswordContract$Presenter {

}
