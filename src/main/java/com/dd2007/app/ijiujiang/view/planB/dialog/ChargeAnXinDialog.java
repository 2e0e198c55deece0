/*
 * Shows a centered, full-width dialog holding one text passed in by the caller, closed by a close
 * icon.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

public class ChargeAnXinDialog extends Dialog {

    /**
     * Text set in the constructor and written into the content view when onCreate runs.
     */
    private String content = "";

    public ChargeAnXinDialog(@NonNull Context context , String content){
        super(context, R.style.NPDialog2);

        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_anxin_dialog);

        TextView text_anxin_dialog_content = findViewById(R.id.text_anxin_dialog_content);
        text_anxin_dialog_content.setText(content);

        // Outside taps are ignored, while the back key still cancels because the dialog remains
        // cancelable.
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView close = (ImageView) findViewById(R.id.image_close);
        // The close icon is the only button, and tapping it dismisses the dialog.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
