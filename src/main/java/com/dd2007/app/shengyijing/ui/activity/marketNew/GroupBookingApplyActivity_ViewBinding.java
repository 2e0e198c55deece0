/*
 * Connects the activity's view fields to the inflated layout by id and routes clicks on six views
 * to its single onViewClicked handler. The constructor looks up each required view, stores the six
 * clickable ones and attaches debouncing listeners to them. unbind later clears the activity's
 * fields and removes those listeners. unbind may be called only once: after it runs, target is
 * null, and a second call throws.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class GroupBookingApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private GroupBookingApplyActivity target;

  /**
   * These are kept only so that unbind can remove their click listeners.
   */
  private View viewStartTime;
  private View viewEndTime;
  private View viewApply;
  private View viewAddItem;
  private View viewBatchEdit;
  private View viewRestriction;

  @UiThread
  public GroupBookingApplyActivity_ViewBinding(final GroupBookingApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has another type; the
    // description string names the field in that error.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_itemNum, "field 'tvItemNum'", TextView.class);
    target.edtGroupNumber = Utils.findRequiredViewAsType(source, R.id.edt_groupNumber, "field 'edtGroupNumber'", EditText.class);
    target.edtLimitPerPerson = Utils.findRequiredViewAsType(source, R.id.edt_limitPerPerson, "field 'edtLimitPerPerson'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRestriction = Utils.findRequiredViewAsType(source, R.id.tv_restriction, "field 'tvRestriction'", TextView.class);
    target.llLimitPerPerson = Utils.findRequiredViewAsType(source, R.id.ll_limitPerPerson, "field 'llLimitPerPerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    viewStartTime = view;
    // DebouncingOnClickListener ignores further clicks until its pending reset runs, which limits
    // repeated taps from calling onViewClicked again at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addItem, "method 'onViewClicked'");
    viewAddItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_edit, "method 'onViewClicked'");
    viewBatchEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_restriction, "method 'onViewClicked'");
    viewRestriction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBookingApplyActivity target = this.target;
    // A second unbind hits this check, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvItemNum = null;
    target.edtGroupNumber = null;
    target.edtLimitPerPerson = null;
    target.recyclerView = null;
    target.tvRestriction = null;
    target.llLimitPerPerson = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the activity.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewAddItem.setOnClickListener(null);
    viewAddItem = null;
    viewBatchEdit.setOnClickListener(null);
    viewBatchEdit = null;
    viewRestriction.setOnClickListener(null);
    viewRestriction = null;
  }
}
