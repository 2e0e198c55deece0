/*
 * Connects SelectHomeActivity to its layout with ButterKnife helpers. The constructor looks up the
 * four RecyclerViews and the next TextView by id, failing when any is missing or of the wrong
 * type, and routes next clicks through a debouncing listener to onViewClicked. unbind reverses
 * this by clearing the fields and the click listener, and it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class SelectHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectHomeActivity target;

  /**
   * Holds the next view so unbind can detach its click listener.
   */
  private View view7f0908ae;

  @UiThread
  public SelectHomeActivity_ViewBinding(final SelectHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.homeBuilding = Utils.findRequiredViewAsType(source, R.id.homeBuilding, "field 'homeBuilding'", RecyclerView.class);
    target.homeUnit = Utils.findRequiredViewAsType(source, R.id.homeUnit, "field 'homeUnit'", RecyclerView.class);
    target.homeFloor = Utils.findRequiredViewAsType(source, R.id.homeFloor, "field 'homeFloor'", RecyclerView.class);
    target.homeNumber = Utils.findRequiredViewAsType(source, R.id.homeNumber, "field 'homeNumber'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view7f0908ae = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before onViewClicked
    // applies its own DoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectHomeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBuilding = null;
    target.homeUnit = null;
    target.homeFloor = null;
    target.homeNumber = null;
    target.next = null;

    view7f0908ae.setOnClickListener(null);
    view7f0908ae = null;

    // The superclass unbind runs last, after this class's fields and listener are cleared.
    super.unbind();
  }
}
