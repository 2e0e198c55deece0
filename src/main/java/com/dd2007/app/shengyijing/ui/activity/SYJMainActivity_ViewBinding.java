/*
 * ButterKnife binding that fills the three radio-button fields of the main activity from its view
 * tree and clears them on unbind. The constructor does the binding, and unbind may run only once.
 */
package com.dd2007.app.shengyijing.ui.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class SYJMainActivity_ViewBinding implements Unbinder {

  private SYJMainActivity target;

  @UiThread
  public SYJMainActivity_ViewBinding(SYJMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RadioButton, and
    // names the field in the message.
    target.rbStore = Utils.findRequiredViewAsType(source, R.id.rb_store, "field 'rbStore'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.rbMsg = Utils.findRequiredViewAsType(source, R.id.rb_msg, "field 'rbMsg'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SYJMainActivity target = this.target;
    // A second unbind fails here because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbStore = null;
    target.rbMine = null;
    target.rbMsg = null;
  }
}
