/*
 * Wires AssetScreenActivity to its layout in ButterKnife style. The constructor looks up four text
 * views and stores them in the activity's fields. It then attaches a debounced click listener to
 * five views, and each listener forwards the clicked view to onViewClicked. The views are kept so
 * that unbind can detach those listeners and clear the activity's fields, and unbind may run only
 * once.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class AssetScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against a second unbind.
   */
  private AssetScreenActivity target;

  /**
   * These view references are held only so unbind can remove their listeners.
   */
  private View llTradTypeView;

  private View llInOrOutView;

  private View llStartTimeView;

  private View llEndTimeView;

  private View tvScreenView;

  @UiThread
  public AssetScreenActivity_ViewBinding(final AssetScreenActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception raised when the id is missing or the view has
    // another type.
    target.tvTradType = Utils.findRequiredViewAsType(source, R.id.tv_tradType, "field 'tvTradType'", TextView.class);
    target.tvInOrOut = Utils.findRequiredViewAsType(source, R.id.tv_inOrOut, "field 'tvInOrOut'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    // The local view variable is reused for each clickable view in turn.
    view = Utils.findRequiredView(source, R.id.ll_tradType, "method 'onViewClicked'");
    llTradTypeView = view;
    // The debouncing listener swallows repeated clicks fired in quick succession, so one tap opens
    // at most one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked picks its action from the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inOrOut, "method 'onViewClicked'");
    llInOrOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_startTime, "method 'onViewClicked'");
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endTime, "method 'onViewClicked'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'onViewClicked'");
    tvScreenView = view;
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
    AssetScreenActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTradType = null;
    target.tvInOrOut = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Removing each listener stops the view from keeping the captured activity alive.
    llTradTypeView.setOnClickListener(null);
    llTradTypeView = null;
    llInOrOutView.setOnClickListener(null);
    llInOrOutView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
