/*
 * Connects MarketEditSkuActivity to its layout. The constructor looks up the list view and the
 * title bar's right button by id and stores the list in the activity's recyclerView field. Button
 * clicks go to onViewClicked through a debouncing listener. unbind clears those references and the
 * listener; a second unbind call throws IllegalStateException because target is already null.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class MarketEditSkuActivity_ViewBinding implements Unbinder {
  private MarketEditSkuActivity target;

  private View viewMainTvRight;

  @UiThread
  public MarketEditSkuActivity_ViewBinding(final MarketEditSkuActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_tv_right, "method 'onViewClicked'");
    viewMainTvRight = view;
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
    MarketEditSkuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewMainTvRight.setOnClickListener(null);
    viewMainTvRight = null;
  }
}
