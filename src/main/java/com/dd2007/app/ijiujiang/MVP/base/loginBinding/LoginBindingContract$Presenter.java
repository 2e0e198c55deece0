package com.dd2007.app.ijiujiang.MVP.base.loginBinding;

/**
 * Marker type; the presenter's operations are declared on the presenter class itself.
 */
public interface LoginBindingContract$Presenter {
}
