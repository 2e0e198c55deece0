/*
 * Binds the activity's title-bar and reminder-banner views to its fields and routes clicks on six
 * of them to onTopMenuClick. Both constructors look each view up by id under a root view, cast it
 * to the field's type and attach a debouncing click listener. The binder keeps its own reference
 * to every view that got a listener, which lets unbind detach them later. unbind clears the
 * activity's fields and those listeners, and may be called only once.
 */
package com.dd2007.app.ijiujiang.base;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  /**
   * Each "Bound" field holds a view that received a click listener, so that unbind can remove the
   * listener even when the activity has no field for that view.
   */
  private View btnLeftBound;

  private View btnLeft2Bound;

  private View tvTitleBound;

  private View llBasePageReminderBound;

  private View viewBasePageReminderCloseBound;

  private View btnRightBound;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The window's decor view is used as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onTopMenuClick'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", Button.class);
    btnLeftBound = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onTopMenuClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeft2, "field 'btnLeft2' and method 'onTopMenuClick'");
    target.btnLeft2 = Utils.castView(view, R.id.btnLeft2, "field 'btnLeft2'", Button.class);
    btnLeft2Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onTopMenuClick'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    // tvNetworkTip gets no listener, so it needs no "Bound" field and unbind only clears the
    // activity's field.
    target.tvNetworkTip = Utils.findRequiredViewAsType(source, R.id.tv_network_tip, "field 'tvNetworkTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_base_page_reminder, "field 'll_base_page_reminder' and method 'onTopMenuClick'");
    // The view is stored as a plain View with no cast, because the field only needs to be clicked
    // and shown or hidden.
    target.ll_base_page_reminder = view;
    llBasePageReminderBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    target.txt_base_page_reminder_title = Utils.findRequiredViewAsType(source, R.id.txt_base_page_reminder_title, "field 'txt_base_page_reminder_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_base_page_reminder_close, "field 'view_base_page_reminder_close' and method 'onTopMenuClick'");
    target.view_base_page_reminder_close = view;
    viewBasePageReminderCloseBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    // btnRight only gets a listener and is never assigned to an activity field, so unbind detaches
    // its listener but clears no field for it.
    view = Utils.findRequiredView(source, R.id.btnRight, "method 'onTopMenuClick'");
    btnRightBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnLeft2 = null;
    target.tvTitle = null;
    target.tvNetworkTip = null;
    target.ll_base_page_reminder = null;
    target.txt_base_page_reminder_title = null;
    target.view_base_page_reminder_close = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping the activity reachable after unbind.
    btnLeftBound.setOnClickListener(null);
    btnLeftBound = null;
    btnLeft2Bound.setOnClickListener(null);
    btnLeft2Bound = null;
    tvTitleBound.setOnClickListener(null);
    tvTitleBound = null;
    llBasePageReminderBound.setOnClickListener(null);
    llBasePageReminderBound = null;
    viewBasePageReminderCloseBound.setOnClickListener(null);
    viewBasePageReminderCloseBound = null;
    btnRightBound.setOnClickListener(null);
    btnRightBound = null;
  }
}
