/*
 * Builds a centered two-button confirmation dialog for deleting an address. Builder takes the
 * context and an optional listener. create() wires the delete and cancel buttons, each of which
 * calls the matching listener method if one is set and then closes the dialog. The window is sized
 * to 80% of the display width.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

public class DDDeleteAddressDialog extends Dialog {

    public DDDeleteAddressDialog(@NonNull Context context) {
        super(context);
    }

    public DDDeleteAddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        /**
         * The context must be an Activity, because create() casts it to get the WindowManager.
         */
        private Context context;

        /*删除回调事件*/
        private DialogTextClickListener textClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Optional. With no listener, both buttons only dismiss the dialog.
         */
        public Builder setClickListener(DialogTextClickListener textClickListener) {
            this.textClickListener = textClickListener;
            return this;
        }


        /**
         * Builds a new dialog on each call; listeners capture the listener value current at the
         * time of the click.
         */
        public DDDeleteAddressDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DDDeleteAddressDialog dialog = new DDDeleteAddressDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_dd_delete_address, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView cancel = (TextView) layout.findViewById(R.id.dialogCancel);
            TextView delete = (TextView) layout.findViewById(R.id.dialogDelete);

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        // The callback runs before dismissal, so the dialog is still showing while
                        // the listener handles the delete.
                        textClickListener.onConfirmClick();
                    }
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
            // For example, a 720 px display gives a 576 px wide dialog; height wraps the content.
            p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
            window.setAttributes(p);
            return dialog;
        }
    }

    /**
     * Implemented by the caller to react to the two buttons. onConfirmClick is bound to the delete
     * button.
     */
    public interface DialogTextClickListener {

        void onCancelClick();

        void onConfirmClick();
    }
}
