/*
 * Confirmation popup on the popup_authentication layout, whose title text comes from the caller.
 * The constructor stores the message and listener and then builds the views through the overridden
 * init.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow.NewUserPopup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.BasePopupWindow;

/**
 * Full-screen confirmation shown before a parking space is certified, with the given message
 * (e.g. that the certified identity will change): "确定" closes it and calls doSuccess, "取消"
 * only closes it.
 */
public class SelectParkingPopups extends BasePopupWindow {

    public interface OnGoToListener {
        void doSuccess();
    }

    private final String msg;
    private final OnGoToListener listener;

    public SelectParkingPopups(Context context, String msg, OnGoToListener listener) {
        super(context);
        // Both fields are set before init runs because the overridden init reads msg and listener.
        // Calling init first would see them as null.
        this.msg = msg;
        this.listener = listener;
        init(R.layout.popup_authentication);
    }

    @Override
    public void init(int layoutId) {
        super.init(layoutId);

        TextView title = mMenuView.findViewById(R.id.tv_title);
        TextView cancel = mMenuView.findViewById(R.id.ttul);
        TextView confirm = mMenuView.findViewById(R.id.go_to_the_certification);

        title.setText(msg);
        cancel.setText("取消");
        confirm.setText("确定");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before doSuccess, so the callback runs with the popup
                // already closed.
                dismiss();
                // A null listener is allowed; the confirm button then only closes the popup.
                if (listener != null) {
                    listener.doSuccess();
                }
            }
        });
    }
}
