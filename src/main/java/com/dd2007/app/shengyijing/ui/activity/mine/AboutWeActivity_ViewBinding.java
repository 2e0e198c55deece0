/*
 * Connects AboutWeActivity to its layout. The constructor stores the WebView in aboutWeWeb and
 * sends clicks on the left icon to onViewClicked(), which takes no view. unbind undoes both and
 * throws if it is called a second time.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class AboutWeActivity_ViewBinding implements Unbinder {
  private AboutWeActivity target;

  private View viewMainIvLeft;

  @UiThread
  public AboutWeActivity_ViewBinding(final AboutWeActivity target, View source) {
    this.target = target;

    View view;
    target.aboutWeWeb = Utils.findRequiredViewAsType(source, R.id.about_we_web, "field 'aboutWeWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_left, "method 'onViewClicked'");
    viewMainIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutWeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutWeWeb = null;

    // The listener is removed so that the view no longer holds the activity through it.
    viewMainIvLeft.setOnClickListener(null);
    viewMainIvLeft = null;
  }
}
