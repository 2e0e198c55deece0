/*
 * Looks up the QR ticket screen's views in the inflated layout by id and assigns them to the
 * activity's fields. It also sends clicks on five views to the activity's single onViewClicked
 * handler through debouncing listeners. The constructor does these lookups after the base
 * binding's constructor has run. unbind undoes them: it nulls every field it set, detaches each
 * listener and then calls the base unbind. Views that carry a listener are kept in private fields
 * so unbind can detach them, and a second unbind throws IllegalStateException because the first
 * call clears target.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

/**
 * Holds the activity being bound and each view that got a click listener; a non-null target marks
 * the binding as still live.
 */
public class ParkingTicketQRActivity_ViewBinding extends BaseActivity_ViewBinding{
    private ParkingTicketQRActivity target;
    /**
     * Kept only so unbind can remove the listener from the same view it was set on.
     */
    private View infiniteView;
    private View diyView;
    private View txtParkingTicketView;
    private View txtParkingTicketQrView;
    private View txtParkingTicketGrantView;

    @UiThread
    public ParkingTicketQRActivity_ViewBinding(final ParkingTicketQRActivity target, View source) {
        super(target, source);

        this.target = target;

        // These three views are bound as plain Views with no cast. findRequiredView fails with an
        // error naming the field if the layout lacks the id, so every id here must exist in the
        // inflated layout.
        target.rl_rq = Utils.findRequiredView(source, R.id.rl_rq, "field 'rl_rq'");
        target.ll_setting = Utils.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
        target.rl_infinite_gone = Utils.findRequiredView(source, R.id.rl_infinite_gone, "field 'rl_infinite_gone'");

        target.txt_parking_ticket_qr_univalence = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_qr_univalence, "field 'txt_parking_ticket_qr_univalence'", TextView.class);
        target.txt_parking_ticket_qr_stock = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_qr_stock, "field 'txt_parking_ticket_qr_stock'", TextView.class);
        target.txt_parking_ticket_qr_time = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_qr_time, "field 'txt_parking_ticket_qr_time'", TextView.class);

        // The quota view is cast to EditText, while edt_parking_ticket_qr below is cast only to
        // TextView. The layout must supply at least these types at these ids, or the cast fails.
        target.txt_parking_ticket_qr_quota = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_qr_quota, "field 'txt_parking_ticket_qr_quota'", EditText.class);
        target.txt_parking_ticket_qr_quota_unit = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_qr_quota_unit, "field 'txt_parking_ticket_qr_quota_unit'", TextView.class);
        target.edt_parking_ticket_qr = Utils.findRequiredViewAsType(source, R.id.edt_parking_ticket_qr, "field 'edt_parking_ticket_qr'", TextView.class);
        target.txt_parking_ticket_qr_unit = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_qr_unit, "field 'txt_parking_ticket_qr_unit'", TextView.class);


        View view;
        // One lookup serves both the field and the click listener; the description names both uses
        // so a failure message mentions each.
        view = Utils.findRequiredView(source, R.id.iv_parking_ticket_qr_infinite, "field 'iv_parking_ticket_qr_infinite' and method 'onViewClicked'");
        target.iv_parking_ticket_qr_infinite = Utils.castView(view, R.id.iv_parking_ticket_qr_infinite, "field 'iv_parking_ticket_qr_infinite'", ImageView.class);
        infiniteView = view;
        // Butterknife's debouncing listener drops repeat clicks that arrive before the previous
        // one is handled. It passes the clicked view on so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_parking_ticket_qr_diy, "field 'iv_parking_ticket_qr_diy' and method 'onViewClicked'");
        target.iv_parking_ticket_qr_diy = Utils.castView(view, R.id.iv_parking_ticket_qr_diy, "field 'iv_parking_ticket_qr_diy'", ImageView.class);
        diyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The QR image gets a field but no listener, so unbind's listener cleanup leaves it out.
        target.iv_parking_ticket_qr = Utils.findRequiredViewAsType(source, R.id.iv_parking_ticket_qr, "field 'iv_parking_ticket_qr'", ImageView.class);

        // These three text views have no field in the activity; they are looked up only to attach
        // the shared click handler.
        view = Utils.findRequiredView(source, R.id.txt_parking_ticket, "method 'onViewClicked'");
        txtParkingTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_parking_ticket_qr, "method 'onViewClicked'");
        txtParkingTicketQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_parking_ticket_grant, "method 'onViewClicked'");
        txtParkingTicketGrantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ParkingTicketQRActivity target = this.target;
        // Clearing target before anything else makes a second unbind fail fast instead of nulling
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_rq = null;
        target.ll_setting = null;
        target.rl_infinite_gone = null;

        target.txt_parking_ticket_qr_univalence = null;
        target.txt_parking_ticket_qr_stock = null;
        target.txt_parking_ticket_qr_time = null;

        target.txt_parking_ticket_qr_quota = null;
        target.txt_parking_ticket_qr_quota_unit = null;
        target.edt_parking_ticket_qr = null;
        target.txt_parking_ticket_qr_unit = null;

        target.iv_parking_ticket_qr_infinite = null;
        target.iv_parking_ticket_qr_diy = null;
        target.iv_parking_ticket_qr = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so these
        // views no longer keep it reachable.
        infiniteView.setOnClickListener(null);
        infiniteView = null;
        diyView.setOnClickListener(null);
        diyView = null;
        txtParkingTicketView.setOnClickListener(null);
        txtParkingTicketView = null;
        txtParkingTicketQrView.setOnClickListener(null);
        txtParkingTicketQrView = null;
        txtParkingTicketGrantView.setOnClickListener(null);
        txtParkingTicketGrantView = null;

        // The base class is unbound last, after this class's own fields and listeners are
        // released.
        super.unbind();
    }
}
