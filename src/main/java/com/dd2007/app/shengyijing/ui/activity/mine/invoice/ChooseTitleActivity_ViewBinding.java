/*
 * Binds ChooseTitleActivity's ListView and routes clicks on the ensure view to its no-argument
 * onViewClicked, which opens the add-title screen. unbind clears the list field and the listener,
 * and throws if it is called a second time.
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class ChooseTitleActivity_ViewBinding implements Unbinder {
  private ChooseTitleActivity target;

  private View viewEnsure;

  @UiThread
  public ChooseTitleActivity_ViewBinding(final ChooseTitleActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The ensure view has no field on the target; this binding keeps it only so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
    viewEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Called without the view because ensure is the only click source in this binding.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    viewEnsure.setOnClickListener(null);
    viewEnsure = null;
  }
}
