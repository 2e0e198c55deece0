/*
 * Binds the fragment's views and clicks: the constructor finds each required view in the inflated
 * source by id, stores it in the fragment's field, and sends clicks on the grant, edit, ensure,
 * ll_all and QR views to onViewClicked. The clicked views are also kept here so unbind can detach
 * their listeners. unbind must run at most once; it clears the fragment's fields and the stored
 * views.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicket;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.parkingwang.keyboard.view.InputView;

public class ParkingTicketFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    private ParkingTicketFragment target;

    /**
     * Views whose click listeners unbind must later remove.
     */
    private View view2131297231;
    private View view2131297243;
    private View view2131297230;
    private View view2131297227;
    private View view2131297228;

    @UiThread
    public ParkingTicketFragment_ViewBinding(final ParkingTicketFragment target, View source) {
        this.target = target;

        View view;
        target.input_parking = Utils.findRequiredViewAsType(source, R.id.input_parking, "field 'input_parking'", InputView.class);
        // The grant view is both a field and a click target, so it is looked up once and used for
        // both.
        view = Utils.findRequiredView(source, R.id.txt_parking_ticket_grant, "field 'txt_parking_ticket_grant' and method 'onViewClicked'");
        target.txt_parking_ticket_grant = Utils.castView(view, R.id.txt_parking_ticket_grant, "field 'txt_parking_ticket_grant'", TextView.class);
        view2131297231 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach
        // onViewClicked, which has its own DoubleClick check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv_parking_ticket = Utils.findRequiredViewAsType(source, R.id.rv_parking_ticket, "field 'rv_parking_ticket'", RecyclerView.class);
        target.txt_parking_ticket_stock_unit = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_stock_unit, "field 'txt_parking_ticket_stock_unit'", TextView.class);
        target.txt_parking_ticket_stock = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_stock, "field 'txt_parking_ticket_stock'", TextView.class);
        target.txt_parking_ticket_grantAmount_unit = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_grantAmount_unit, "field 'txt_parking_ticket_grantAmount_unit'", TextView.class);
        target.txt_parking_ticket_grantAmount = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_grantAmount, "field 'txt_parking_ticket_grantAmount'", TextView.class);
        target.txt_parking_ticket_useAmount_unit = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_useAmount_unit, "field 'txt_parking_ticket_useAmount_unit'", TextView.class);
        target.txt_parking_ticket_useAmount = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_useAmount, "field 'txt_parking_ticket_useAmount'", TextView.class);
        target.rl_parking_ticket_edt_gone = Utils.findRequiredView(source, R.id.rl_parking_ticket_edt_gone, "field 'rl_parking_ticket_edt_gone'");
        // The edit, ensure, ll_all and QR views are click targets only, with no field in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.txt_parking_ticket_edt, "method 'onViewClicked'");
        view2131297228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parking_ticket_ensure, "method 'onViewClicked'");
        view2131297243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
        view2131297227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_parking_ticket_qr, "method 'onViewClicked'");
        view2131297230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkingTicketFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.input_parking = null;
        target.txt_parking_ticket_grant = null;
        target.rv_parking_ticket = null;
        target.txt_parking_ticket_stock_unit = null;
        target.txt_parking_ticket_stock = null;
        target.txt_parking_ticket_grantAmount_unit = null;
        target.txt_parking_ticket_grantAmount = null;
        target.txt_parking_ticket_useAmount_unit = null;
        target.txt_parking_ticket_useAmount = null;
        target.rl_parking_ticket_edt_gone = null;

        // Removing each listener drops the view's reference to the fragment, and the stored view
        // is then cleared.
        view2131297231.setOnClickListener(null);
        view2131297231 = null;
        view2131297228.setOnClickListener(null);
        view2131297228 = null;
        view2131297243.setOnClickListener(null);
        view2131297243 = null;
        view2131297227.setOnClickListener(null);
        view2131297227 = null;
        view2131297230.setOnClickListener(null);
        view2131297230 = null;
    }
}
