/*
 * Declares a dialog with only a default-theme constructor and no layout or behavior of its own.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class IssueEvaluateDiaLog extends Dialog {

    public IssueEvaluateDiaLog(@NonNull Context context) {
        super(context);
    }
}
