/*
 * Builds a centered confirm-or-cancel dialog for deleting an address. The Builder keeps the
 * context and an optional DialogTextClickListener, and create() inflates the layout, wires the two
 * buttons and sizes the window. Each button notifies the listener, if one is set, and then
 * dismisses the dialog.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

        private Context context;
        /**
         * May stay null, in which case both buttons just dismiss the dialog.
         */
        private DialogTextClickListener textClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setClickListener(DialogTextClickListener textClickListener) {
            this.textClickListener = textClickListener;
            return this;
        }

        public DDDeleteAddressDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DDDeleteAddressDialog dialog = new DDDeleteAddressDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_dd_delete_address, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView textCancelView = layout.findViewById(R.id.dialogCancel);
            TextView textContentView = layout.findViewById(R.id.dialogDelete);

            // The dialogDelete view acts as confirm: it calls onConfirmClick before dismissing, so
            // the listener runs while the dialog is still showing.
            textContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        textClickListener.onConfirmClick();
                    }
                    dialog.dismiss();
                }
            });

            // Dismissing by the back key or an outside tap does not go through this handler, so
            // onCancelClick covers only this button.
            textCancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        textClickListener.onCancelClick();
                    }
                    dialog.dismiss();
                }
            });

            // set the dialog to the center
            Window dialogWindow = dialog.getWindow();
            // The context has to be an Activity. Its default display width sets the dialog to 80%
            // of the screen, so 1080 pixels gives 864.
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

    /**
     * Callbacks for the two buttons; each is called just before the dialog dismisses itself.
     */
    public interface DialogTextClickListener {

        void onConfirmClick();

        void onCancelClick();

    }
}
