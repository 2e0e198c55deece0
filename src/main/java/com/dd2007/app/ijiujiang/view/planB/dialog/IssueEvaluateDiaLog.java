/*
 * A Dialog subclass that only passes its context to Dialog and adds nothing more.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class IssueEvaluateDiaLog extends Dialog {
    public IssueEvaluateDiaLog(@NonNull Context context) {
        super(context);
    }
}
