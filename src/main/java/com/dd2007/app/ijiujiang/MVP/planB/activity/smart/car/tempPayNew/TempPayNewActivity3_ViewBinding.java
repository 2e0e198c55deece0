/*
 * Binds TempPayNewActivity3's layout to its fields and click handler using ButterKnife's helpers.
 * The constructor looks up nine TextViews by resource id and stores them on the activity. It then
 * attaches a debounced listener to four views, and every listener forwards to the one method
 * target.onViewClicked, which has to tell the views apart by the clicked view. The four clickable
 * views are kept in private fields only so that unbind can detach their listeners. unbind may run
 * once after construction: it nulls the activity's view fields, removes the listeners, then lets
 * the base class release its own bindings.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class TempPayNewActivity3_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private TempPayNewActivity3 target;

  private View llPackCarCouponView;
  private View llCardMonthView;
  private View btnTempPayView;
  private View llChargeRecordView;

  @UiThread
  public TempPayNewActivity3_ViewBinding(final TempPayNewActivity3 target, View source) {
    // The base binding runs first and binds whatever views the base activity declares, before this
    // class touches the subclass fields.
    super(target, source);

    this.target = target;

    // One local is reused for each clickable view in turn, so each value must be copied into its
    // own field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view is not a TextView, so the layout must contain all nine
    // ids.
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_smart_carApply_carNumber, "field 'tvCarNum'", TextView.class);
    target.tvCarLTFee = Utils.findRequiredViewAsType(source, R.id.tv_car_LTFee, "field 'tvCarLTFee'", TextView.class);
    target.tvCarIntotime = Utils.findRequiredViewAsType(source, R.id.tv_car_intotime, "field 'tvCarIntotime'", TextView.class);
    target.tvCarStoptime = Utils.findRequiredViewAsType(source, R.id.tv_car_stoptime, "field 'tvCarStoptime'", TextView.class);
    target.txt_chechang = Utils.findRequiredViewAsType(source, R.id.txt_chechang, "field 'txt_chechang'", TextView.class);
    target.txt_pack_car_coupon_content = Utils.findRequiredViewAsType(source, R.id.txt_pack_car_coupon_content, "field 'txt_pack_car_coupon_content'", TextView.class);
    target.txt_pack_car_coupon_content_money = Utils.findRequiredViewAsType(source, R.id.txt_pack_car_coupon_content_money, "field 'txt_pack_car_coupon_content_money'", TextView.class);
    target.tv_temp_money2 = Utils.findRequiredViewAsType(source, R.id.tv_temp_money2, "field 'tv_temp_money2'", TextView.class);
    target.tvTempMoney = Utils.findRequiredViewAsType(source, R.id.tv_temp_money, "field 'tvTempMoney'", TextView.class);
    // The activity has no field for this view; it is looked up only to attach the click listener,
    // and it is remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_pack_car_coupon, "method 'onViewClicked'");
    llPackCarCouponView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_month, "method 'onViewClicked'");
    llCardMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_temp_pay, "method 'onViewClicked'");
    btnTempPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_charge_record, "method 'onViewClicked'");
    llChargeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TempPayNewActivity3 target = this.target;
    // A second unbind call fails here instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNum = null;
    target.tvCarLTFee = null;
    target.tvCarIntotime = null;
    target.tvCarStoptime = null;
    target.txt_chechang = null;
    target.txt_pack_car_coupon_content = null;
    target.txt_pack_car_coupon_content_money = null;
    target.tv_temp_money2 = null;
    target.tvTempMoney = null;

    // Each listener is an inner class that holds target, so removing it stops clicks from reaching
    // a finished activity and lets that activity be released.
    llPackCarCouponView.setOnClickListener(null);
    llPackCarCouponView = null;
    llCardMonthView.setOnClickListener(null);
    llCardMonthView = null;
    btnTempPayView.setOnClickListener(null);
    btnTempPayView = null;
    llChargeRecordView.setOnClickListener(null);
    llChargeRecordView = null;

    // The base bindings are cleared last, after this class has dropped its own references.
    super.unbind();
  }
}
