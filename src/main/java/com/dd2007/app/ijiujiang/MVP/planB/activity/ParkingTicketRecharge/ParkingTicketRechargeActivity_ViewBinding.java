/*
 * Wires the activity's views and its pay button by resource id, and clears them again on unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketRecharge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.tencent.qcloud.tuicore.component.LineControllerView;

public class ParkingTicketRechargeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ParkingTicketRechargeActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the button.
   */
  private View btnQueryLtfeeView;

  @UiThread
  public ParkingTicketRechargeActivity_ViewBinding(ParkingTicketRechargeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call fails at once if the layout lacks the id or the view has
    // another type, naming the field in its message.
    target.lcv_parking_ticket_recharge_type = Utils.findRequiredViewAsType(source, R.id.lcv_parking_ticket_recharge_type, "field 'lcv_parking_ticket_recharge_type'", LineControllerView.class);
    target.lcv_parking_ticket_recharge_univalent = Utils.findRequiredViewAsType(source, R.id.lcv_parking_ticket_recharge_univalent, "field 'lcv_parking_ticket_recharge_univalent'", LineControllerView.class);
    target.edt_parking_ticket_recharge_num = Utils.findRequiredViewAsType(source, R.id.edt_parking_ticket_recharge_num, "field 'edt_parking_ticket_recharge_num'", EditText.class);
    target.tv_temp_money = Utils.findRequiredViewAsType(source, R.id.tv_temp_money, "field 'tv_temp_money'", TextView.class);
    target.txt_parking_ticket_recharge_num = Utils.findRequiredViewAsType(source, R.id.txt_parking_ticket_recharge_num, "field 'txt_parking_ticket_recharge_num'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_query_ltfee, "method 'onViewClicked'");
    btnQueryLtfeeView = view;
    // The debouncing listener drops clicks that come too close together and forwards the rest to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingTicketRechargeActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lcv_parking_ticket_recharge_type = null;
    target.lcv_parking_ticket_recharge_univalent = null;
    target.edt_parking_ticket_recharge_num = null;
    target.tv_temp_money = null;
    target.txt_parking_ticket_recharge_num = null;

    // Removes the listener before dropping the reference, so the button no longer calls into the
    // released activity.
    btnQueryLtfeeView.setOnClickListener(null);
    btnQueryLtfeeView = null;

    // Runs last so the base class clears its own bindings after this class's views are released.
    super.unbind();
  }
}
