/*
 * Binds the coupon claim screen by assigning the four ticket info text views and the plate
 * InputView to the activity's fields by id. Clicks on the submit view go to the activity's
 * onViewClicked through a debouncing listener. unbind clears those five fields, detaches the
 * submit listener and then calls the base unbind. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketCoupons;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.parkingwang.keyboard.view.InputView;

public class ParkingTicketCouponsActivity_ViewBinding extends BaseActivity_ViewBinding{
    private ParkingTicketCouponsActivity target;
    /**
     * Kept so unbind can detach the listener from the same submit view it was set on.
     */
    private View submitView;


    @UiThread
    public ParkingTicketCouponsActivity_ViewBinding(final ParkingTicketCouponsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.txt_parking_ticket_coupons_num = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_coupons_num, "field 'txt_parking_ticket_coupons_num'", TextView.class);
        target.txt_parking_ticket_coupons_unit = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_coupons_unit, "field 'txt_parking_ticket_coupons_unit'", TextView.class);
        target.txt_parking_ticket_coupons_type = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_coupons_type, "field 'txt_parking_ticket_coupons_type'", TextView.class);
        target.txt_parking_ticket_coupons_time = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_coupons_time, "field 'txt_parking_ticket_coupons_time'", TextView.class);
        // Cast to the plate keyboard library's InputView; the activity attaches its popup keyboard
        // to this view and reads the entered number from it.
        target.input_parking = Utils.findRequiredViewAsType(source, R.id.input_parking, "field 'input_parking'", InputView.class);


        View view;
        // The submit view has no field in the activity; it is looked up only to receive the click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ParkingTicketCouponsActivity target = this.target;
        // Fails fast on a repeated unbind, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_parking_ticket_coupons_num = null;
        target.txt_parking_ticket_coupons_unit = null;
        target.txt_parking_ticket_coupons_type = null;
        target.txt_parking_ticket_coupons_time = null;
        target.input_parking = null;

        // Detaching drops the listener's reference to the activity before the view reference is
        // released.
        submitView.setOnClickListener(null);
        submitView = null;

        super.unbind();
    }
}
