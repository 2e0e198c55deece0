/*
 * Shows a fixed layout, with no data from the caller, in a centered, full-width dialog with a
 * transparent window background. It is closed by a close icon or the back key, but not by outside
 * taps.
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
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

/**
 * 充电说明弹框
 */

public class ChargeReminderDialog extends Dialog {

    /**
     * Takes no content; everything shown comes from the layout resource.
     */
    public ChargeReminderDialog(@NonNull Context context){
        super(context, R.style.NPDialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_reminder_dialog);
        // The back key still cancels, because only outside-touch cancellation is turned off.
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView close = (ImageView) findViewById(R.id.image_close);
        // The close icon must exist in the layout, since the result of findViewById is used
        // without a null check.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
