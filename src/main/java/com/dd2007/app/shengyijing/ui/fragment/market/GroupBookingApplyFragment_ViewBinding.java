/*
 * Binds GroupBookingApplyFragment to its views, looking each id up in the source view. 7 fields
 * are filled, and clicks on 5 ids go through a DebouncingOnClickListener to onViewClicked. A
 * missing id or a view of another class throws, naming what it was meant for. unbind nulls the
 * fields and detaches the listeners; it may run only once.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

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

/**
 * target stays non-null from construction until the first unbind, and unbind uses it as its
 * one-time guard.
 */
public class GroupBookingApplyFragment_ViewBinding implements Unbinder {
  private GroupBookingApplyFragment target;

  /**
   * Each clickable view is kept only so unbind can detach its listener; the fragment has no fields
   * for these five.
   */
  private View viewLlStartTime;
  private View viewLlEndTime;
  private View viewTvApply;
  private View viewTvAddItem;
  private View viewTvBatchEdit;

  /**
   * Field lookups run before the click lookups. The first missing or wrongly typed view throws,
   * which leaves fields already set on target in place and attaches no listener.
   */
  @UiThread
  public GroupBookingApplyFragment_ViewBinding(final GroupBookingApplyFragment target, View source) {
    this.target = target;

    // This local is reused for each click view and copied into that view's own field before the
    // next lookup.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.rgLimitPerPerson = Utils.findRequiredViewAsType(source, R.id.rg_limitPerPerson, "field 'rgLimitPerPerson'", RadioGroup.class);
    target.edtLimitPerPerson = Utils.findRequiredViewAsType(source, R.id.edt_limitPerPerson, "field 'edtLimitPerPerson'", EditText.class);
    target.edtGroupNumber = Utils.findRequiredViewAsType(source, R.id.edt_group_number, "field 'edtGroupNumber'", EditText.class);
    // Looked up without a type check, since only setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    viewLlStartTime = view;
    // Every listener passes the clicked view on, so onViewClicked must tell the five ids apart
    // itself. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    viewLlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addItem, "method 'onViewClicked'");
    viewTvAddItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_edit, "method 'onViewClicked'");
    viewTvBatchEdit = view;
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
    // target is copied to a local and the field is cleared first, so a second unbind hits the null
    // check and throws.
    GroupBookingApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the seven view fields so the fragment holds no views after unbind.
    target.recyclerView = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvItemNum = null;
    target.rgLimitPerPerson = null;
    target.edtLimitPerPerson = null;
    target.edtGroupNumber = null;

    // Clearing each listener releases the anonymous class, which holds target, from its view.
    viewLlStartTime.setOnClickListener(null);
    viewLlStartTime = null;
    viewLlEndTime.setOnClickListener(null);
    viewLlEndTime = null;
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewTvAddItem.setOnClickListener(null);
    viewTvAddItem = null;
    viewTvBatchEdit.setOnClickListener(null);
    viewTvBatchEdit = null;
  }
}
