/*
 * Shows a centered dialog listing four permission rows: notifications, floating window, auto-start
 * and battery optimization. Three rows show a status that is computed once in create(): green
 * "已授权" when granted, or gray "去设置" otherwise. The auto-start row has no status view. Tapping the
 * notification row opens the app details settings. The other three rows pass a string key to the
 * listener and leave the dialog open. The statuses are not recomputed while the dialog is showing.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.NotificationAccess;
import com.dd2007.app.ijiujiang.tools.WindowPermissionCheck;

public class DDNotificationLimitsDialog extends Dialog {

    public DDNotificationLimitsDialog(@NonNull Context context) {
        super(context);
    }

    public DDNotificationLimitsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        /*权限设置回调事件*/
        private DialogLimitsClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Effectively required. The floating-window, auto-start and battery rows call it directly
         * when tapped.
         */
        public Builder setListener(DialogLimitsClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The context must be an Activity; it is cast to get the WindowManager for sizing.
         */
        public DDNotificationLimitsDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DDNotificationLimitsDialog dialog = new DDNotificationLimitsDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_dd_notifi_limits, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout close = (LinearLayout) layout.findViewById(R.id.close); //关闭
            LinearLayout llNotification = (LinearLayout) layout.findViewById(R.id.ll_notification); //通知权限
            LinearLayout llSuspend = (LinearLayout) layout.findViewById(R.id.ll_suspend); //悬浮权限
            // The auto-start row has no status text view, so no status is computed or shown for
            // it.
            LinearLayout llSelfStarting = (LinearLayout) layout.findViewById(R.id.ll_self_starting); //自启动权限
            LinearLayout llBatteryOptimization = (LinearLayout) layout.findViewById(R.id.ll_battery_optimization); //电池管理权限

            TextView tvNotification = (TextView) layout.findViewById(R.id.tv_notification);
            TextView tvSuspend = (TextView) layout.findViewById(R.id.tv_suspend);
            TextView tvBatteryOptimization = (TextView) layout.findViewById(R.id.tv_battery_optimization);

            // Computed on every version but used only in the pre-O branch below.
            boolean par = NotificationAccess.isNotificationEnabled(context); //通知权限
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // On Android O and later the result of isNotificationEnabled is ignored, and the
            // status is taken from the app-level setting and the notification channels instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // First sets the status from the app-level switch; the channel loop may then
                // override it to gray.
                boolean enabled = notificationManager.areNotificationsEnabled();
                tvNotification.setTextColor(context.getResources().getColor(enabled ? R.color.themeGreen : R.color.gray_999999));
                tvNotification.setText(enabled ? "已授权" : "去设置");
                // The status follows the app-level setting and changes to "go to settings" if any
                // channel is blocked.
                for (int i = 0; i < notificationManager.getNotificationChannels().size(); i++) {
                    NotificationChannel notificationChannel = notificationManager.getNotificationChannels().get(i);
                    if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                        tvNotification.setText("去设置");
                        tvNotification.setTextColor(context.getResources().getColor(R.color.gray_999999));
                    }
                }
            } else {
                // Below O there are no channels, so the helper's result alone decides the status.
                if (par) { //通知权限已打开
                    tvNotification.setTextColor(context.getResources().getColor(R.color.themeGreen));
                    tvNotification.setText("已授权");
                } else {
                    tvNotification.setText("去设置");
                    tvNotification.setTextColor(context.getResources().getColor(R.color.gray_999999));
                }
            }

            // Checked the same way on every version, through WindowPermissionCheck.
            boolean permission = WindowPermissionCheck.isPermission(context); //悬浮(设置)权限
            if (permission) {
                tvSuspend.setText("已授权");
                tvSuspend.setTextColor(context.getResources().getColor(R.color.themeGreen));
            } else {
                tvSuspend.setText("去设置");
                tvSuspend.setTextColor(context.getResources().getColor(R.color.gray_999999));
            }

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE); //电池管理权限
            // Below M there are no battery optimizations to opt out of, so the row is shown as
            // granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // True only when this package has been exempted from battery optimizations.
                boolean isIgnoring = pm.isIgnoringBatteryOptimizations(context.getPackageName());
                if (!isIgnoring) {
                    tvBatteryOptimization.setText("去设置");
                    tvBatteryOptimization.setTextColor(context.getResources().getColor(R.color.gray_999999));
                } else {
                    tvBatteryOptimization.setText("已授权");
                    tvBatteryOptimization.setTextColor(context.getResources().getColor(R.color.themeGreen));
                }
            } else {
                tvBatteryOptimization.setText("已授权");
                tvBatteryOptimization.setTextColor(context.getResources().getColor(R.color.themeGreen));
            }

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this close row dismisses the dialog; the permission rows leave it open.
                    dialog.dismiss();
                }
            });
            // Opens the app's system details page. The listener is not involved, and the dialog
            // stays open.
            llNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //去设置页面
                    PermissionUtils.launchAppDetailsSettings();
                }
            });
            // The host tells the rows apart by the strings "Suspend", "SelfStarting" and
            // "BatteryOptimization", so renaming them breaks that matching.
            llSuspend.setOnClickListener(new View.OnClickListener() { //设置悬浮窗权限
                @Override
                public void onClick(View v) {
                    listener.onSelectOver("Suspend");
                }
            });
            llSelfStarting.setOnClickListener(new View.OnClickListener() { //设置自启动权限
                @Override
                public void onClick(View v) {
                    listener.onSelectOver("SelfStarting");
                }
            });
            llBatteryOptimization.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectOver("BatteryOptimization");
                }
            });
            Window window = dialog.getWindow();
            android.view.WindowManager m = ((Activity) context).getWindowManager();
            android.view.WindowManager.LayoutParams p = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // 80% of the display width, for example 864 px on a 1080 px display, with the dialog
            // centered.
            p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
            window.setAttributes(p);
            return dialog;
        }
    }

    /**
     * Receives one of three row keys when the user taps a permission row other than notifications.
     */
    public interface DialogLimitsClickListener {
        void onSelectOver(String str);
    }
}
