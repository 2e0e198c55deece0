/*
 * Connects AssetDetailActivity to its layout. The constructor fills the activity's recyclerView
 * and tvWtxMoney fields. It routes clicks on the withdraw, withdrawal-record and look-all views to
 * onViewClicked(View), passing the clicked view so that the activity can branch on its id. unbind
 * clears those fields and listeners, and it throws if called twice because the first call nulls
 * the target it checks.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class AssetDetailActivity_ViewBinding implements Unbinder {
  private AssetDetailActivity target;

  private View viewWithdraw;

  private View viewWithdrawRecord;

  private View viewLookAll;

  @UiThread
  public AssetDetailActivity_ViewBinding(final AssetDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field or method when its id is missing
    // from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvWtxMoney = Utils.findRequiredViewAsType(source, R.id.tv_wtxMoney, "field 'tvWtxMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_record, "method 'onViewClicked'");
    viewWithdrawRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lookAll, "method 'onViewClicked'");
    viewLookAll = view;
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
    AssetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvWtxMoney = null;

    // Listeners come off before the references are dropped, since each one holds the activity.
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewWithdrawRecord.setOnClickListener(null);
    viewWithdrawRecord = null;
    viewLookAll.setOnClickListener(null);
    viewLookAll = null;
  }
}
