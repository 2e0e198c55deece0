/*
 * ButterKnife binding for the splash screen. It assigns the protocol panel and text view fields
 * and wires the exit and consent buttons to onViewClicked through debouncing click listeners.
 * unbind clears the fields and detaches both listeners, and it may be called only once.
 */
package com.dd2007.app.shengyijing.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class SplashActivity_ViewBinding implements Unbinder {

  private SplashActivity target;

  private View txtFinishView;

  private View txtConsentView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.rl_xieyibg = Utils.findRequiredView(source, R.id.rl_xieyibg, "field 'rl_xieyibg'");
    target.txt_protocol = Utils.findRequiredViewAsType(source, R.id.txt_protocol, "field 'txt_protocol'", TextView.class);
    // The description string is used only in the exception message if the view id is missing from
    // the layout.
    txtFinishView = Utils.findRequiredView(source, R.id.txt_finish, "method 'onViewClicked'");
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not run onViewClicked twice.
    txtFinishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    txtConsentView = Utils.findRequiredView(source, R.id.txt_consent, "method 'onViewClicked'");
    txtConsentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_xieyibg = null;
    target.txt_protocol = null;

    // Removing the listeners drops their references to the activity.
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    txtConsentView.setOnClickListener(null);
    txtConsentView = null;
  }
}
