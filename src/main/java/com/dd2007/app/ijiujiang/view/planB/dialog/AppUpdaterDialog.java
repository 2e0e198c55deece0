/*
 * Presents release information from an UpdateBean.DataBean, showing the version prefixed with "V-"
 * and the message text, with confirm and cancel buttons. Confirm hands control back to the caller
 * through OnTextListener and then closes, while cancel just closes. A forced update removes the
 * cancel button, the back key and outside taps, so confirm is the only button left.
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
import android.widget.TextView;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpdateBean;

/**
 * 更新弹窗
 */

public class AppUpdaterDialog extends Dialog {

    private Context context;
    private UpdateBean.DataBean entity;
    /**
     * Must be non-null, because the confirm handler calls it without a check.
     */
    private OnTextListener onTextListener;

    public AppUpdaterDialog(@NonNull Context context , UpdateBean.DataBean entity , OnTextListener onTextListener){
        super(context, R.style.NPDialog2);
        this.context = context;
        this.entity = entity;
        this.onTextListener = onTextListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_update_layout);
        // Outside taps are blocked for every update, and the back key stays active unless the
        // update is forced.
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tv_date_version = (TextView) findViewById(R.id.tv_date_version);
        TextView tv_update_content = (TextView) findViewById(R.id.tv_update_content);
        TextView tv_menu_ok = (TextView) findViewById(R.id.tv_menu_ok);
        TextView tv_menu_cancle = (TextView) findViewById(R.id.tv_menu_cancle);

        // For example, a version of "3.2.0" is shown as "V-3.2.0".
        tv_date_version.setText("V-"+entity.getVersion());
        tv_update_content.setText(entity.getMsg());

        // A force-update value of exactly "1" hides the cancel button and turns off the back key,
        // leaving confirm as the only way out because outside touches are also disabled.
        if ("1".equals(entity.getForceUpdate())){
            tv_menu_cancle.setVisibility(View.GONE);
            setCancelable(false);
        }

        // The listener runs before dismiss, so the caller acts while the dialog is still showing.
        tv_menu_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextListener.onTextCamcleListener();
                dismiss();
            }
        });

        tv_menu_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Callback for the confirm button, and the only hook this dialog gives the caller.
     */
    public interface OnTextListener{
        void onTextCamcleListener();
    }
}
