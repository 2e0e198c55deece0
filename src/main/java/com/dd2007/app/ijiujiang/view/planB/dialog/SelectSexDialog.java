/*
 * A plain dialog that applies the given theme and sets the given layout resource as its content in
 * the constructor, with no behaviour of its own.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * 选择性别
 */

public class SelectSexDialog extends Dialog {
    Context context;

    public SelectSexDialog(Context context, int theme, int contentView) {
        super(context, theme);
        this.context = context;
        setContentView(contentView);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
