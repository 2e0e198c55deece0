/*
 * Connects TempPayNewActivity2's views and clicks to the inflated layout. Each required view is
 * looked up in the source view, cast when the target field is narrower than View, and stored on
 * the activity. Five clickable views forward their clicks to onViewClicked through debouncing
 * listeners. unbind must run exactly once; it clears the fields and listeners and throws if called
 * again.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.parkingwang.keyboard.view.InputView;

public class TempPayNewActivity2_ViewBinding extends BaseActivity_ViewBinding {
  private TempPayNewActivity2 target;

  /**
   * Kept so unbind can remove listeners, including from the two views that have a click handler
   * but no field on the activity.
   */
  private View btnQueryLtfeeView;
  private View viewChechangView;
  private View llQueryCarnumRecordView;
  private View llCardMonthView;
  private View llChargeRecordView;

  @UiThread
  public TempPayNewActivity2_ViewBinding(final TempPayNewActivity2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_query_ltfee, "field 'btnQueryLtfee' and method 'onViewClicked'");
    target.btnQueryLtfee = Utils.castView(view, R.id.btn_query_ltfee, "field 'btnQueryLtfee'", TextView.class);
    btnQueryLtfeeView = view;
    // This listener drops further clicks until its reset is posted back to the main thread, before
    // the activity's own DoubleClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_chechang, "field 'view_chechang' and method 'onViewClicked'");
    target.view_chechang = view;
    viewChechangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed because the activity field is a plain View.
    target.txt_jiantou = Utils.findRequiredView(source, R.id.txt_jiantou, "field 'txt_jiantou'");
    view = Utils.findRequiredView(source, R.id.ll_query_carnum_record, "field 'llQueryCarnumRecord' and method 'onViewClicked'");
    target.llQueryCarnumRecord = Utils.castView(view, R.id.ll_query_carnum_record, "field 'llQueryCarnumRecord'", TextView.class);
    llQueryCarnumRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_chechang = Utils.findRequiredViewAsType(source, R.id.txt_chechang, "field 'txt_chechang'", TextView.class);
    target.input_parking = Utils.findRequiredViewAsType(source, R.id.input_parking_car_number, "field 'input_parking'", InputView.class);
    // Only the click handler is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_card_month, "method 'onViewClicked'");
    llCardMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_charge_record, "method 'onViewClicked'");
    llChargeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TempPayNewActivity2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnQueryLtfee = null;
    target.view_chechang = null;
    target.txt_jiantou = null;
    target.llQueryCarnumRecord = null;
    target.txt_chechang = null;
    target.input_parking = null;

    // Removing the listeners lets the views stop holding the anonymous listeners that point back
    // at the activity.
    btnQueryLtfeeView.setOnClickListener(null);
    btnQueryLtfeeView = null;
    viewChechangView.setOnClickListener(null);
    viewChechangView = null;
    llQueryCarnumRecordView.setOnClickListener(null);
    llQueryCarnumRecordView = null;
    llCardMonthView.setOnClickListener(null);
    llCardMonthView = null;
    llChargeRecordView.setOnClickListener(null);
    llChargeRecordView = null;

    super.unbind();
  }
}
