/*
 * Binds the fragment's list and refresh views from the inflated layout and clears them on unbind.
 * Each lookup is by id and type and must succeed, so a missing or mistyped view fails during
 * binding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_monitoring;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainSmartMonitoringNewFragment_ViewBinding implements Unbinder {
  private MainSmartMonitoringNewFragment target;

  @UiThread
  public MainSmartMonitoringNewFragment_ViewBinding(MainSmartMonitoringNewFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSmartMonitoringNewFragment target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the fragment does not hold them after its view goes
    // away.
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
  }
}
