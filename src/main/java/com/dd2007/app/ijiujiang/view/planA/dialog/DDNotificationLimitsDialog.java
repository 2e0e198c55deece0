/*
 * Builds a centered dialog showing which background-related permissions the app holds and forwards
 * row taps to the caller. create() checks notification access, the window permission and
 * battery-optimization exemption once. It marks each status text in the theme green when granted,
 * or in gray as a prompt to set it up. The self-starting row has no status check. Each row tap
 * sends a fixed key to the listener without dismissing; only the close row dismisses the dialog,
 * and the statuses are not refreshed while it is shown.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
        /**
         * Called directly by every row, so it has to be set before any row is tapped.
         */
        private DialogLimitsClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(DialogLimitsClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DDNotificationLimitsDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DDNotificationLimitsDialog dialog = new DDNotificationLimitsDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_dd_notifi_limits, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout close = layout.findViewById(R.id.close);
            LinearLayout llNotification = layout.findViewById(R.id.ll_notification);
            LinearLayout llSuspend = layout.findViewById(R.id.ll_suspend);
            LinearLayout llSelfStarting = layout.findViewById(R.id.ll_self_starting);
            LinearLayout llBatteryOptimization = layout.findViewById(R.id.ll_battery_optimization);

            // Status texts are looked up for three rows; the self-starting row keeps whatever its
            // layout shows.
            TextView tvNotification = layout.findViewById(R.id.tv_notification);
            TextView tvSuspend = layout.findViewById(R.id.tv_suspend);
            TextView tvBatteryOptimization = layout.findViewById(R.id.tv_battery_optimization);

            //  是否授权弹窗
            if (NotificationAccess.isNotificationEnabled(context)) {
                tvNotification.setTextColor(context.getResources().getColor(R.color.themeGreen));
                tvNotification.setText("已授权");
            } else {
                tvNotification.setText("去设置");
                tvNotification.setTextColor(context.getResources().getColor(R.color.gray_999999));
            }

            if (WindowPermissionCheck.isPermission(context)) {
                tvSuspend.setText("已授权");
                tvSuspend.setTextColor(context.getResources().getColor(R.color.themeGreen));
            } else {
                tvSuspend.setText("去设置");
                tvSuspend.setTextColor(context.getResources().getColor(R.color.gray_999999));
            }

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // isIgnoringBatteryOptimizations exists only from API 23 (M); on older versions the
            // row is simply shown as granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (pm.isIgnoringBatteryOptimizations(context.getPackageName())) {
                    tvBatteryOptimization.setText("已授权");
                    tvBatteryOptimization.setTextColor(context.getResources().getColor(R.color.themeGreen));
                } else {
                    tvBatteryOptimization.setText("去设置");
                    tvBatteryOptimization.setTextColor(context.getResources().getColor(R.color.gray_999999));
                }
            } else {
                tvBatteryOptimization.setText("已授权");
                tvBatteryOptimization.setTextColor(context.getResources().getColor(R.color.themeGreen));
            }

            // Close is the only control that dismisses the dialog.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            llNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps send a fixed key (Notification, Suspend, SelfStarting or
                    // BatteryOptimization) and leave the dialog open; the listener has to match
                    // these strings exactly.
                    listener.onSelectOver("Notification");
                }
            });

            llSuspend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectOver("Suspend");
                }
            });

            llSelfStarting.setOnClickListener(new View.OnClickListener() {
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

            // set the dialog to the center
            Window dialogWindow = dialog.getWindow();
            // The context has to be an Activity. The width is 80% of its default display width, so
            // 1440 pixels gives 1152.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            // set the width to 80% of parent
            p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
            // set window parameter
            dialogWindow.setAttributes(p);
            return dialog;
        }
    }

    public interface DialogLimitsClickListener {

        /**
         * Receives one of the four row keys as a string.
         */
        void onSelectOver(String string);

    }
}
