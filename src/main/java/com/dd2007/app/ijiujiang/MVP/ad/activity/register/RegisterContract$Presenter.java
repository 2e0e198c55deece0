package com.dd2007.app.ijiujiang.MVP.ad.activity.register;

/**
 * Has no members. The presenter's methods are called on the concrete class.
 */
public interface RegisterContract$Presenter {

    }
