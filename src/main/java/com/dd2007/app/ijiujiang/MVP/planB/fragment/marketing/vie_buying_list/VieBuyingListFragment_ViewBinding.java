/*
 * Binds VieBuyingListFragment to its views, looking each id up in the source view. 2 fields are
 * filled. A missing id or a view of another class throws, naming what it was meant for. unbind
 * nulls the fields; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.vie_buying_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VieBuyingListFragment_ViewBinding implements Unbinder {
  private VieBuyingListFragment target;

  @UiThread
  public VieBuyingListFragment_ViewBinding(VieBuyingListFragment target, View source) {
    this.target = target;

    target.vieBuyingListRecyckerview = Utils.findRequiredViewAsType(source, R.id.vie_buying_list_recyckerview, "field 'vieBuyingListRecyckerview'", RecyclerView.class);
    target.vieBuyingListSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.vie_buying_list_smartRefreshLayout, "field 'vieBuyingListSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VieBuyingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vieBuyingListRecyckerview = null;
    target.vieBuyingListSmartRefreshLayout = null;
  }
}
