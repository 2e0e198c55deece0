/*
 * Links ServiceWayActivity's three checkbox fields to layout views by id. It sends clicks on
 * fl_store, fl_shangmen, fl_mail and tv_ensure to the single onViewClicked, which tells them apart
 * by view id. Each clickable view is kept in a field only so unbind can remove its listener. The
 * constructor throws if any id is absent from the layout. unbind clears the checkbox fields and
 * all four listeners.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class ServiceWayActivity_ViewBinding implements Unbinder {
  private ServiceWayActivity target;

  private View viewStore;

  private View viewShangmen;

  private View viewMail;

  private View viewEnsure;

  @UiThread
  public ServiceWayActivity_ViewBinding(final ServiceWayActivity target, View source) {
    this.target = target;

    View view;
    // The checkboxes get no listener here; only the four views bound below call onViewClicked.
    target.cbStore = Utils.findRequiredViewAsType(source, R.id.cb_store, "field 'cbStore'", CheckBox.class);
    target.cbShangmen = Utils.findRequiredViewAsType(source, R.id.cb_shangmen, "field 'cbShangmen'", CheckBox.class);
    target.cbMail = Utils.findRequiredViewAsType(source, R.id.cb_mail, "field 'cbMail'", CheckBox.class);
    // All four listeners share onViewClicked, so a new clickable view also needs its own branch
    // there.
    view = Utils.findRequiredView(source, R.id.fl_store, "method 'onViewClicked'");
    viewStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_shangmen, "method 'onViewClicked'");
    viewShangmen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mail, "method 'onViewClicked'");
    viewMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
    viewEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceWayActivity target = this.target;
    // target serves as the bound flag: null means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbStore = null;
    target.cbShangmen = null;
    target.cbMail = null;

    viewStore.setOnClickListener(null);
    viewStore = null;
    viewShangmen.setOnClickListener(null);
    viewShangmen = null;
    viewMail.setOnClickListener(null);
    viewMail = null;
    viewEnsure.setOnClickListener(null);
    viewEnsure = null;
  }
}
