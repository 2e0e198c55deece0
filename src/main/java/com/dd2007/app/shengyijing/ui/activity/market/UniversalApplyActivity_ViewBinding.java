/*
 * Connects UniversalApplyActivity's seven view fields to views inside the given root. It routes
 * taps on the add-item, submit and batch-edit views to the single onViewClicked, which tells them
 * apart by view id. Each click listener is debounced, and the three clickable views are kept only
 * so unbind can detach their listeners. unbind nulls the activity's fields and listeners and can
 * run only once.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class UniversalApplyActivity_ViewBinding implements Unbinder {
  private UniversalApplyActivity target;

  /**
   * No field on the activity matches this view, so it is held here only to clear its listener in
   * unbind; applyView and batchEditView work the same way.
   */
  private View addItemView;

  private View applyView;

  private View batchEditView;

  @UiThread
  public UniversalApplyActivity_ViewBinding(UniversalApplyActivity target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step; a missing view, or one of another type, raises an error that
    // names the field.
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activityName, "field 'tvActivityName'", TextView.class);
    target.tvSignUpDate = Utils.findRequiredViewAsType(source, R.id.tv_signUpDate, "field 'tvSignUpDate'", TextView.class);
    target.tvActivityDate = Utils.findRequiredViewAsType(source, R.id.tv_activityDate, "field 'tvActivityDate'", TextView.class);
    target.edtLimitPerPerson = Utils.findRequiredViewAsType(source, R.id.edt_limitPerPerson, "field 'edtLimitPerPerson'", EditText.class);
    target.rgLimitPerPerson = Utils.findRequiredViewAsType(source, R.id.rg_limitPerPerson, "field 'rgLimitPerPerson'", RadioGroup.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_itemNum, "field 'tvItemNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only a click handler is wired here; the description names the method so the error text is
    // clear if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_addItem, "method 'onViewClicked'");
    addItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_edit, "method 'onViewClicked'");
    batchEditView = view;
    // The batch-edit view uses the same handler as the other two, and the activity branches on its
    // id.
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
    UniversalApplyActivity target = this.target;
    // Clearing target first makes any repeat call fail at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityName = null;
    target.tvSignUpDate = null;
    target.tvActivityDate = null;
    target.edtLimitPerPerson = null;
    target.rgLimitPerPerson = null;
    target.tvItemNum = null;
    target.recyclerView = null;

    // Removing the listeners stops a late click from reaching an activity whose fields are already
    // null.
    addItemView.setOnClickListener(null);
    addItemView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    batchEditView.setOnClickListener(null);
    batchEditView = null;
  }
}
