/*
 * Connects WithdrawAccountManageActivity's recycler, empty-state and content views to the layout,
 * and sends clicks on the set-password and create buttons to its onViewClicked. unbind nulls these
 * fields and removes the listeners; a second call throws IllegalStateException.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class WithdrawAccountManageActivity_ViewBinding implements Unbinder {
  private WithdrawAccountManageActivity target;

  private View setPasswordView;

  private View createView;

  @UiThread
  public WithdrawAccountManageActivity_ViewBinding(final WithdrawAccountManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The empty-state field is looked up by R.id.ll_empty and must be a RelativeLayout, otherwise
    // findRequiredViewAsType fails.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setpassword, "method 'onViewClicked'");
    setPasswordView = view;
    // Debouncing cuts down on duplicate screen launches when the set-password or create button is
    // tapped quickly several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onViewClicked'");
    createView = view;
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
    WithdrawAccountManageActivity target = this.target;
    // Nulling target first means any later unbind call fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlEmpty = null;
    target.llHome = null;

    setPasswordView.setOnClickListener(null);
    setPasswordView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
