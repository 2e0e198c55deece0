/*
 * Looks up the fragment's two required RecyclerViews from its layout, and unbind clears them
 * again.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class NewMainServeClassifyFragment_ViewBinding implements Unbinder {
  private NewMainServeClassifyFragment target;

  @UiThread
  public NewMainServeClassifyFragment_ViewBinding(NewMainServeClassifyFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw an
    // IllegalStateException.
    target.rv_classify_top = Utils.findRequiredViewAsType(source, R.id.rv_classify_top, "field 'rv_classify_top'", RecyclerView.class);
    target.rv_classify_bottom = Utils.findRequiredViewAsType(source, R.id.rv_classify_bottom, "field 'rv_classify_bottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMainServeClassifyFragment target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_classify_top = null;
    target.rv_classify_bottom = null;
  }
}
