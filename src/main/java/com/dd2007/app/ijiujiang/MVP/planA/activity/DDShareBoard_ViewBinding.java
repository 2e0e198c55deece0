/*
 * Binds DDShareBoard's three panel fields and sends clicks from five views (four share channels
 * and the close button) to its onViewClicked. The constructor keeps each clickable view in a
 * private field so that unbind can remove its listener. unbind clears the activity's fields, then
 * the listeners, and throws if it is called a second time. This class is the whole Unbinder, with
 * no base binding behind it.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class DDShareBoard_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A later call uses this to detect that the bindings are already gone.
   */
  private DDShareBoard target;

  private View view7f090793;

  private View view7f090795;

  private View view7f0903a3;

  private View view7f090796;

  private View view7f090794;

  @UiThread
  public DDShareBoard_ViewBinding(final DDShareBoard target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the description in its message, if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'mLlShareQq' and method 'onViewClicked'");
    target.mLlShareQq = Utils.castView(view, R.id.ll_share_qq, "field 'mLlShareQq'", LinearLayout.class);
    view7f090793 = view;
    // The debouncing listener drops a click that comes right after another one. All five views
    // share one handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "field 'mLlShareWechat' and method 'onViewClicked'");
    target.mLlShareWechat = Utils.castView(view, R.id.ll_share_wechat, "field 'mLlShareWechat'", LinearLayout.class);
    view7f090795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is bound without a listener. It is the view that the show and hide animations
    // run on.
    target.mLlShareContainer = Utils.findRequiredViewAsType(source, R.id.ll_share_container, "field 'mLlShareContainer'", LinearLayout.class);
    // The close, Moments and QZone views are bound only for their clicks and get no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.fl_share_close, "method 'onViewClicked'");
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxcircle, "method 'onViewClicked'");
    view7f090796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qzone, "method 'onViewClicked'");
    view7f090794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DDShareBoard target = this.target;
    // A second unbind throws instead of touching listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlShareQq = null;
    target.mLlShareWechat = null;
    target.mLlShareContainer = null;

    view7f090793.setOnClickListener(null);
    view7f090793 = null;
    view7f090795.setOnClickListener(null);
    view7f090795 = null;
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f090796.setOnClickListener(null);
    view7f090796 = null;
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
  }
}
