/* Stand-in for Tencent TUIKit TUICore (vendor SDK, not served here): result callback of TUIKit calls. */
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {

    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
