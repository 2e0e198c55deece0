package com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount;

/**
 * Has no methods; the presenter's calls are public methods on the class itself.
 */
public interface CancellationAccountContract$Presenter {
}
