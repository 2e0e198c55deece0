package com.dd2007.app.ijiujiang.tools;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Plain system toasts.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    /**
     * Shows msg as a long toast; an empty msg shows nothing.
     */
    public static void L(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
