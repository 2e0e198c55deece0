/*
 * Asks whether to save the user's ID card details. Save calls the listener's save and then
 * dismisses. Cancel and the close icon only dismiss. Outside touches are ignored, but
 * setCancelable is never called, so the back key can still close it. The views are wired in
 * onCreate, when the dialog is first shown.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;

public class SaveUserIDCardInfoDialog extends Dialog {

    Activity activity;
    DialogClickListener listener;


    public SaveUserIDCardInfoDialog(Activity context, DialogClickListener listener) {
        super(context, R.style.NPDialog);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_id_card_dialog);
        // Only outside touches are blocked; the back key still closes the dialog.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        TextView cannedTv = findViewById(R.id.canned_tv);
        TextView saveTv = findViewById(R.id.save_tv);
        cannedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // save runs before dismiss, so the listener acts while the dialog is still
                // showing.
                listener.save();
                dismiss();
            }
        });
        findViewById(R.id.iv_popup_dissmiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface DialogClickListener {
        void save();
    }
}
