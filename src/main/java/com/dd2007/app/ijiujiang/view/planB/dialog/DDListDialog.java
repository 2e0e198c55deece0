package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The planB house list dialog. Its picker flow is not used in planB: MyHouseActivity only
 * declares itself a listener, so the listener interface declares no callbacks.
 */
public class DDListDialog extends Dialog {

    public DDListDialog(@NonNull Context context) {
        super(context);
    }

    public DDListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface DialogListClickListener {
    }
}
