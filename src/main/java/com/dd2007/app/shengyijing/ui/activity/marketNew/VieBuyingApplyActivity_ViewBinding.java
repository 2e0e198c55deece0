/*
 * Connects VieBuyingApplyActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields. It then puts click listeners on six more views, and every
 * one of them calls the activity's single onViewClicked(View). Each listener passes along the view
 * that was clicked, so the activity tells the six apart by id. unbind reverses both steps and may
 * run only once, because it clears the target it checks.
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

public class VieBuyingApplyActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can clear the activity's fields; it is null after unbind, and that is
   * what the second-call check tests.
   */
  private VieBuyingApplyActivity target;

  /**
   * Each of these six views is kept only so that unbind can remove the listener set on it.
   */
  private View viewSelectDate;

  private View viewSelectScene;

  private View viewApply;

  private View viewAddItem;

  private View viewBatchEdit;

  private View viewRestriction;

  @UiThread
  public VieBuyingApplyActivity_ViewBinding(final VieBuyingApplyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception quoting the description string when the id is missing
    // from the layout or the view has another type, so a layout change fails here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.tvSelectScene = Utils.findRequiredViewAsType(source, R.id.tv_select_scene, "field 'tvSelectScene'", TextView.class);
    target.edtLimitPerPerson = Utils.findRequiredViewAsType(source, R.id.edt_limitPerPerson, "field 'edtLimitPerPerson'", EditText.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_itemNum, "field 'tvItemNum'", TextView.class);
    target.tvRestriction = Utils.findRequiredViewAsType(source, R.id.tv_restriction, "field 'tvRestriction'", TextView.class);
    target.llLimitPerPerson = Utils.findRequiredViewAsType(source, R.id.ll_limitPerPerson, "field 'llLimitPerPerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
    viewSelectDate = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, which helps
    // keep a fast double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_scene, "method 'onViewClicked'");
    viewSelectScene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addItem, "method 'onViewClicked'");
    viewAddItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_edit, "method 'onViewClicked'");
    viewBatchEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_restriction, "method 'onViewClicked'");
    viewRestriction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is nulled.
    VieBuyingApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSelectDate = null;
    target.tvSelectScene = null;
    target.edtLimitPerPerson = null;
    target.tvItemNum = null;
    target.tvRestriction = null;
    target.llLimitPerPerson = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep it reachable through the view.
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
    viewSelectScene.setOnClickListener(null);
    viewSelectScene = null;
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
