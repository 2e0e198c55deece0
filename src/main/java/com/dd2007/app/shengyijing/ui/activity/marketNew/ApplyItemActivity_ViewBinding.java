/*
 * Connects an ApplyItemActivity to its layout. The constructor finds each required child of source
 * by id and stores it in the activity's fields. It also sends clicks on the status and screen text
 * views to the activity's onViewClicked. unbind undoes this by nulling those fields and detaching
 * both listeners, and it may be called only once.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyItemActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, so a null value marks the binding as already released.
   */
  private ApplyItemActivity target;

  /**
   * These are kept apart from the activity's fields so unbind can still detach the listeners after
   * it has nulled those fields.
   */
  private View tvItemStatusView;
  private View tvItemScreenView;

  /**
   * @param target 目标控件
   * @param source 资源
   */
  @UiThread
  public ApplyItemActivity_ViewBinding(final ApplyItemActivity target, View source) {
    this.target = target;

    // 从source中查找对应id的子控件
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    View view;
    // Finding and casting are separate steps so the raw view can be kept for listener removal. The
    // description string goes into the error ButterKnife raises when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_Item_status, "field 'tvItemStatus' and method 'onViewClicked'");
    target.tvItemStatus = Utils.castView(view, R.id.tv_Item_status, "field 'tvItemStatus'", TextView.class);
    tvItemStatusView = view;
    // The debouncing listener drops further clicks that come in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Item_screen, "field 'tvItemScreen' and method 'onViewClicked'");
    target.tvItemScreen = Utils.castView(view, R.id.tv_Item_screen, "field 'tvItemScreen'", TextView.class);
    tvItemScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edtSearch = null;
    target.tvItemStatus = null;
    target.tvItemScreen = null;
    target.swipeRefreshLayout = null;

    tvItemStatusView.setOnClickListener(null);
    tvItemStatusView = null;
    tvItemScreenView.setOnClickListener(null);
    tvItemScreenView = null;
  }
}
