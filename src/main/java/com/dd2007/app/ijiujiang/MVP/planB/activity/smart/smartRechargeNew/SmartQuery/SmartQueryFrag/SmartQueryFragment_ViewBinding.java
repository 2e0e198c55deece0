/*
 * Wires SmartQueryFragment's layout to its fields when ButterKnife.bind is called on the fragment.
 * The constructor looks up five required views, stores them in the fragment's fields and routes
 * taps on the month label to onViewClicked through a debouncing listener. unbind reverses this by
 * nulling those fields and removing the listener, and it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery.SmartQueryFrag;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartQueryFragment_ViewBinding implements Unbinder {
  private SmartQueryFragment target;

  private View dateLookView;

  @UiThread
  public SmartQueryFragment_ViewBinding(final SmartQueryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView fails with a message naming the field and method if the layout lacks this
    // id. The view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_date_look, "field 'tv_date_look' and method 'onViewClicked'");
    target.tv_date_look = Utils.castView(view, R.id.tv_date_look, "field 'tv_date_look'", TextView.class);
    dateLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SmartRefreshLayout.class);
    target.rel_date_view = Utils.findRequiredViewAsType(source, R.id.rel_date_view, "field 'rel_date_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartQueryFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_date_look = null;
    target.tv_all_money = null;
    target.swipe_refresh = null;
    target.rel_date_view = null;

    dateLookView.setOnClickListener(null);
    dateLookView = null;
  }
}
