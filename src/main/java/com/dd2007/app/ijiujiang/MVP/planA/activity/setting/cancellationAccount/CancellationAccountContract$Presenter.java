package com.dd2007.app.ijiujiang.MVP.planA.activity.setting.cancellationAccount;

/**
 * Has no methods; it only marks the presenter type.
 */
public interface CancellationAccountContract$Presenter {
}
