/*
 * Shows a centered, full-width dialog whose only content is an image loaded from a URL with Glide,
 * closed by tapping a close icon. The constructor only stores the values, and all view work
 * happens in onCreate when the dialog is first shown.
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

import com.bumptech.glide.Glide;
import com.dd2007.app.ijiujiang.R;

/**
 * 添加微信弹框
 */

public class AddWXDialog extends Dialog {

    private Context context;
    private String iconUrl;
    private String wechatNo;

    public AddWXDialog(@NonNull Context context,String iconUrl,String wechatNo){
        super(context, R.style.NPDialog2);
        this.context = context;
        this.iconUrl = iconUrl;
        this.wechatNo = wechatNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_wx);
        // Outside taps no longer close it, but the dialog stays cancelable, so the back key still
        // dismisses it.
        setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // The transparent window background leaves only the layout's own drawing visible around
        // the content, instead of the window's default background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView close = (ImageView) findViewById(R.id.image_close);
        ImageView iv_add_wx = (ImageView) findViewById(R.id.iv_add_wx);

        // Glide loads iconUrl asynchronously and ties the request to the context given to the
        // constructor.
        Glide.with(context).load(iconUrl).into(iv_add_wx);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
