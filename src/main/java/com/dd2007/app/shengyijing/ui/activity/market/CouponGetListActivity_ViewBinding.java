/*
 * Binds CouponGetListActivity to its views: the coupon record list and its refresh layout. 2 fields
 * are filled. A missing id or a view of another class throws, naming what it was meant for. unbind
 * nulls the fields; it may run only once.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class CouponGetListActivity_ViewBinding implements Unbinder {
  private CouponGetListActivity target;

  @UiThread
  public CouponGetListActivity_ViewBinding(CouponGetListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponGetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
