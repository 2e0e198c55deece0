/*
 * Keeps at most one loading dialog and one door-opening dialog in static fields, and each show
 * call replaces the previous one. Showing a loading dialog also starts a 15-second timeout on the
 * shared handler, whose message runs dismiss, so a loading dialog left open closes itself. dismiss
 * cancels any pending timeout. The door dialog has no timeout and closes only through
 * dismissOpenDooeDialog.
 */
package com.dd2007.app.ijiujiang.tools.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.view.planA.dialog.LoadingDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.OpeningDoorDialog;

public class KprogresshudUtilsPlanA {
    private static final String TAG = "KprogresshudUtilsPlanA";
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
        // Closing the previous dialog first means a second show call replaces the dialog instead
        // of stacking another on top.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        //超时后关掉dialog
        handler.removeMessages(2);
        // Removing and then resending restarts the window. A show at t=0 and another at t=10s
        // close the dialog at t=25s, not at t=15s.
        handler.sendEmptyMessageDelayed(2,15*1000); //延迟15秒
        loadingDialog = KprogresshudOptitionPlanA.getKProgressHUD(context);

        // The context is cast to Activity, so callers must pass an Activity. If that Activity is
        // finishing, the dialog is built but not shown, and the timeout is still armed.
        if (!((Activity) context).isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    public static void show(Context context, String message) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        //超时后关掉dialog
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2,15*1000); //延迟15秒
        loadingDialog = KprogresshudOptitionPlanA.getKProgressHUD(context, message);
        if (!((Activity) context).isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public static void showOpeningDoor(Context context, int status) {
        if (null != openingDoorDialog) {
            openingDoorDialog.dismiss();
            openingDoorDialog = null;
        }
        // Status only picks the log text: 0 means in progress, 1 means success and any other value
        // means failure. The same number also goes to the dialog builder.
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
            // Cancelling the timeout first means a later message cannot call dismiss again after a
            // manual close.
            handler.removeMessages(2);
            if (ObjectUtils.isNotEmpty(loadingDialog)) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The field is cleared even if dismiss throws, so the next show starts from a clean
            // state.
            loadingDialog = null;
        }
    }

    /**
     * force is passed to OpeningDoorDialog.dismiss(boolean). The field is cleared only when the
     * dialog was showing and its owner Activity is alive; otherwise the reference stays until the
     * next showOpeningDoor dismisses it.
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
