/*
 * Binds AftermarketFragment to its views: the refund list and its pull-to-refresh layout. 2 fields
 * are filled. A missing id or a view of another class throws, naming what it was meant for. unbind
 * nulls the fields; it may run only once.
 */
package com.dd2007.app.shengyijing.ui.fragment.aftermarket;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AftermarketFragment_ViewBinding implements Unbinder {
  private AftermarketFragment target;

  @UiThread
  public AftermarketFragment_ViewBinding(AftermarketFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AftermarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
