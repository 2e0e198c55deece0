/*
 * Builds a configurable prompt dialog with a title, content and up to two buttons. Builder setters
 * change texts, button visibility, an optional target id and a click listener. create() applies
 * only the non-empty texts over the layout defaults and shows the divider only when both buttons
 * are visible. The confirm button calls one of two listener overloads depending on whether a
 * target id was set. Both buttons dismiss the dialog after any callback.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

public class DDTextDialog extends Dialog {

    public DDTextDialog(@NonNull Context context) {
        super(context);
    }

    public DDTextDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        /**
         * Default texts. Setting any of them to null or "" makes create() keep the layout's own
         * text instead.
         */
        private String mTitle = "提示";
        private String mConfirmText = "确认";
        private String mCancelText = "取消";
        /**
         * Null by default, so the content view shows its layout text unless setContent supplies a
         * non-empty string.
         */
        private String mContent;
        /**
         * 0 means unset. A non-zero value routes confirm to onConfirmClick(int), so an id of 0 can
         * never be passed through.
         */
        private int targetId;
        private boolean showConfirm = true;
        private boolean showCancel = true;
        /**
         * The context must be an Activity, because create() casts it to get the WindowManager.
         */
        private Context context;

        /*点击回调事件*/
        private DialogTextClickListener textClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public Builder setContent(String mContent) {
            this.mContent = mContent;
            return this;
        }

        public Builder setConfirmText(String mConfirmText) {
            this.mConfirmText = mConfirmText;
            return this;
        }

        public Builder setCancelText(String mCancelText) {
            this.mCancelText = mCancelText;
            return this;
        }

        public Builder showConfirm(boolean showConfirm) {
            this.showConfirm = showConfirm;
            return this;
        }

        public Builder showCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        /**
         * Optional. With no listener, both buttons only dismiss the dialog.
         */
        public Builder setClickListener(DialogTextClickListener textClickListener) {
            this.textClickListener = textClickListener;
            return this;
        }

        public Builder setTargetId(int targetId) {
            this.targetId = targetId;
            return this;
        }

        public DDTextDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DDTextDialog dialog = new DDTextDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_dd_text, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView title = (TextView) layout.findViewById(R.id.dialogTitle);           /*标题*/
            TextView content = (TextView) layout.findViewById(R.id.dialogContent);       /*Content*/
            TextView confirm = (TextView) layout.findViewById(R.id.dialogConfirm);       /*确认*/
            TextView cancel = (TextView) layout.findViewById(R.id.dialogCancel);         /*取消*/
            View divider = layout.findViewById(R.id.dividerLine);

            // Empty checks let callers clear a text in order to keep the layout default, rather
            // than blanking the view.
            if (!TextUtils.isEmpty(mTitle)) {
                title.setText(mTitle);
            }
            if (!TextUtils.isEmpty(mContent)) {
                content.setText(mContent);
            }
            if (!TextUtils.isEmpty(mConfirmText)) {
                confirm.setText(mConfirmText);
            }
            if (!TextUtils.isEmpty(mCancelText)) {
                cancel.setText(mCancelText);
            }
            // Hidden buttons use GONE, so the remaining button takes up the freed space in the
            // layout.
            confirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
            cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
            // The divider sits between the two buttons. It is visible only when both buttons show,
            // and hiding either button hides it.
            divider.setVisibility(showCancel && showConfirm ? View.VISIBLE : View.GONE);

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        // For example, after setTargetId(5), confirm calls onConfirmClick(5). With
                        // the default 0, the no-argument onConfirmClick() is called instead.
                        if (targetId != 0) {
                            textClickListener.onConfirmClick(targetId);
                        } else {
                            textClickListener.onConfirmClick();
                        }
                    }
                    // The dialog is dismissed after the callback returns, whether or not a
                    // listener is set.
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
            android.view.WindowManager m = ((Activity) context).getWindowManager();
            android.view.WindowManager.LayoutParams p = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // Width is 80% of the display width, truncated to int; for example, 1080 px gives 864
            // px. Height wraps the content.
            p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
            window.setAttributes(p);
            return dialog;
        }
    }

    /**
     * Implementers must provide both confirm overloads; which one is called depends on the
     * builder's targetId.
     */
    public interface DialogTextClickListener {

        void onCancelClick();

        void onConfirmClick();

        void onConfirmClick(int targetId);
    }
}
