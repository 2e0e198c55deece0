/*
 * Connects HomeRecommendRecordFragment to its layout. The constructor finds the view with id
 * recyclerView in source and stores it in the target's recyclerView field, and unbind clears that
 * field. findRequiredViewAsType throws when the view is absent or has another type.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class HomeRecommendRecordFragment_ViewBinding implements Unbinder {
  private HomeRecommendRecordFragment target;

  @UiThread
  public HomeRecommendRecordFragment_ViewBinding(HomeRecommendRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendRecordFragment target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
