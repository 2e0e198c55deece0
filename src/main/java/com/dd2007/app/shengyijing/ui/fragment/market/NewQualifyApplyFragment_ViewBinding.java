/*
 * Binds a NewQualifyApplyFragment's views into its fields and sends clicks on three text views to
 * its onViewClicked. The constructor does the lookups and attaches the listeners. unbind() later
 * clears the fields and listeners. Each instance can be unbound only once.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class NewQualifyApplyFragment_ViewBinding implements Unbinder {
  private NewQualifyApplyFragment target;

  private View addItemView;

  private View applyView;

  private View batchEditView;

  @UiThread
  public NewQualifyApplyFragment_ViewBinding(final NewQualifyApplyFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw IllegalStateException, naming the quoted field or
    // method, if the id is absent from the source view hierarchy.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_itemNum, "field 'tvItemNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addItem, "method 'onViewClicked'");
    addItemView = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_edit, "method 'onViewClicked'");
    batchEditView = view;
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
    NewQualifyApplyFragment target = this.target;
    // Nulling target first makes a second unbind() call fail here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvItemNum = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so the
    // views no longer keep it reachable.
    addItemView.setOnClickListener(null);
    addItemView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    batchEditView.setOnClickListener(null);
    batchEditView = null;
  }
}
