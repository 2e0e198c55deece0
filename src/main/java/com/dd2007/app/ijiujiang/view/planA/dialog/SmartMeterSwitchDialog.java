/*
 * Builds a centered confirm-or-cancel dialog, 70% of the screen wide, that reports the choice as a
 * boolean to an OnDialogSelectClickListener. The Builder collects content and listener, and
 * create() inflates the layout, sizes the window, fills the texts and wires both buttons. Each
 * button reports its choice before it closes the dialog.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

public class SmartMeterSwitchDialog extends Dialog {
    public SmartMeterSwitchDialog(@NonNull Context context) {
        super(context);
    }

    public SmartMeterSwitchDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private String title;
        private String content;
        private Context context;
        private OnDialogSelectClickListener mListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Must be set before a button is pressed, because both click handlers call the listener
         * without a null check.
         */
        public Builder setmListener(OnDialogSelectClickListener mListener) {
            this.mListener = mListener;
            return this;
        }

        /**
         * Each call builds a new dialog; the listener is read from the Builder when a button is
         * clicked.
         */
        public SmartMeterSwitchDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final SmartMeterSwitchDialog dialog = new SmartMeterSwitchDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_smart_meter_switch, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // 设置宽度
            Window dialogWindow = dialog.getWindow();
            WindowManager windowManager = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
            // 70% of the display width, truncated: a 1080-pixel-wide screen gives 756 pixels.
            lp.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
            dialogWindow.setAttributes(lp);

            TextView tvTitle = layout.findViewById(R.id.tv_alertDialog_ui_title);
            TextView tvContent = layout.findViewById(R.id.tv_alertDialog_ui_content);
            TextView tvSure = layout.findViewById(R.id.tv_alertDialog_ui_comfirm);
            TextView tvCancle = layout.findViewById(R.id.tv_alertDialog_ui_cancle);

            // A null or empty title or content falls back to a fixed placeholder text.
            tvTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
            tvContent.setText(TextUtils.isEmpty(content) ? "提示内容" : content);

            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports true for confirm, then closes.
                    mListener.dialogSelect(true);
                    dialog.dismiss();
                }
            });

            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports false for cancel; closing the dialog any other way reports nothing.
                    mListener.dialogSelect(false);
                    dialog.dismiss();
                }
            });
            return dialog;
        }

    }

    /**
     * Single callback: true when confirm was pressed, false when cancel was pressed.
     */
    public interface OnDialogSelectClickListener {

        void dialogSelect(boolean sure);
    }
}
