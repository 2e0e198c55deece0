/*
 * Finds the top bar views in the activity's window, stores btnLeft and tvTitle into the activity's
 * fields, and routes clicks on all three views to onTopMenuClick. unbind reverses this by clearing
 * the fields and listeners, and it can succeed only once per binding.
 */
package com.dd2007.app.ijiujiang.base;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class BaseLandscapeActivity_ViewBinding implements Unbinder {
  private BaseLandscapeActivity target;

  private View btnLeftView;
  private View tvTitleView;
  private View btnRightView;

  @UiThread
  public BaseLandscapeActivity_ViewBinding(BaseLandscapeActivity target) {
    // Searches from the decor view, so it only finds views after the activity's content is
    // attached, which is why setView binds after addView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLandscapeActivity_ViewBinding(final BaseLandscapeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onTopMenuClick'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTopMenuClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onTopMenuClick'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTopMenuClick(clicked);
      }
    });
    // btnRight is looked up only to wire its click; its field is set by findViewById in onCreate
    // instead.
    view = Utils.findRequiredView(source, R.id.btnRight, "method 'onTopMenuClick'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTopMenuClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLandscapeActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
