package com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat;

/**
 * Has no methods yet.
 */
public interface ChatContract$Presenter {
}
