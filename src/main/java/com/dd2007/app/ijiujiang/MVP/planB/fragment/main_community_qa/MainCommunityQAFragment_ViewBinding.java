/*
 * Connects MainCommunityQAFragment's list and refresh views to their layout ids and sends add_ask
 * clicks to the fragment's onClick through a debouncing listener; unbind reverses this.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.refresh.PullRefreshLayout;

public class MainCommunityQAFragment_ViewBinding implements Unbinder {
  private MainCommunityQAFragment target;

  private View addAskView;

  @UiThread
  public MainCommunityQAFragment_ViewBinding(final MainCommunityQAFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or has another view type, so the layout
    // must contain talk_list, pullRefreshLayout and add_ask.
    target.listView = Utils.findRequiredViewAsType(source, R.id.talk_list, "field 'listView'", RecyclerView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_ask, "method 'onClick'");
    addAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCommunityQAFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.pullRefreshLayout = null;

    addAskView.setOnClickListener(null);
    addAskView = null;
  }
}
