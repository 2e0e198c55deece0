/*
 * Hands results to IUIKitCallback instances, skipping the call when the callback is null.
 */
package com.dd2007.app.ijiujiang.tengxunim.contact.util;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

/**
 * Null-safe delivery of contact results.
 */
public class ContactUtils {

    /**
     * The constructor is private so the helper is never instantiated; only the static methods are
     * used.
     */
    private ContactUtils() {
    }

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callBack, T data) {
        // A null callback simply drops the result, so callers that need no answer may pass null.
        if (callBack != null) {
            callBack.onSuccess(data);
        }
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callBack, String module, int errCode, String errMsg) {
        if (callBack != null) {
            callBack.onError(module, errCode, errMsg);
        }
    }
}
