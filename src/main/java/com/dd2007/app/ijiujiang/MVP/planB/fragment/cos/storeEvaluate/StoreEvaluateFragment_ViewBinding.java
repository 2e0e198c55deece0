/*
 * ButterKnife binding that looks up the review RecyclerView in the inflated layout and stores it
 * in the fragment's field. unbind nulls that field and the stored target.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeEvaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class StoreEvaluateFragment_ViewBinding implements Unbinder {
  private StoreEvaluateFragment target;

  @UiThread
  public StoreEvaluateFragment_ViewBinding(StoreEvaluateFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // is not a RecyclerView, so a layout change fails at bind time.
    target.fragEavluateRecy = Utils.findRequiredViewAsType(source, R.id.frag_eavluate_recy, "field 'fragEavluateRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreEvaluateFragment target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of clearing the
    // bindings silently again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragEavluateRecy = null;
  }
}
