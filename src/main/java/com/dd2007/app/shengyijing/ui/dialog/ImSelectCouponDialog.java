/*
 * Declares a plain dialog whose builder only stores the context and a page counter starting at 1;
 * it builds no views.
 */
package com.dd2007.app.shengyijing.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class ImSelectCouponDialog extends Dialog {
    public ImSelectCouponDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int pageNum = 1;
        public Builder(Context context) {
            this.context = context;
        }
    }
}
