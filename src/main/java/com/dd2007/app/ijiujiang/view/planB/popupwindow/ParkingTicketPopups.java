/*
 * Asks the user to confirm granting a parking ticket, showing the given card number and plate and
 * taking an optional remark. Confirm passes the trimmed remark to the listener and then dismisses.
 * Cancel only dismisses, and the listener is not called.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;

/**
 * 停车券赠送
 */
public class ParkingTicketPopups extends BasePopupWindow {
    public Context context;

    public ParkingTicketPopups(Context context, String cardNumber, String carNumber , OnParkingTicketListener parkingTicketListener) {
        super(context);
        this.context = context;
        init(R.layout.popup_parking_ticket, cardNumber, carNumber, parkingTicketListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init(int layout, String cardNumber, String carNumber, OnParkingTicketListener parkingTicketListener) {
        super.init(layout);
        TextView tv_cancel=mMenuView.findViewById(R.id.tv_cancel);
        TextView txt_parking_ticket_name=mMenuView.findViewById(R.id.txt_parking_ticket_name);
        TextView txt_parking_ticket_plate=mMenuView.findViewById(R.id.txt_parking_ticket_plate);
        TextView tv_grant=mMenuView.findViewById(R.id.tv_parking_ticket_grant);
        EditText ed_parking_ticket_remarks=mMenuView.findViewById(R.id.ed_parking_ticket_remarks);
        txt_parking_ticket_name.setText(cardNumber);
        txt_parking_ticket_plate.setText(carNumber);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_grant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is trimmed before it is passed on, so blank input reaches the
                // listener as an empty string; nothing blocks an empty remark.
                parkingTicketListener.setParkingTicket(ed_parking_ticket_remarks.getText().toString().trim());
                dismiss();
            }
        });
        //设置弹出窗口可获取焦点
        this.setFocusable(true);
    }
    /**
     * Called once per confirm, before the popup is dismissed.
     */
    public interface OnParkingTicketListener {
        void setParkingTicket(String remarks);
    }
}
