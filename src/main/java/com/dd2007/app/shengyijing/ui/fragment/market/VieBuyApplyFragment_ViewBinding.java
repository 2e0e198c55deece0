/*
 * Connects the apply fragment's inflated layout to its fields and routes taps on five controls to
 * its onViewClicked(View), then undoes all of it in unbind. The constructor looks up every
 * required view in source by id. Typed views are written straight into the target's fields.
 * Clickable views are also kept in private fields so that unbind can detach their listeners later.
 * The binding must be built once with the inflated root, and unbind may succeed only once after
 * that.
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

public class VieBuyApplyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a second unbind finds null and throws instead of touching fields that
   * are already cleared.
   */
  private VieBuyApplyFragment target;

  /**
   * Clickable views are kept here rather than on the fragment because only this class needs them,
   * to remove their listeners in unbind.
   */
  private View viewSelectDate;

  private View viewSelectScene;

  private View viewApply;

  private View viewAddItem;

  private View viewBatchEdit;

  @UiThread
  public VieBuyApplyFragment_ViewBinding(final VieBuyApplyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has another type, so a layout mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.tvSelectScene = Utils.findRequiredViewAsType(source, R.id.tv_select_scene, "field 'tvSelectScene'", TextView.class);
    target.edtLimitPerPerson = Utils.findRequiredViewAsType(source, R.id.edt_limitPerPerson, "field 'edtLimitPerPerson'", EditText.class);
    target.rgLimitPerPerson = Utils.findRequiredViewAsType(source, R.id.rg_limitPerPerson, "field 'rgLimitPerPerson'", RadioGroup.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_itemNum, "field 'tvItemNum'", TextView.class);
    // All five clicks go to the same onViewClicked(View), and each listener passes v on unchanged
    // so the fragment can tell which control was tapped.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
    viewSelectDate = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click has
    // finished dispatching, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_scene, "method 'onViewClicked'");
    viewSelectScene = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    VieBuyApplyFragment target = this.target;
    // Copying target to a local and clearing the field before any other work makes the guard hold:
    // any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSelectDate = null;
    target.tvSelectScene = null;
    target.edtLimitPerPerson = null;
    target.rgLimitPerPerson = null;
    target.tvItemNum = null;

    // Listeners are removed before the references are dropped, so these views stop holding
    // anonymous listeners that capture the fragment.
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
  }
}
