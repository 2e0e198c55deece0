/*
 * Connects the record fragment's layout views to its package-visible fields and sends taps on the
 * immediate-apply button to its no-argument onViewClicked. unbind clears these fields and the
 * listener, and only the first unbind call succeeds.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VieBuyRecordFragment_ViewBinding implements Unbinder {
  private VieBuyRecordFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View viewImmediatelyApply;

  @UiThread
  public VieBuyRecordFragment_ViewBinding(final VieBuyRecordFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This view both fills a field and gets a listener, so it is found once and then cast with
    // castView, which throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_immediately_apply, "field 'tvImmediatelyApply' and method 'onViewClicked'");
    target.tvImmediatelyApply = Utils.castView(view, R.id.tv_immediately_apply, "field 'tvImmediatelyApply'", TextView.class);
    viewImmediatelyApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'llNullData'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.llHaveData = Utils.findRequiredViewAsType(source, R.id.ll_have_data, "field 'llHaveData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VieBuyRecordFragment target = this.target;
    // Clearing target first means a repeated unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvImmediatelyApply = null;
    target.llNullData = null;
    target.swipeRefreshLayout = null;
    target.llHaveData = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    viewImmediatelyApply.setOnClickListener(null);
    viewImmediatelyApply = null;
  }
}
