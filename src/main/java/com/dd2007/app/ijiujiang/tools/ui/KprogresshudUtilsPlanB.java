/*
 * Works like KprogresshudUtilsPlanA, but with planB dialogs, and each show method returns early
 * while its dialog is already visible, so a visible dialog is kept rather than replaced. Loading
 * dialogs still close themselves through a 15-second timeout on the shared handler, which is
 * cancelled by dismiss. The door dialog closes only through dismissOpenDooeDialog.
 */
package com.dd2007.app.ijiujiang.tools.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.LoadingDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.OpeningDoorDialog;

public class KprogresshudUtilsPlanB {
    private static final String TAG = "KprogresshudUtilsPlanB";
    private static LoadingDialog loadingDialog;
    private static OpeningDoorDialog openingDoorDialog;
    /**
     * Whatever its what value, any message delivered here dismisses the loading dialog, and what 2
     * is the only one this class sends.
     */
    public static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss(); //取消操作
        }
    };

    public static void show(Context context) {
        // The early return also leaves the running timeout untouched, so repeat calls do not
        // extend it. A show at t=0 and another at t=10s still close the dialog at t=15s, and the
        // second message is never displayed.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            return;
        }
        //超时后关掉dialog
        handler.removeMessages(2);
        // Reached only when no dialog is visible, so this starts a fresh 15-second window for the
        // new dialog.
        handler.sendEmptyMessageDelayed(2, 15 * 1000); //延迟15秒
        // Here the old dialog exists but is not showing, so dismissing it only drops the stale
        // instance.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = KprogresshudOptitionPlanB.getKProgressHUD(context);

        // The context is cast to Activity, so callers must pass an Activity. If it is finishing,
        // nothing is shown but the timeout still runs.
        if (!((Activity) context).isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    public static void show(Context context, String message) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            return;
        }
        //超时后关掉dialog
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 15 * 1000); //延迟15秒
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = KprogresshudOptitionPlanB.getKProgressHUD(context, message);
        if (!((Activity) context).isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public static void showOpeningDoor(Context context, int status) {
        // A visible door dialog is kept as it is, so a change from status 0 (opening) to 1
        // (success) is ignored until the old dialog has been dismissed.
        if (null != openingDoorDialog && openingDoorDialog.isShowing()) {
            return;
        }
        if (null != openingDoorDialog) {
            openingDoorDialog.dismiss();
            openingDoorDialog = null;
        }
        // Status only picks the log text, with 0 for in progress, 1 for success and anything else
        // for failure, and is passed on to the builder.
        if (status == 0) {
            Log.e(TAG, "opening...");
        } else if (status == 1) {
            Log.e(TAG, "open success");
        } else {
            Log.e(TAG, "open fail");
        }

        openingDoorDialog = new OpeningDoorDialog.Builder(context)
                .setStatus(status)
                .create();

        if (!((Activity) context).isFinishing() && !openingDoorDialog.isShowing()) {
            openingDoorDialog.show();
        }

    }

    public static void showOpeningDoor(Context context, int status, String msg) {
        if (null != openingDoorDialog && openingDoorDialog.isShowing()) {
            return;
        }
        if (null != openingDoorDialog) {
            openingDoorDialog.dismiss();
            openingDoorDialog = null;
        }
        if (status == 0) {
            Log.e(TAG, "opening...");
        } else if (status == 1) {
            Log.e(TAG, "open success");
        } else {
            Log.e(TAG, "open fail");
        }

        openingDoorDialog = new OpeningDoorDialog.Builder(context)
                .setStatus(status)
                .setMsg(msg)
                .create();

        if (!((Activity) context).isFinishing() && !openingDoorDialog.isShowing()) {
            openingDoorDialog.show();
        }
    }

    public static void dismiss() {
        try {
            // Cancelling the timeout first means a later message cannot run dismiss again after a
            // manual close.
            handler.removeMessages(2);
            if (ObjectUtils.isNotEmpty(loadingDialog)) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The field is cleared even if dismiss throws, so the next show is not blocked by the
            // isShowing check on a dead dialog.
            loadingDialog = null;
        }
    }

    /**
     * The field is cleared only when the dialog was showing and its owner Activity is alive. A
     * hidden dialog's reference stays, and showOpeningDoor dismisses it later.
     */
    public static void dismissOpenDooeDialog(boolean force) {
        Log.e(TAG, "open dismiss");
        if (null != openingDoorDialog) {
            if(!openingDoorDialog.getOwnerActivity().isDestroyed()&&openingDoorDialog.isShowing()){
                openingDoorDialog.dismiss(force);
                openingDoorDialog = null;
            }

        }
    }

}
