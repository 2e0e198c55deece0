/*
 * Builds a planB LoadingDialog, plain or with a text label, without showing it.
 * KprogresshudUtilsPlanB calls these methods and decides when to show the dialog.
 */
package com.dd2007.app.ijiujiang.tools.ui;

import android.content.Context;

import com.dd2007.app.ijiujiang.view.planB.dialog.LoadingDialog;

public class KprogresshudOptitionPlanB {

    public static LoadingDialog getKProgressHUD(Context context) {
        return new LoadingDialog.Builder(context).create();

    }

    public static LoadingDialog getKProgressHUD(Context context, String message) {
        return new LoadingDialog.Builder(context).setLable(message).create();
    }

}
