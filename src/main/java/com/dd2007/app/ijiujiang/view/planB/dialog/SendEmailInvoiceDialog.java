/*
 * Shows a centered dialog with one email text field plus confirm and cancel buttons.
 * Builder.create inflates the layout, sizes the window and wires both buttons. Confirm trims the
 * typed text, passes it to the RemarkStateChangeListener and then dismisses, while cancel only
 * dismisses. The caller still has to call show on the returned dialog.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

/**
 * 发送邮箱
 */
public class SendEmailInvoiceDialog extends Dialog {

    public SendEmailInvoiceDialog(@NonNull Context context) {
        super(context);
    }

    public SendEmailInvoiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The Builder's context must be an Activity, because its window manager is read to size
         * the dialog, and any other context makes the cast below fail. Each call builds a new
         * dialog and a new layout, so one Builder can produce several independent dialogs.
         */
        public SendEmailInvoiceDialog create(RemarkStateChangeListener listener) {
            // 获取布局inflater
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 初始化自定义样式dialog
            final SendEmailInvoiceDialog dialog = new SendEmailInvoiceDialog(context,R.style.NPDialog);
            // 将布局设置给dialog
            View layout = inflater.inflate(R.layout.dialog_input_send_email, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            //设置dialog宽度
            Window window = dialog.getWindow();
            WindowManager windowManager = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // The width is 80 percent of the display width, truncated to int: on a 1080-pixel-wide
            // display this gives 864 pixels. The height stays as the layout wraps it.
            lp.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);

            // The new width only takes effect once the params are written back to the window.
            window.setAttributes(lp);
            EditText edtUsername=layout.findViewById(R.id.edt_user_email);
            TextView tvAlter=layout.findViewById(R.id.tv_alter);
            TextView tvCancel=layout.findViewById(R.id.tv_cancel);
            tvAlter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming means input made only of spaces reaches the listener as an empty
                    // string. No email format check is done here, so any validation belongs to the
                    // listener.
                    String username = edtUsername.getText().toString().trim();
                    // The listener runs before dismiss, so it sees the value while the dialog is
                    // still showing.
                    listener.onRemarkStateChange(username);
                    dialog.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        /**
         * 确认输入的邮箱后回调
         */
        public interface RemarkStateChangeListener {
            public void onRemarkStateChange(String remark);
        }
    }
}
