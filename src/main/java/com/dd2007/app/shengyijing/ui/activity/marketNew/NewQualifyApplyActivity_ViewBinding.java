/*
 * Connects NewQualifyApplyActivity to its layout. The constructor writes the product list and the
 * product-count label into the activity's fields. It gives the apply, add-product and batch-edit
 * buttons debouncing click listeners that all call onViewClicked, which tells them apart by view
 * id. unbind clears the fields and all three listeners, and throws IllegalStateException on a
 * second call because target is already null.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class NewQualifyApplyActivity_ViewBinding implements Unbinder {
  private NewQualifyApplyActivity target;

  /**
   * The three buttons are kept so that unbind can remove their click listeners.
   */
  private View viewTvApply;

  private View viewTvAddItem;

  private View viewTvBatchEdit;

  @UiThread
  public NewQualifyApplyActivity_ViewBinding(final NewQualifyApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, so the activity never receives a null view
    // from here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_itemNum, "field 'tvItemNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addItem, "method 'onViewClicked'");
    viewTvAddItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_edit, "method 'onViewClicked'");
    viewTvBatchEdit = view;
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
    NewQualifyApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvItemNum = null;

    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewTvAddItem.setOnClickListener(null);
    viewTvAddItem = null;
    viewTvBatchEdit.setOnClickListener(null);
    viewTvBatchEdit = null;
  }
}
