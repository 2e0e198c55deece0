/*
 * Connects the fragment's annotated view fields to views in its inflated layout and routes taps on
 * the meter selector and the pay button to onViewClicked. The constructor looks up every view by
 * id and fails if one is missing or has the wrong type. unbind clears the fields and listeners
 * again and may be called only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.meterChargeElectric;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class MeterChargeElectricFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MeterChargeElectricFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View llSelectElectricMeterView;

  private View btnPayView;

  @UiThread
  public MeterChargeElectricFragment_ViewBinding(final MeterChargeElectricFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvElectricCode = Utils.findRequiredViewAsType(source, R.id.tv_electric_code, "field 'tvElectricCode'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvElectricDeviceBalance = Utils.findRequiredViewAsType(source, R.id.tv_electric_deviceBalance, "field 'tvElectricDeviceBalance'", TextView.class);
    target.ivGometers = Utils.findRequiredViewAsType(source, R.id.iv_gometers, "field 'ivGometers'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_electric_meter, "method 'onViewClicked'");
    llSelectElectricMeterView = view;
    // ButterKnife's debouncing listener adds its own filter for rapid repeat clicks on top of the
    // fragment's DoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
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
    MeterChargeElectricFragment target = this.target;
    // A second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvElectricCode = null;
    target.tvHomeName = null;
    target.tvElectricDeviceBalance = null;
    target.ivGometers = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    llSelectElectricMeterView.setOnClickListener(null);
    llSelectElectricMeterView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
