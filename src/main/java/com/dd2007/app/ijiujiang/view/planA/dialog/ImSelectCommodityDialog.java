/*
 * A plain Dialog subclass whose Builder only stores a context, a type defaulting to "0" and a page
 * number starting at 1. It offers no method that builds a dialog.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * des: 选择商品
 */

public class ImSelectCommodityDialog extends Dialog {
    public ImSelectCommodityDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String type = "0";
        private int pageNum = 1;

        public Builder(Context context) {
            this.context = context;
        }

    }

}
