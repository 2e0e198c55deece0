/*
 * Binds the two tab buttons, their underline views and the title-bar right text into the activity,
 * and routes tab clicks to onViewClicked. unbind clears all of them and removes the click
 * listeners.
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

public class NewQualifyActivity_ViewBinding implements Unbinder {
  private NewQualifyActivity target;

  private View viewApply;

  private View viewRecord;

  @UiThread
  public NewQualifyActivity_ViewBinding(final NewQualifyActivity target, View source) {
    this.target = target;

    View view;
    // Each tab view is both a field and a click source, so its lookup is cast for the field and
    // also kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underlines are plain Views, so no type cast is needed.
    target.viewBottomLeft = Utils.findRequiredView(source, R.id.view_bottom_left, "field 'viewBottomLeft'");
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewBottomRight = Utils.findRequiredView(source, R.id.view_bottom_right, "field 'viewBottomRight'");
    target.mainTvRight = Utils.findRequiredViewAsType(source, R.id.main_tv_right, "field 'mainTvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQualifyActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApply = null;
    target.viewBottomLeft = null;
    target.tvRecord = null;
    target.viewBottomRight = null;
    target.mainTvRight = null;

    // Removing the listeners releases the activity captured by each anonymous listener.
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
