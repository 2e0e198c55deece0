/*
 * Builds a centered, themed text dialog with a title, a message and up to two buttons. The Builder
 * setters only store values, and create() applies them all at once. create() inflates the layout,
 * fills in the non-empty texts, shows or hides each button and the divider between them, and hooks
 * both buttons to the optional listener. It then sizes the window to 80% of the screen width. The
 * returned dialog is not shown, so the caller must call show() on it.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

/**
 * des: 通用文本对话框
 */

public class DDTextDialog extends Dialog {

    public DDTextDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Used by Builder.create() with the NPDialog style so the window takes that theme.
     */
    public DDTextDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * The title and both button texts have defaults. A setter given null or an empty string
         * makes create() skip setText, so the view keeps the text declared in the layout, not
         * these defaults.
         */
        private String mTitle = "提示";
        /**
         * No default: if it is never set, the message view keeps its layout text.
         */
        private String mContent;
        private String mConfirmText = "确认";
        private String mCancelText = "取消";
        /**
         * Both buttons start visible, and the divider line is shown only while both of them stay
         * visible.
         */
        private boolean showConfirm = true;
        private boolean showCancel = true;
        /**
         * Zero means no target. With the default of 0, confirm calls the no-argument
         * onConfirmClick, so an ID of 0 can never reach the one-argument overload.
         */
        private int targetId;//操作对象ID
        /**
         * Optional. When it is null, each button only dismisses the dialog.
         */
        private DialogTextClickListener textClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        public Builder setConfirmText(String confirmtext) {
            this.mConfirmText = confirmtext;
            return this;
        }

        public Builder setCancelText(String cancelText) {

            this.mCancelText = cancelText;
            return this;
        }

        public Builder showConfirm(boolean flag) {
            this.showConfirm = flag;
            return this;
        }

        public Builder showCancel(boolean flag) {
            this.showCancel = flag;
            return this;
        }

        public Builder setClickListener(DialogTextClickListener listener) {
            this.textClickListener = listener;
            return this;
        }

        public Builder setTargetId(int targetId) {
            this.targetId = targetId;
            return this;
        }

        /**
         * The context must be an Activity, because it is cast to one to read the display width.
         * Each call inflates and returns a new dialog instance.
         */
        public DDTextDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DDTextDialog dialog = new DDTextDialog(context, R.style.NPDialog);
            final View layout = inflater.inflate(R.layout.dialog_dd_text, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = (TextView) layout.findViewById(R.id.dialogTitle);
            TextView content = (TextView) layout.findViewById(R.id.dialogContent);
            TextView confirm = (TextView) layout.findViewById(R.id.dialogConfirm);
            TextView cancel = (TextView) layout.findViewById(R.id.dialogCancel);
            View view = layout.findViewById(R.id.dividerLine);
            // An empty check guards each text, so only values that were actually supplied
            // overwrite the layout's own text.
            if (!TextUtils.isEmpty(mTitle))
                title.setText(mTitle);
            if (!TextUtils.isEmpty(mContent))
                content.setText(mContent);
            if (!TextUtils.isEmpty(mConfirmText))
                confirm.setText(mConfirmText);
            if (!TextUtils.isEmpty(mCancelText))
                cancel.setText(mCancelText);
            confirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
            cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
            // Example: with showCancel(false), the cancel button and the divider are both GONE and
            // confirm stands alone.
            view.setVisibility(showCancel && showConfirm ? View.VISIBLE : View.GONE);

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        // Example: after setTargetId(5), a tap calls onConfirmClick(5); without
                        // setTargetId, it calls onConfirmClick().
                        if (targetId != 0) {
                            textClickListener.onConfirmClick(targetId);
                        } else {
                            textClickListener.onConfirmClick();
                        }
                    }
                    // The dialog is dismissed after the listener returns, so the callback runs
                    // while the dialog is still showing.
                    dialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        textClickListener.onCancelClick();
                    }
                    dialog.dismiss();
                }
            });
            Window window = dialog.getWindow();
            WindowManager wm = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // The width is 80% of the display width, cut to an int. On a 1080 px wide display that
            // is 864 px, and the height follows the content.
            lp.width = (int) ((wm.getDefaultDisplay().getWidth()) * 0.8);
            window.setAttributes(lp);
            return dialog;
        }
    }

    /**
     * Implementers must provide both confirm overloads, but each confirm tap invokes only one of
     * them, chosen by targetId.
     */
    public interface DialogTextClickListener {
        void onConfirmClick();

        void onConfirmClick(int targetId);

        void onCancelClick();
    }
}
