/*
 * Connects UniversalActivity's fields to views in the given root and sends taps on the apply and
 * record labels to its onViewClicked through debouncing listeners. unbind reverses this by nulling
 * the fields and detaching the listeners, and it can run only once.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class UniversalActivity_ViewBinding implements Unbinder {
  private UniversalActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; recordView serves the same
   * purpose.
   */
  private View applyView;

  private View recordView;

  @UiThread
  public UniversalActivity_ViewBinding(UniversalActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing view raises an error naming the field and method given here.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewBottomLeft = Utils.findRequiredView(source, R.id.view_bottom_left, "field 'viewBottomLeft'");
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewBottomRight = Utils.findRequiredView(source, R.id.view_bottom_right, "field 'viewBottomRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversalActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApply = null;
    target.viewBottomLeft = null;
    target.tvRecord = null;
    target.viewBottomRight = null;

    // Detaching the listeners ends the references from the views back to the activity.
    applyView.setOnClickListener(null);
    applyView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
