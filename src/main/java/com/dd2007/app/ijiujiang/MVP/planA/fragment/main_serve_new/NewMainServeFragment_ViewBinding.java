/*
 * Connects NewMainServeFragment to its inflated layout. The constructor looks up the required
 * topCategory list and btnLeft image by id and assigns them to the fragment's fields. It also
 * routes btnLeft clicks through a debouncing listener to onViewClicked. unbind reverses all of
 * this, clearing both fields and the click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class NewMainServeFragment_ViewBinding implements Unbinder {
  private NewMainServeFragment target;

  private View btnLeftView;

  @UiThread
  public NewMainServeFragment_ViewBinding(final NewMainServeFragment target, View source) {
    this.target = target;

    View view;
    target.topCategory = Utils.findRequiredViewAsType(source, R.id.topCategory, "field 'topCategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    // The raw view is kept so unbind can detach its listener.
    btnLeftView = view;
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
    NewMainServeFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCategory = null;
    target.btnLeft = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
