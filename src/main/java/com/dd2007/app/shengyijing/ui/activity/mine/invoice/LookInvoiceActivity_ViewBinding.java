/*
 * Looks up the imageView in the given source view and stores it in the activity's field. A missing
 * id or a view that is not an ImageView throws, naming the field. unbind clears that field and the
 * stored target, and a second call throws IllegalStateException.
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class LookInvoiceActivity_ViewBinding implements Unbinder {
  private LookInvoiceActivity target;

  @UiThread
  public LookInvoiceActivity_ViewBinding(LookInvoiceActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
